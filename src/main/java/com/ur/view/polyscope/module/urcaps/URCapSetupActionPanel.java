/*
 * Defines the URCaps settings action panel, with a title from text resources, a fixed button key
 * and a ManageURCapsView as its content. setBundleContext passes the OSGi bundle context on to
 * that view.
 */
package com.ur.view.polyscope.module.urcaps;

import com.ur.i18n.TextResource;
import com.ur.swing.platform.ActionPanelDefinition;

import gui.main.setup.urcaps.ManageURCapsView;

import javax.inject.Inject;

import org.osgi.framework.BundleContext;

public class URCapSetupActionPanel extends ActionPanelDefinition {

    /**
     * Key under which the panel's button is registered with ActionPanelDefinition.
     */
    public static final String URCAPS_SETTINGS_BUTTON = "urcapsSettingsButton.URCapSetupModule";
    private final ManageURCapsView panel;

    @Inject
    public URCapSetupActionPanel(ManageURCapsView panel, TextResource textResource) {
        super(textResource.urcapsConfigurationTabTitle(),
                URCAPS_SETTINGS_BUTTON,
                panel);
        this.panel = panel;
    }

    public void setBundleContext(BundleContext bundleContext) {
        panel.setContext(bundleContext);
    }

}
