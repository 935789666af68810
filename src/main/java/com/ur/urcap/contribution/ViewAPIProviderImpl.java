/*
 * Holds the system and user-interface API objects passed in by constructor injection and hands
 * them back unchanged. @Singleton asks the injector for one shared instance.
 */
package com.ur.urcap.contribution;

import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ViewAPIProviderImpl implements ViewAPIProvider {
    /**
     * Both fields are final and set only in the constructor, so each getter returns the same
     * object on every call.
     */
    private final SystemAPI systemAPI;
    private final UserInterfaceAPI userInterfaceAPI;

    @Inject
    public ViewAPIProviderImpl(SystemAPI systemAPI, UserInterfaceAPI userInterfaceAPI) {
        this.systemAPI = systemAPI;
        this.userInterfaceAPI = userInterfaceAPI;
    }

    @Override
    public SystemAPI getSystemAPI() {
        return systemAPI;
    }

    @Override
    public UserInterfaceAPI getUserInterfaceAPI() {
        return userInterfaceAPI;
    }
}
