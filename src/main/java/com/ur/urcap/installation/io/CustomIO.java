package com.ur.urcap.installation.io;

import com.ur.urcap.api.domain.io.IO;

/**
 * An IO added to the installation's IO space by a plug-in rather than by the robot.
 */
public interface CustomIO {

	IO.IOType getType();

	boolean isInput();

	String getName();
}
