// Stands in for the plug-in API: hands a view its node contribution
package com.ur.urcap.api.contribution;

public interface ContributionProvider<T> {
	T get();
}
