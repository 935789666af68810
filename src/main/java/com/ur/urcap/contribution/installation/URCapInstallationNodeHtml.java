package com.ur.urcap.contribution.installation;

import com.ur.urcap.api.contribution.InstallationNodeService;
import com.ur.util.logging.Log;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Installation node of a URCap whose service supplies an HTML page.
 */
public class URCapInstallationNodeHtml extends AbstractURCapInstallation {

	private InstallationNodeService installationNodeService;

	@Inject
	public URCapInstallationNodeHtml(Provider<InstallationContributionHtml> contributionProvider) {
		super(contributionProvider);
	}

	public void setInstallationNodeService(InstallationNodeService installationNodeService) {
		this.installationNodeService = installationNodeService;
	}

	@Override
	public String getTitle() {
		return getInstallationContribution().getTitle();
	}

	@Override
	public boolean hasInstallationContribution() {
		return installationNodeService != null;
	}

	/**
	 * Reads the page of the service. If it cannot be read, or the service fails, the contribution
	 * keeps the error and builds no view.
	 */
	@Override
	protected void prepareUI() {
		try {
			((InstallationContributionHtml) contribution).bind(installationNodeService);
		} catch (Throwable t) {
			Log.error("Exception occurred reading URCap HTML", t);
			contribution.setError(t);
		}
	}
}
