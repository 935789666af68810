/*
 * Builds the Swing configuration view for an installation node supplied by a
 * SwingInstallationNodeService. setModel asks the bound service for a view and a node
 * contribution, lets the view build its UI inside a RestrictedPanel, and joins that with a title
 * panel to form the component. getTitle looks the title up once through the system locale and
 * caches it; a failure records an error and caches an empty title. A service must be passed to
 * bind before setModel, getTitle or getInstallationNodeServiceClass, since each dereferences it.
 */
package com.ur.urcap.contribution.installation;

import com.ur.swing.BundleClassAuthorizerImpl;
import com.ur.swing.RestrictedPanel;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.html.JComponentFactory;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Locale;

import javax.inject.Inject;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class InstallationContributionSwing extends AbstractInstallationContribution {

    /**
     * Looked up in UIManager once, at class load; a key with no entry yields null.
     */
    private static final Dimension PANEL_DIMENSION = (Dimension) UIManager.get("InstallationContributionPanel.dimensions");
    private static final Border PANEL_BORDER = (Border) UIManager.get("InstallationContributionPanel.border");

    private static final Border TITLE_BORDER = (Border) UIManager.get("InstallationContributionTitle.border");
    private static final Font TITLE_FONT = (Font) UIManager.get("InstallationContributionTitle.font");
    private static final Color TITLE_BACKGROUND_COLOR = (Color) UIManager.get("InstallationContributionTitle.background");

    private SwingInstallationNodeService swingInstallationNodeService = null;
    private JComponentFactory componentFactory;
    private BundleClassAuthorizerImpl classAuthorizer;
	private String title = null;

    private final InstallationAPIProvider installationAPIProvider;
    private final ViewAPIProvider viewAPIProvider;

    @Inject
    public InstallationContributionSwing(final ExceptionHandling exceptionHandling, final JComponentFactory componentFactory, final BundleClassAuthorizerImpl classAuthorizer,
                                         final InstallationAPIProvider installationAPIProvider, final ViewAPIProvider viewAPIProvider) {
        super(exceptionHandling);
        this.componentFactory = componentFactory;
        this.classAuthorizer = classAuthorizer;
        this.installationAPIProvider = installationAPIProvider;
        this.viewAPIProvider = viewAPIProvider;
    }

    public void bind(SwingInstallationNodeService swingPolyScopeInstallationNode) {
        this.swingInstallationNodeService = swingPolyScopeInstallationNode;
    }

    @Override
    public void setModel(DataModel model, InstallationNodeCreationContextImpl context) {
        try {
            // A model set again replaces the earlier contribution, so the old view is exited
            // first.
            if (installationNodeContribution != null) {
                exitView();
            }
            bind(swingInstallationNodeService);
            SwingInstallationNodeView view = swingInstallationNodeService.createView(viewAPIProvider);
            installationNodeContribution = swingInstallationNodeService.createInstallationNode(
                installationAPIProvider, view, model, context);
            assertNotNull(installationNodeContribution, swingInstallationNodeService);
            RestrictedPanel restrictedComponent = new RestrictedPanel(PANEL_DIMENSION, PANEL_BORDER, classAuthorizer);
            view.buildUI(restrictedComponent, installationNodeContribution);
            JPanel titleComponent = componentFactory.createTitlePanel(getTitle(), TITLE_BACKGROUND_COLOR, TITLE_FONT, TITLE_BORDER);
            // getTitle may have called setError just above; in that case the component from any
            // earlier call is kept rather than replaced.
            if (hasError()) {
                return;
            }
            this.component = componentFactory.createTitledPanel(titleComponent, restrictedComponent);

        } catch (Throwable e) {
            // On any failure the component is cleared, and the throwable is both passed to the
            // URCap error handler and handled by the superclass.
            this.component = null;
            Log.error("Exception occurred when setting Swing URCap model", e);
            urCapErrorHandler.handle(e);
            handleThrowable(e);
        }
    }

    @Override
    public Class getInstallationNodeServiceClass() {
        return swingInstallationNodeService.getClass();
    }


	/**
	 * The cached title is returned even when it is the empty string left by a failed lookup, so a
	 * failed lookup is not retried and a later locale change is not picked up.
	 */
	@Override
	public String getTitle() {
		if (title != null) {
			return title;
		}

		try {
			Locale locale = viewAPIProvider.getSystemAPI().getSystemSettings().getLocalization().getLocale();
			title = swingInstallationNodeService.getTitle(locale);
			
		} catch (Throwable e) {
			Log.error("Exception occurred getting URCap title", e);
			setError(e);
			title = "";
		}

		return title;
	}
}
