/*
 * Reports an exception thrown by URCap code to the user without blocking the thread that caught
 * it. showURCapExceptionDialog starts a new thread that waits for the main GUI to initialize and
 * then hands off to the Swing event thread. There, showDialog builds a warning robot message,
 * enriches it for the flight report and publishes it. It then revalidates the installation tree
 * and shows an error dialog with the URCap's bundle metadata and a trimmed stack trace. Stack
 * trimming is delegated to the injected extracted handler; the URCap error handler is only stored
 * and handed out.
 */
package com.ur.view.polyscope.module.urcaps;

import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.polyscope.urcaps.BundleUtils;
import com.ur.polyscope.urcaps.URCapErrorHandler;
import com.ur.swing.SwingUtil;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.util.Waiting;
import com.ur.view.constants.comm.RobotMessageType;
import com.ur.view.constants.errorcodes.MessageSource;
import com.ur.view.constants.errorcodes.ReportLevel;

import gui.debug.FlightReportAttachmentService;
import gui.main.URGUI;
import gui.polyscope.InstallationTreeSelector;
import gui.tools.DialogCreator;
import gui.tools.LanguagePack;
import gui.tools.dialogs.MessageDialogPanel;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class ExceptionHandlingImpl implements ExceptionHandling {

    private final DialogCreator dialogCreator;
    private final FlightReportAttachmentService flightReportAttachmentService;
    /**
     * Resolved through get() each time a dialog is shown rather than at construction.
     */
    private Provider<InstallationTreeSelector> installationTreeSelectorProvider;
    private final com.ur.polyscope.urcaps.ExceptionHandling extractedExceptionHandling;
    private final URCapErrorHandler urCapErrorHandler;
    private final BundleUtils bundleUtils;

    @Inject
    public ExceptionHandlingImpl(DialogCreator dialogCreator,
            FlightReportAttachmentService flightReportAttachmentService,
            Provider<InstallationTreeSelector> installationTreeSelectorProvider,
            com.ur.polyscope.urcaps.ExceptionHandling extractedExceptionHandling, URCapErrorHandler urCapErrorHandler,
            BundleUtils bundleUtils) {
        super();
        this.dialogCreator = dialogCreator;
        this.flightReportAttachmentService = flightReportAttachmentService;
        this.installationTreeSelectorProvider = installationTreeSelectorProvider;
        this.extractedExceptionHandling = extractedExceptionHandling;
        this.urCapErrorHandler = urCapErrorHandler;
        this.bundleUtils = bundleUtils;
    }

    /**
     * Collects name, version, developer and contact info for the dialog. A null bundle, which
     * FrameworkUtil returns for a class not loaded by an OSGi bundle, yields an empty map so the
     * dialog still opens.
     */
    private Map<String, String> getURCapInfoMap(Bundle bundle) {
        if (bundle == null) {
            return new LinkedHashMap<String, String>();
        }
        return bundleUtils.buildMetaInfoMap(bundle, EnumSet.of(BundleUtils.BundleMetaField.NAME,
                BundleUtils.BundleMetaField.VERSION, BundleUtils.BundleMetaField.DEVELOPER,
                BundleUtils.BundleMetaField.CONTACT_INFO));
    }

    /**
     * Returns at once, and the dialog appears later on the Swing thread, so callers on any thread,
     * including during startup, are not held up.
     */
    @Override
    public void showURCapExceptionDialog(final Throwable e, final StackTraceElement exitPoint,
            final Class classInBundle) {

        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                waitUntilPolyScopeInitialized();
                showDialogInUIThread(e, exitPoint, classInBundle);

            }
        });
        thread.start();
    }

    /**
     * Polls URGUI.isInitialized() through Waiting.until with a two-minute limit, so no dialog is
     * raised before the main GUI reports itself initialized.
     */
    private void waitUntilPolyScopeInitialized() {
        Waiting.until(new Waiting.ItHappens() {
            @Override
            public boolean itHappened() {
                return URGUI.isInitialized();
            }
        }, 2, TimeUnit.MINUTES);
    }

    private void showDialogInUIThread(final Throwable e, final StackTraceElement exitPoint, final Class classInBundle) {
        SwingUtil.invokeLater(new Runnable() {
            @Override
            public void run() {
                showDialog(e, exitPoint, classInBundle);
            }
        });
    }

    private void showDialog(Throwable e, StackTraceElement exitPoint, Class classInBundle) {
        // The trace is trimmed from exitPoint. It appears in the dialog's advanced view and also
        // sets the dialog id below.
        final String stackTrace = getStackTraceOutsidePolyScope(e, exitPoint);

        RobotMessage robotMessage = new RobotMessage();
        robotMessage.source = MessageSource.GUI;
        robotMessage.type = RobotMessageType.TEXT;
        robotMessage.warningLevel = ReportLevel.WARNING;
        robotMessage.message = "URCap exception: ";
        // Falls back to toString() when the throwable has no message, giving for example "URCap
        // exception: java.lang.IllegalStateException" instead of a trailing null.
        if (e.getMessage() != null) {
            robotMessage.message = robotMessage.message + e.getMessage();
        } else {
            robotMessage.message = robotMessage.message + e.toString();
        }

        // Enrichment comes before notification, so the published message already carries the
        // report data.
        flightReportAttachmentService.enrichReport(robotMessage, e);
        robotMessage.notifyAllSubscribers();
        installationTreeSelectorProvider.get().revalidateTree();

        Bundle bundle = FrameworkUtil.getBundle(classInBundle);
        Map<String, String> urCapInfoMap = getURCapInfoMap(bundle);

        MessageDialogPanel messageDialogPanel = MessageDialogPanel.createWarningDialog(e.toString(), urCapInfoMap, stackTrace,
                "", null, LanguagePack.getTextResource().AdvancedViewStackTrace(), robotMessage);

        ErrorMessage errorMessage = new ErrorMessage(LanguagePack.getTextResource().urcapUnhandledexception(), "");
        // The id is the trimmed trace's hash, so two failures with identical traces get the same
        // id.
        errorMessage.setId(stackTrace.hashCode());

        dialogCreator.showErrorMessageWithCustomPanel(errorMessage, messageDialogPanel, null);
    }

    /**
     * Delegates unchanged to the extracted handler.
     */
    @Override
    public String getStackTraceOutsidePolyScope(Throwable e, StackTraceElement javaFrameworkExitPoint) {
        return extractedExceptionHandling.getStackTraceOutsidePolyScope(e, javaFrameworkExitPoint);
    }

    @Override
    public URCapErrorHandler getUrCapErrorHandler() {
        return urCapErrorHandler;
    }
}
