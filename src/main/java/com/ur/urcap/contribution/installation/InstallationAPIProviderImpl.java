/*
 * Holds the system, user-interface and installation API objects given by constructor injection and
 * returns them unchanged from its getters. @Singleton asks the injector for one shared instance.
 */
package com.ur.urcap.contribution.installation;

import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InstallationAPIProviderImpl implements InstallationAPIProvider {
    private final SystemAPI systemAPI;
    private final UserInterfaceAPI userInterfaceAPI;
    /**
     * Like the other two fields, it is final and set once, so every getInstallationAPI call
     * returns the same object.
     */
    private final InstallationAPI installationAPI;

    @Inject
    public InstallationAPIProviderImpl(SystemAPI systemAPI, UserInterfaceAPI userInterfaceAPI, InstallationAPI installationAPI) {
        this.systemAPI = systemAPI;
        this.userInterfaceAPI = userInterfaceAPI;
        this.installationAPI = installationAPI;
    }

    public SystemAPI getSystemAPI() {
        return systemAPI;
    }

    public UserInterfaceAPI getUserInterfaceAPI() {
        return userInterfaceAPI;
    }

    public InstallationAPI getInstallationAPI() {
        return installationAPI;
    }

}
