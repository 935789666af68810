/*
 * Keeps the system, user-interface and program APIs given by the injector and returns them
 * unchanged from the ProgramAPIProvider getters. Because the class is marked @Singleton, the
 * injector shares one instance, so every caller gets the same three objects.
 */
package com.ur.urcap.contribution.program;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProgramAPIProviderImpl implements ProgramAPIProvider {

	private final SystemAPI systemAPI;
	private final UserInterfaceAPI userInterfaceAPI;
	private final ProgramAPI programAPI;
	
	/**
	 * The injector supplies all three APIs at construction, and the final fields are never
	 * reassigned afterwards.
	 */
	@Inject
	public ProgramAPIProviderImpl (SystemAPI systemAPI, UserInterfaceAPI userInterfaceAPI, ProgramAPI programAPI) {
		this.systemAPI = systemAPI;
		this.userInterfaceAPI = userInterfaceAPI;
		this.programAPI = programAPI;
	}

	@Override
	public SystemAPI getSystemAPI() {
		return systemAPI;
	}

	@Override
	public UserInterfaceAPI getUserInterfaceAPI() {
		return userInterfaceAPI;
	}

	@Override
	public ProgramAPI getProgramAPI() {
		return programAPI;
	}

}
