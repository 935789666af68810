/*
 * Provides system settings as a singleton whose localization is fetched from the injected provider
 * on each call, so the provider decides whether the same instance comes back.
 */
package com.ur.urcap.systemsettings;

import com.ur.urcap.api.domain.system.SystemSettings;
import com.ur.urcap.api.domain.system.localization.Localization;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class SystemSettingsImpl implements SystemSettings {

	private Provider<Localization> localizationProvider;

	@Inject
	public SystemSettingsImpl(Provider<Localization> localizationProvider) {
		this.localizationProvider = localizationProvider;
	}

	@Override
	public Localization getLocalization() {
		return localizationProvider.get();
	}

}
