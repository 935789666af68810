package com.ur.urcap.impl;

import com.ur.urcap.api.contribution.ProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.manager.URCapProgram;
import com.ur.view.polyscope.urcap.URCapInformation;

/**
 * A program node service found in OSGi, with the id and information of the URCap providing it.
 * Exactly one of the two services is set.
 */
public class URCapProgramNode implements URCapProgram {

	private String id;

	private URCapInformation info;

	private ProgramNodeService programService;

	private SwingProgramNodeService swingProgramService;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public URCapInformation getURCapInformation() {
		return info;
	}

	@Override
	public void setURCapInformation(URCapInformation info) {
		this.info = info;
	}

	@Override
	public ProgramNodeService getProgramService() {
		return programService;
	}

	public void setProgramService(ProgramNodeService programService) {
		this.programService = programService;
	}

	@Override
	public SwingProgramNodeService getSwingProgramService() {
		return swingProgramService;
	}

	public void setSwingProgramService(SwingProgramNodeService swingProgramService) {
		this.swingProgramService = swingProgramService;
	}
}
