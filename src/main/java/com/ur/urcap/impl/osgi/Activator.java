/*
 * Wires the bundle at startup: builds the OSGi-backed URCap provider and the installation and
 * program modules, binds them together, and publishes all three as OSGi services. It also creates
 * one uncaught-exception handler and shares it among a service binder, the static aspect hook and
 * an initialization observer registration.
 */
package com.ur.urcap.impl.osgi;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.platform.api.PolyScopeInitializationObserverService;
import com.ur.urcap.exception.UncaughtExceptionAspect;
import com.ur.urcap.exception.UncaughtURCapExceptionHandler;
import com.ur.urcap.manager.BundleServicesBinder;
import com.ur.view.polyscope.module.BindingModule;
import com.ur.view.polyscope.module.InstallationModule;
import com.ur.view.polyscope.module.ProgramModule;
import com.ur.view.polyscope.module.urcaps.URCapInstallationModule;
import com.ur.view.polyscope.module.urcaps.URCapProgramModule;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	/**
	 * Static so other code can reach the context; it is set in start and never reset by stop.
	 */
	public static BundleContext bundleContext = null;

	public void start(BundleContext context) throws Exception {
		bundleContext = context;
		final OSGiURCapBundleProvider provider = new OSGiURCapBundleProvider(context);

		final URCapInstallationModule installationModule = new URCapInstallationModule();
		final URCapProgramModule programModule = new URCapProgramModule();
		final BindingModule bindingModule = new BundleServicesBinder(provider, installationModule, programModule);

		// Registered with null properties, so consumers find these services by interface alone.
		context.registerService(BindingModule.class, bindingModule, null);
		context.registerService(InstallationModule.class, installationModule, null);
		context.registerService(ProgramModule.class, programModule, null);

		final UncaughtURCapExceptionHandler uncaughtExceptionHandler = new UncaughtURCapExceptionHandler();
		context.registerService(ServicesBinder.class.getName(), new URCapServiceBinder(uncaughtExceptionHandler), null);
		// The handler is stored statically in UncaughtExceptionAspect, not per registration.
		UncaughtExceptionAspect.setHandler(uncaughtExceptionHandler);

		bundleContext.registerService(PolyScopeInitializationObserverService.class, uncaughtExceptionHandler, null);
	}

	/**
	 * Nothing is unregistered here; the OSGi framework unregisters a bundle's services when that
	 * bundle stops.
	 */
	public void stop(BundleContext context) throws Exception {

	}
}
