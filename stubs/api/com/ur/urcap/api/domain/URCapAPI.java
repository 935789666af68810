// Stands in for the plug-in API: the API handed to HTML nodes
package com.ur.urcap.api.domain;

/**
 * All of the API in one.
 */
public interface URCapAPI extends ProgramAPI, InstallationAPI, SystemAPI, UserInterfaceAPI {
}
