// Stands in for the host program: a script function a URCap added.
package com.ur.view.polyscope.urcap;

import java.util.List;

/**
 * A function name, its argument names and the URCap that provides it.
 */
public interface URCapFunction {
	String getName();

	List<String> getArguments();

	URCapInformation getURCapInformation();
}
