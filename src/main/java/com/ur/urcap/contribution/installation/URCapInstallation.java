package com.ur.urcap.contribution.installation;

import com.ur.urcap.api.contribution.installation.ContributionConfiguration;
import com.ur.urcap.manager.URCap;

import gui.program.ScriptGenerator;
import gui.program.TypedOptionsSection;

/**
 * Installation side of a URCap: title, bundle details, configuration model, contribution view and
 * script generation.
 */
public interface URCapInstallation extends URCap {

	/**
	 * The title of this installation.
	 */
	String getTitle();

	/**
	 * Information about the bundle
	 */
	String getBundleInfo();

	/**
	 * Is this a 3rd party URCap?
	 */
	boolean isThirdPartyURCap();

	/**
	 * The installation contribution used to create the configuration view.
	 */
	InstallationContribution getInstallationContribution();

	/**
	 * Whether this URCap has an installation contribution
	 */
	boolean hasInstallationContribution();

	/**
	 * The installation's configuration model
	 */
	TypedOptionsSection getInstallationModel();

	/**
	 * Set the installation's configuration model
	 */
	void setInstallationModel(TypedOptionsSection model);

	/**
	 * Reset the installation model
	 */
	void clearInstallationModel();

	/**
	 * The title given by the developer when creating the URCap component
	 */
	String getInstallationContributionTitle();

	/**
	 * This URCap installation's script generation code
	 */
	ScriptGenerator getScriptGenerator();	
	
	
	/**
	 * Receives the contribution configuration for this installation.
	 */
	void configureInstallation(ContributionConfiguration contributionConfiguration);
}
