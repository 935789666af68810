/*
 * Connects a Swing installation service to its contribution and passes the service the
 * installation configuration. The service must be set through setInstallationNodeService before
 * prepareUI or configureInstallation is called, because both use it directly. Until then
 * hasInstallationContribution reports false.
 */
package com.ur.urcap.contribution.installation;

import com.ur.urcap.api.contribution.installation.ContributionConfiguration;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.util.logging.Log;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Installation node of a URCap whose service builds its view with Swing.
 */
public class URCapInstallationNodeSwing extends AbstractURCapInstallation {

	private SwingInstallationNodeService installationNodeService;

	@Inject
	public URCapInstallationNodeSwing(Provider<InstallationContributionSwing> contributionProvider) {
		super(contributionProvider);
	}

	public void setInstallationNodeService(SwingInstallationNodeService installationNodeService) {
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
	 * Unlike the HTML node, nothing here catches a failure of bind, so any exception it throws
	 * reaches the caller of prepareUI.
	 */
	@Override
	protected void prepareUI() {
		((InstallationContributionSwing) contribution).bind(installationNodeService);
	}

	/**
	 * Hands the configuration to the URCap's service. A failure is logged and leaves the defaults.
	 */
	@Override
	public void configureInstallation(ContributionConfiguration configuration) {
		// Throwable is caught so that a failing URCap service cannot stop the rest of the
		// installation from being configured.
		try {
			installationNodeService.configureContribution(configuration);
		} catch (Throwable t) {
			Log.error("Exception occurred configuring URCap installation", t);
		}
	}
}
