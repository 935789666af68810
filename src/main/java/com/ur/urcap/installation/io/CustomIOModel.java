package com.ur.urcap.installation.io;

import java.util.List;

/**
 * Keeps the custom IOs added to the installation.
 */
public interface CustomIOModel {

	/**
	 * The custom inputs followed by the custom outputs, in the order they were added.
	 */
	List<CustomIO> getAllCustomIOs();

	void clearAllCustomIOs();

	void addCustomIO(CustomIO customIO);
}
