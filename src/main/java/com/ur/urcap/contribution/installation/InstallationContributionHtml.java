/*
 * Turns an HTML installation node service into a Swing view. bind stores the service and reads its
 * HTML. setModel then asks the service for a contribution over the given model, tears down the old
 * component tree, converts the HTML into a new component and binds the contribution's declared
 * methods and fields to that component through the binder. Failures in setModel and getTitle are
 * logged and handed to the error handlers instead of being thrown to the caller.
 */
package com.ur.urcap.contribution.installation;

import com.ur.bean.InvokeField;
import com.ur.bean.InvokeMethod;
import com.ur.swing.SwingUtil;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.InstallationNodeService;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.html.UIBinder;
import com.ur.urcap.html.UIConverter;
import com.ur.urcap.impl.ServicesFacade;
import com.ur.util.logging.Log;
import com.ur.util.swing.HTML;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import javax.inject.Inject;
import javax.swing.JComponent;

import org.apache.commons.io.IOUtils;

public final class InstallationContributionHtml extends AbstractInstallationContribution {
    /**
     * Fallback markup used when the service returns no HTML stream: a body holding one div that
     * contains a space.
     */
    private static final String BLANK_SCREEN_HTML = HTML.html(HTML.body(HTML.div(HTML.space())));

    private final UIConverter converter;
    /**
     * Null until bind runs; getInstallationNodeServiceClass dereferences it directly.
     */
    private InstallationNodeService htmlInstallationNodeService = null;
    private String html;
    private final UIBinder binder;

    @Inject
    public InstallationContributionHtml(UIConverter converter, UIBinder binder, ExceptionHandling handling) {
        super(handling);
        this.converter = converter;
        this.binder = binder;
    }

    public void bind(InstallationNodeService htmlInstallationNodeService) throws IOException {
        this.htmlInstallationNodeService = htmlInstallationNodeService;
        binder.setExceptionClass(htmlInstallationNodeService.getClass());

        InputStream html = htmlInstallationNodeService.getHTML();
        // The stream is read whole as UTF-8, then closed. bind must run before setModel, which
        // does nothing while the service or html is null.
        this.html = html == null ? BLANK_SCREEN_HTML : IOUtils.toString(html, "UTF-8");
        IOUtils.closeQuietly(html);
    }

    private void bindComponent(String html, InstallationNodeContribution htmlInstallationNodeContribution) throws Throwable {
        try {
            // Runs under the tree lock of the current component, the lock AWT uses for
            // component-tree and layout work. The field is replaced with the new component inside
            // that block.
            synchronized (component.getTreeLock()) {
                component = converter.convert(html);
                binder.setComponent(component);

                // getDeclaredMethods and getDeclaredFields return the concrete class's own
                // members, private ones included, but none from its superclasses.
                Method[] declaredMethods = htmlInstallationNodeContribution.getClass().getDeclaredMethods();
                for (Method declaredMethod : declaredMethods) {
                    InvokeMethod invokeMethod = InvokeMethod.createInvokeMethodWithFixedTarget(htmlInstallationNodeContribution, declaredMethod);
                    binder.bindMethod(invokeMethod);
                }

                Field[] declaredFields = htmlInstallationNodeContribution.getClass().getDeclaredFields();
                for (Field declaredField : declaredFields) {
                    InvokeField invokeField = new InvokeField(htmlInstallationNodeContribution, declaredField);
                    binder.bindField(invokeField);
                }
            }
        } catch(Throwable t) {
            // The error is rethrown after logging, so setModel's catch block reports it.
            Log.error("Exception occurred when binding component", t);
            throw t;
        }
    }

    private void cleanUpComponent() throws Throwable {
        try {
            synchronized (component.getTreeLock()) {
                if(component != null) {
                    // Every JComponent below the root, plus the root itself, receives a
                    // "node.removed" change from true to false, and each one that has a parent has
                    // that parent's children removed.
                    List<Component> components  = SwingUtil.getAllComponents(component, JComponent.class);
                    components.add(component);
                    for(Component c : components) {
                        JComponent comp = (JComponent) c;
                        comp.firePropertyChange("node.removed", true, false);
                        if(c.getParent() != null) {
                            c.getParent().removeAll();
                        }
                    }
                }
            }
        } catch (Throwable t) {
            Log.error("Exception occurred when cleaning up component", t);
            throw t;
        }
    }

    @Override
    public void setModel(DataModel model, InstallationNodeCreationContextImpl creationContext) {
        try {
            // Any earlier contribution leaves its view before a new one replaces it.
            if(installationNodeContribution != null) {
                exitView();
            }

            if(htmlInstallationNodeService != null && html != null) {
                installationNodeContribution = htmlInstallationNodeService.createInstallationNode(ServicesFacade.getURCapAPI(), model);
                assertNotNull(installationNodeContribution, htmlInstallationNodeService);
                // Order: create the contribution, check that it is non-null, clear the old tree,
                // then build and bind the new one.
                cleanUpComponent();
                bindComponent(html, installationNodeContribution);
            }
        } catch (Throwable t) {
            // Logged, passed to urCapErrorHandler and handleThrowable, and not rethrown, so the
            // caller continues.
            Log.error("Exception occurred when setting HTML URCap model", t);
            urCapErrorHandler.handle(t);
            handleThrowable(t);
        }
    }

    @Override
    public Class getInstallationNodeServiceClass() {
        return htmlInstallationNodeService.getClass();
    }

    @Override
    public String getTitle() {
        // Stays "" if the service throws, so callers always receive a string.
        String title = "";
        try {
            title = htmlInstallationNodeService.getTitle();
        } catch (Throwable t) {
            Log.error("Exception occurred getting URCap title", t);
            handleThrowable(t);
        }
        return title;
    }
}
