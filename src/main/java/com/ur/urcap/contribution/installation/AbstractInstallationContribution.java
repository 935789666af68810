package com.ur.urcap.contribution.installation;

import com.ur.polyscope.urcaps.URCapErrorHandler;
import com.ur.polyscope.urcaps.URCapErrorPanel;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Shared part of the HTML and Swing installation contributions: the error state, the view calls and
 * the preamble script. Failures of the URCap are logged, shown and kept as the error.
 */
public abstract class AbstractInstallationContribution implements InstallationContribution {

	private final ExceptionHandling exceptionHandling;
	protected final URCapErrorHandler urCapErrorHandler;

	/**
	 * Starts as an empty panel, because subclasses lock on it before the first view exists.
	 */
	protected JComponent component = new JPanel();
	protected InstallationNodeContribution installationNodeContribution;
	private Throwable error;

	public AbstractInstallationContribution(ExceptionHandling exceptionHandling) {
		this.exceptionHandling = exceptionHandling;
		this.urCapErrorHandler = exceptionHandling.getUrCapErrorHandler();
	}

	/**
	 * A service that returns no contribution is treated as a failure of that service.
	 */
	protected void assertNotNull(InstallationNodeContribution contribution, Object service) {
		if (contribution == null) {
			throw new NullPointerException(service.getClass().getSimpleName() + ".createInstallationNode() returned null.");
		}
	}

	/**
	 * Keeps the error, records it for the error view and shows the URCap exception dialog. The exit
	 * point is the caller of this method.
	 */
	protected void handleThrowable(Throwable t) {
		setError(t);
		urCapErrorHandler.handle(t);
		StackTraceElement exitPoint = Thread.currentThread().getStackTrace()[2];
		exceptionHandling.showURCapExceptionDialog(t, exitPoint, getInstallationNodeServiceClass());
	}

	@Override
	public void setError(Throwable exception) {
		this.error = exception;
	}

	@Override
	public boolean hasError() {
		return error != null;
	}

	@Override
	public void clearError() {
		error = null;
	}

	/**
	 * The error view replaces the component while there is an error or no view was built.
	 */
	@Override
	public JComponent getComponent() {
		if (hasError() || component == null) {
			return getErrorView();
		}
		return component;
	}

	@Override
	public JComponent getErrorView() {
		URCapErrorPanel urCapErrorPanel = urCapErrorHandler.getErrorPanel();
		urCapErrorPanel.setMetadataFromClass(getInstallationNodeServiceClass());
		return urCapErrorPanel;
	}

	@Override
	public InstallationNodeContribution getUserContribution() {
		return installationNodeContribution;
	}

	/**
	 * True when there is nothing to open or the URCap opened its view.
	 */
	@Override
	public boolean enterView() {
		if (installationNodeContribution != null) {
			try {
				installationNodeContribution.openView();
			} catch (Throwable t) {
				Log.error("Exception occurred when opening URCap view", t);
				handleThrowable(t);
				return false;
			}
		}
		return true;
	}

	@Override
	public void exitView() {
		if (installationNodeContribution != null) {
			try {
				installationNodeContribution.closeView();
			} catch (Throwable t) {
				Log.error("Exception occurred when closing URCap view", t);
				handleThrowable(t);
			}
		}
	}

	/**
	 * A failing URCap adds nothing more to the preamble; the error it leaves makes the installation
	 * report a script error.
	 */
	@Override
	public void generatePreambleScript(ScriptWriter writer) {
		if (installationNodeContribution != null) {
			try {
				installationNodeContribution.generateScript(writer);
			} catch (Throwable t) {
				Log.error("Exception occurred when generating URCap preamble script", t);
				handleThrowable(t);
			}
		}
	}
}
