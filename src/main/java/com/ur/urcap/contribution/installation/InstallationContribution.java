package com.ur.urcap.contribution.installation;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;

import javax.swing.JComponent;

/**
 * The host side of a URCap installation node: its view, its model, its preamble script and its
 * error state.
 */
public interface InstallationContribution {

	/**
	 * The view shown instead of the component when the URCap has failed.
	 */
	JComponent getErrorView();

	/**
	 * The view of the installation node.
	 */
	JComponent getComponent();

	/**
	 * The contribution the URCap created, or null before setModel.
	 */
	InstallationNodeContribution getUserContribution();

	void setError(Throwable exception);

	/**
	 * The class of the URCap's service, used to find its bundle.
	 */
	Class getInstallationNodeServiceClass();

	String getTitle();

	/**
	 * Called when the view is shown. False if the URCap failed to open it.
	 */
	boolean enterView();

	void exitView();

	void generatePreambleScript(ScriptWriter writer);

	/**
	 * Lets the URCap create its contribution on the given model.
	 */
	void setModel(DataModel model, InstallationNodeCreationContextImpl context);

	boolean hasError();

	void clearError();
}
