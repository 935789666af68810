// Stands in for the plug-in API: the API of installation nodes
package com.ur.urcap.api.domain;

public interface InstallationAPI extends ApplicationAPI {
}
