package com.ur.urcap.impl.osgi;

import com.ur.view.domain.installation.PreSetInstallation;
import com.ur.view.polyscope.module.InstallationModule;

import org.osgi.framework.ServiceReference;

/**
 * An installation without URCap data never reaches the URCap installation module's unmarshal, so
 * the data of the previous installation is cleared before it is set.
 */
public class ClearContributionsDataForLegacyInstallation implements PreSetInstallation {

	@Override
	public void preSetInstallation(boolean legacyInstallation) {
		if (legacyInstallation) {
			// The module is registered in OSGi by the Activator; it is not bound where this
			// extension is created
			ServiceReference<InstallationModule> reference = Activator.bundleContext.getServiceReference(InstallationModule.class);
			if (reference != null) {
				Activator.bundleContext.getService(reference).clearData();
			}
		}
	}
}
