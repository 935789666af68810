/*
 * Lazily builds and caches the Swing panel for a program node contribution. Either getter triggers
 * initialize(). It creates a RestrictedPanel, asks the user's SwingProgramNodeService for a view,
 * and lets that view build its UI into the panel. The panel is then wrapped in a titled panel
 * whose title comes from the system locale. If creating or building the view throws, an exception
 * dialog is shown and the URCap error panel is cached instead. clear() drops the cache so the next
 * getter rebuilds from the service.
 */
package com.ur.urcap.contribution.program;

import com.ur.polyscope.urcaps.URCapErrorPanel;
import com.ur.swing.BundleClassAuthorizer;
import com.ur.swing.RestrictedPanel;
import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;
import com.ur.urcap.html.JComponentFactory;
import com.ur.urcap.html.ProgramNodeFactory;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class SwingProgramNodeViewProviderImpl implements SwingProgramNodeViewProvider {
    /**
     * These values are read from UIManager once when the class loads. A missing key makes the
     * constant null, and it is passed on as is.
     */
    private static final Dimension PANEL_DIMENSION = (Dimension) UIManager.get("ProgramNodeContributionPanel.dimensions");
    private static final Border PANEL_BORDER = (Border) UIManager.get("ProgramNodeContributionPanel.border");
    private static final Border TITLE_BORDER = (Border) UIManager.get("ProgramNodeContributionTitle.border");
    private static final Font TITLE_FONT = (Font) UIManager.get("ProgramNodeContributionTitle.font");
    private static final Color TITLE_BACKGROUND_COLOR = (Color) UIManager.get("ProgramNodeContributionTitle.background");
    private final ExceptionHandling exceptionHandling;
    private final BundleClassAuthorizer classAuthorizer;
    /**
     * Supplies the selected node to the provider that initializeProgramNodeView hands to buildUI.
     */
    final ProgramNodeFactory programNodeFactory;
    private final SwingProgramNodeService userProgramNodeFactory;
    private final JComponentFactory componentFactory;
    private final ViewAPIProvider viewAPIProvider;
    /**
     * Guards the lazy build. It is set even after a failed build, so nothing is retried until
     * clear() is called.
     */
    private boolean initialized;
    private JPanel viewComponent;
    private SwingProgramNodeView programNodeView;

    public SwingProgramNodeViewProviderImpl(SwingProgramNodeService userProgramNodeFactory,
                                            ProgramNodeFactory programNodeFactory,
                                            JComponentFactory componentFactory,
                                            ExceptionHandling exceptionHandling,
                                            BundleClassAuthorizer classAuthorizer,
                                            ViewAPIProvider viewAPIProvider) {
        this.userProgramNodeFactory = userProgramNodeFactory;
        this.programNodeFactory = programNodeFactory;
        this.componentFactory = componentFactory;
        this.exceptionHandling = exceptionHandling;
        this.classAuthorizer = classAuthorizer;
        this.viewAPIProvider = viewAPIProvider;
    }


    @Override
    public JComponent getJComponent() {
        // The first call builds the view. Later calls return the cached panel, which is the error
        // panel if the build failed.
        initialize();
        return viewComponent;
    }

    @Override
    public SwingProgramNodeView getSwingProgramNodeView() {
        initialize();
        return programNodeView;
    }

    @Override
    public synchronized void clear() {
        // Resetting all three fields makes the next getter call build a fresh view.
        initialized = false;
        viewComponent = null;
        programNodeView = null;
    }

    /**
     * Synchronized like clear(), so a build and a reset cannot interleave on the shared fields.
     */
    private synchronized void initialize() {
        if (initialized) {
            return;
        }

        try {
            RestrictedPanel restrictedComponent = new RestrictedPanel(PANEL_DIMENSION, PANEL_BORDER, classAuthorizer);
            try {
                programNodeView = userProgramNodeFactory.createView(viewAPIProvider);
                // A null view is turned into an exception here, so it goes through the same
                // error-panel path, with a message naming the service class.
                if (programNodeView == null) {
                    throw new NullPointerException(userProgramNodeFactory.getClass().getSimpleName() + ".createView() returned null.");
                }
                initializeProgramNodeView(restrictedComponent);
            } catch (Exception e) {
                Log.error("Failed to create UI", e);
                // Index 1 is normally this method's own frame, with index 0 being getStackTrace.
                // It is passed as the exit point for the dialog and the stack trace.
                StackTraceElement exitPoint = Thread.currentThread().getStackTrace()[1];
                exceptionHandling.showURCapExceptionDialog(e, exitPoint, userProgramNodeFactory.getClass());
                URCapErrorPanel urCapErrorPanel = exceptionHandling.getUrCapErrorHandler().getErrorPanel();
                urCapErrorPanel.setMetadataFromClass(userProgramNodeFactory.getClass());
                urCapErrorPanel.setStackTrace(exceptionHandling.getStackTraceOutsidePolyScope(e, exitPoint));
                // The error panel takes the place of the titled panel, so the check below skips
                // the title.
                viewComponent = urCapErrorPanel;
            }

            if (viewComponent == null) {
                // The title is fixed at build time, so a later locale change shows only after
                // clear() and a rebuild.
                Locale locale = viewAPIProvider.getSystemAPI().getSystemSettings().getLocalization().getLocale();
                JPanel titleComponent = componentFactory.createTitlePanel(userProgramNodeFactory.getTitle(locale), TITLE_BACKGROUND_COLOR, TITLE_FONT, TITLE_BORDER);
                viewComponent = componentFactory.createTitledPanel(titleComponent, restrictedComponent);
            }
        } finally {
            // Also set when an exception escapes the inner catch, such as one from the
            // RestrictedPanel constructor or the title lookup. That exception still reaches the
            // caller.
            initialized = true;
        }
    }

    /**
     * Runs buildUI with a provider that returns the selected node only after buildUI has returned.
     */
    private void initializeProgramNodeView(RestrictedPanel restrictedComponent) {
        // Set while buildUI() runs so the provider can reject calls made from inside it
        final boolean[] inBuildUIValue = {true};
        final ContributionProvider contributionProvider = new ContributionProvider() {
            @Override
            public Object get() {
                // The node is looked up on every call, so the provider follows the current
                // selection.
                ProgramNodeContribution selectedNode = programNodeFactory.getSelectedSwingProgramNodeContribution();
                if (inBuildUIValue[0]) {
                    throw new IllegalStateException("This method should not be called directly from buildUI(), " +
                            "but rather as the result of a user action in the node.");
                }
                if (selectedNode == null) {
                    throw new IllegalStateException("No node currently selected.");
                }
                return selectedNode;
            }
        };
        try {
            programNodeView.buildUI(restrictedComponent, contributionProvider);
        } finally {
            // Cleared in finally so the provider works for later user actions even if buildUI
            // threw. The exception still reaches the catch in initialize().
            inBuildUIValue[0] = false;
        }
    }

}
