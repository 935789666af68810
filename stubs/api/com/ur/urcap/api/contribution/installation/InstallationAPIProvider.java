// Stands in for the plug-in API: the API handed to an installation node
package com.ur.urcap.api.contribution.installation;

import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.domain.InstallationAPI;

public interface InstallationAPIProvider extends ViewAPIProvider {
	InstallationAPI getInstallationAPI();
}
