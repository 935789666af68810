package com.ur.urcap.impl;

import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.URCapAPI;

/**
 * Holds the API objects handed to URCap services. They are set once the URCap bindings are built
 * and are null before that.
 */
public class ServicesFacade {

	private static URCapAPI urCapAPI;

	private static SystemAPI systemAPI;

	private ServicesFacade() {
	}

	public static URCapAPI getURCapAPI() {
		return urCapAPI;
	}

	public static void setURCapAPI(URCapAPI urCapAPI) {
		ServicesFacade.urCapAPI = urCapAPI;
	}

	public static void setSystemAPI(SystemAPI systemAPI) {
		ServicesFacade.systemAPI = systemAPI;
	}
}
