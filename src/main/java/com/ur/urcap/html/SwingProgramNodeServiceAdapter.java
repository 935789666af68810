package com.ur.urcap.html;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.contribution.program.SwingProgramNodeViewProvider;

import java.util.Locale;

/**
 * Adapts a Swing program node service. Its flags come from the configuration the service fills in,
 * and its nodes are created with the shared view of the service.
 */
public class SwingProgramNodeServiceAdapter implements ProgramNodeServiceAdapter {

	private SwingProgramNodeService programNodeService;
	private SwingProgramNodeViewProvider viewProvider;
	private ProgramAPIProvider programAPIProvider;
	private ProgramNodeContributionConfigurationImpl configuration;

	public void setSwingProgramNodeServiceAndView(SwingProgramNodeService programNodeService,
			SwingProgramNodeViewProvider viewProvider, ProgramAPIProvider programAPIProvider) {
		this.programNodeService = programNodeService;
		this.viewProvider = viewProvider;
		this.programAPIProvider = programAPIProvider;
		this.configuration = null;
	}

	/**
	 * The service configures its contribution once, on the first flag read, so a failure there
	 * reaches the caller reading the flag.
	 */
	private ProgramNodeContributionConfigurationImpl getConfiguration() {
		if (configuration == null) {
			ProgramNodeContributionConfigurationImpl newConfiguration = new ProgramNodeContributionConfigurationImpl();
			programNodeService.configureContribution(newConfiguration);
			configuration = newConfiguration;
		}
		return configuration;
	}

	@Override
	public String getId() {
		return programNodeService.getId();
	}

	@Override
	public String getTitle() {
		Locale locale = programAPIProvider.getSystemAPI().getSystemSettings().getLocalization().getLocale();
		return programNodeService.getTitle(locale);
	}

	@Override
	public boolean isDeprecated() {
		return getConfiguration().isDeprecated();
	}

	@Override
	public boolean isChildrenAllowed() {
		return getConfiguration().isChildrenAllowed();
	}

	@Override
	public boolean isUserInsertable() {
		return getConfiguration().isUserInsertable();
	}

	@Override
	public Class getURCapClass() {
		return programNodeService.getClass();
	}

	/**
	 * The URCap API is not used: Swing services get the program API provider instead.
	 */
	@Override
	public ProgramNodeContribution createNode(URCapAPI urCapAPI, DataModel dataModel, boolean isCloningOrLoading) {
		CreationContext.NodeCreationType creationType = isCloningOrLoading ? CreationContext.NodeCreationType.LOAD : CreationContext.NodeCreationType.NEW;
		return programNodeService.createNode(programAPIProvider, viewProvider.getSwingProgramNodeView(), dataModel,
				new ProgramNodeCreationContextImpl(creationType));
	}
}
