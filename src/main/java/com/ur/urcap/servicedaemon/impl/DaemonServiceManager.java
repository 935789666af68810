package com.ur.urcap.servicedaemon.impl;

import com.ur.urcap.api.contribution.DaemonService;
import com.ur.urcap.view.impl.DaemonImpl;
import com.ur.util.logging.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

/**
 * Keeps one daemon per DaemonService registered in OSGi and runs them through runit. Discovery
 * can be repeated: services already known are left as they are.
 */
public class DaemonServiceManager {

	private final BundleContext context;

	private final DaemonRunService runService;

	/**
	 * Keyed by service reference, so a service registered again after its bundle restarted gets a
	 * new daemon.
	 */
	private final Map<ServiceReference<DaemonService>, DaemonImpl> daemons = new HashMap<ServiceReference<DaemonService>, DaemonImpl>();

	public DaemonServiceManager(BundleContext context) {
		this.context = context;
		this.runService = new RUNITService();
	}

	/**
	 * Hands each new daemon service its daemon; the URCap installs the daemon's resources from
	 * init. The runit service is prepared afterwards, because it needs the extracted executable.
	 */
	public synchronized void discoverInstalledDaemons() {
		Collection<ServiceReference<DaemonService>> references;
		try {
			references = context.getServiceReferences(DaemonService.class, null);
		} catch (InvalidSyntaxException e) {
			Log.error("Unexpected OSGi error", e);
			return;
		}
		for (ServiceReference<DaemonService> reference : references) {
			if (daemons.containsKey(reference)) {
				continue;
			}
			Bundle bundle = reference.getBundle();
			DaemonService daemonService = context.getService(reference);
			// The service was unregistered in the meantime
			if (bundle == null || daemonService == null) {
				continue;
			}
			DaemonImpl daemon = new DaemonImpl(bundle, daemonService, runService);
			daemons.put(reference, daemon);
			try {
				daemonService.init(daemon);
				runService.prepareDaemon(daemon);
			} catch (Exception e) {
				Log.error("Failed to set up daemon of URCap " + bundle.getSymbolicName(), e);
			}
		}
	}

	/**
	 * Cleans up services whose daemon files are gone and forgets the daemons of unregistered
	 * services and uninstalled bundles.
	 */
	public synchronized void removeUninstalledDaemons() {
		runService.unregisterBrokenSymLinkDaemons();
		Iterator<Map.Entry<ServiceReference<DaemonService>, DaemonImpl>> iterator = daemons.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<ServiceReference<DaemonService>, DaemonImpl> entry = iterator.next();
			if (entry.getKey().getBundle() == null || entry.getValue().getBundle().getState() == Bundle.UNINSTALLED) {
				iterator.remove();
			}
		}
	}

	public synchronized void stopAllDaemonsForBundle(Bundle bundle) {
		for (DaemonImpl daemon : daemons.values()) {
			if (daemon.getBundle().equals(bundle)) {
				daemon.stop();
			}
		}
	}
}
