// Stands in for the host program: the extension point run before an installation is set.
package com.ur.view.domain.installation;

/**
 * The host calls every bound extension before it sets an installation.
 */
public interface PreSetInstallation {
	/**
	 * @param legacyInstallation true when the installation to be set carries no URCap data (a new
	 *            installation, or one saved before URCaps), so data kept from the previous one
	 *            must be cleared
	 */
	void preSetInstallation(boolean legacyInstallation);
}
