// Stands in for the plug-in API: a script function
package com.ur.urcap.api.domain.function;

import com.ur.urcap.api.domain.URCapInfo;
import java.util.List;

public interface Function {
	String getName();

	List<String> getArguments();

	URCapInfo getProvidingURCapInfo();
}
