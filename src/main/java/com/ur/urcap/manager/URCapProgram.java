package com.ur.urcap.manager;

import com.ur.urcap.api.contribution.ProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;

/**
 * Program side of a URCap: the program node service it contributes, either the HTML or the
 * Swing kind. The other getter returns null.
 */
public interface URCapProgram extends URCap {

    ProgramNodeService getProgramService();

    SwingProgramNodeService getSwingProgramService();
}
