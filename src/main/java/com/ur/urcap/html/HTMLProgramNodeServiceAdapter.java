package com.ur.urcap.html;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.ProgramNodeService;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;

/**
 * Adapts an HTML program node service. Such a service cannot be hidden from the user, and does not
 * distinguish new nodes from cloned or loaded ones.
 */
public class HTMLProgramNodeServiceAdapter implements ProgramNodeServiceAdapter {

	private ProgramNodeService programNodeService;

	public void setHTMLProgramNodeService(ProgramNodeService programNodeService) {
		this.programNodeService = programNodeService;
	}

	@Override
	public String getId() {
		return programNodeService.getId();
	}

	@Override
	public String getTitle() {
		return programNodeService.getTitle();
	}

	@Override
	public boolean isDeprecated() {
		return programNodeService.isDeprecated();
	}

	@Override
	public boolean isChildrenAllowed() {
		return programNodeService.isChildrenAllowed();
	}

	@Override
	public boolean isUserInsertable() {
		return true;
	}

	@Override
	public Class getURCapClass() {
		return programNodeService.getClass();
	}

	@Override
	public ProgramNodeContribution createNode(URCapAPI urCapAPI, DataModel dataModel, boolean isCloningOrLoading) {
		return programNodeService.createNode(urCapAPI, dataModel);
	}
}
