// Stands in for the plug-in API: a filter
package com.ur.urcap.api.domain.util;

public interface Filter<T> {
	boolean accept(T element);
}
