/*
 * Discovers URCap node services in the OSGi service registry and wraps them as URCap contributions
 * for installation and program nodes. The cache fills lazily on the first call to
 * getInstallationContributions or getProgramContributions. When an authorizer is set, the service
 * interfaces are passed to it first. HTML and Swing installation services are then wrapped,
 * followed by HTML and Swing program services, and the list is sorted and its installation nodes
 * configured once. Discovery also refreshes the daemon manager, and a bundle listener stops a
 * bundle's daemons when it stops. Setter-injected collaborators must be set before the first
 * lookup, and placeholder nodes can be built for contributions that are absent.
 */
package com.ur.urcap.impl.osgi;

import com.ur.swing.BundleClassAuthorizer;
import com.ur.urcap.api.contribution.InstallationNodeService;
import com.ur.urcap.api.contribution.ProgramNodeService;
import com.ur.urcap.api.contribution.URCapProgramNodeService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.toolbar.swing.SwingToolbarService;
import com.ur.urcap.contribution.installation.InstallationNodeContributionConfigurationImpl;
import com.ur.urcap.contribution.installation.MissingURCapInstallationNode;
import com.ur.urcap.contribution.installation.URCapInstallation;
import com.ur.urcap.contribution.installation.URCapInstallationFactory;
import com.ur.urcap.contribution.installation.URCapInstallationNodeHtml;
import com.ur.urcap.contribution.installation.URCapInstallationNodeSwing;
import com.ur.urcap.impl.URCapComparator;
import com.ur.urcap.impl.URCapProgramNode;
import com.ur.urcap.manager.URCap;
import com.ur.urcap.manager.URCapProgram;
import com.ur.urcap.manager.URCapProvider;
import com.ur.urcap.servicedaemon.impl.DaemonServiceManager;
import com.ur.util.CollectionUtils;
import com.ur.util.Predicate;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.urcaps.MissingProgramContribution;
import com.ur.view.polyscope.urcap.URCapInformation;

import gui.program.ContributableProgramNode;
import gui.program.Contribution;
import gui.program.TypedOptionsSection;
import gui.program.TypedProgramNodeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Dictionary;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.BundleListener;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

public class OSGiURCapBundleProvider implements URCapProvider {

	/**
	 * Vendor value matched in getLegacyName.
	 */
	private final static String UNIVERSAL_ROBOTS = "Universal Robots";

	/**
	 * Keeps only installation wrappers whose hasInstallationContribution is true; every other
	 * URCap, including installation wrappers without a contribution, is excluded.
	 */
	private class InstallationContributions implements Predicate<URCap> {

		@Override
		public boolean test(URCap urcap) {
			if (urcap instanceof URCapInstallation && ((URCapInstallation) urcap).hasInstallationContribution()) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Accepts any URCapProgram with no further check.
	 */
	private class ProgramFactoryContributions implements Predicate<URCap> {

		@Override
		public boolean test(URCap urcap) {
			return urcap instanceof URCapProgram;
		}
	}

	private final BundleContext context;

	/**
	 * Cache of all wrapped contributions. Emptiness means not yet populated, so if discovery finds
	 * no services at all, the next lookup scans the registry again.
	 */
	private final List<URCap> contributions = new ArrayList<URCap>();

	private final DaemonServiceManager daemonServiceManager;

	private Provider<URCapProgramNode> urCapProgramNodeProvider;

	private Provider<MissingProgramContribution> missingProgramContributionProvider;

	private URCapInstallationFactory urcapInstallationFactory;

	private BundleClassAuthorizer classAuthorizer;

	/**
	 * Reacts only to STOPPED events, for any bundle in the framework, and hands that bundle to the
	 * daemon manager.
	 */
	private final BundleListener daemonStopper = new BundleListener() {

		public void bundleChanged(BundleEvent bundleEvent) {
			if (bundleEvent.getType() == BundleEvent.STOPPED) {
				daemonServiceManager.stopAllDaemonsForBundle(bundleEvent.getBundle());
			}
		}
	};

	/**
	 * Only the context and daemon manager are set here; the factories, providers and authorizer
	 * arrive later through the injected setters.
	 */
	public OSGiURCapBundleProvider(BundleContext context) {
		this.context = context;
		this.daemonServiceManager = new DaemonServiceManager(context);
	}

	@Inject
	public void setClassAuthorizer(BundleClassAuthorizer classAuthorizer) {
		this.classAuthorizer = classAuthorizer;
	}

	@Inject
	public void setURCapInstallationFactory(URCapInstallationFactory factory) {
		this.urcapInstallationFactory = factory;
	}

	@Inject
	public void setMissingProgramContributionProvider(Provider<MissingProgramContribution> missingProgramContributionProvider) {
		this.missingProgramContributionProvider = missingProgramContributionProvider;
	}

	@Inject
	public void setURCapProgramNodeProvider(Provider<URCapProgramNode> provider) {
		this.urCapProgramNodeProvider = provider;
	}

	/**
	 * Rebuilds the cache from the current registry. Clearing comes before the scans, so a second
	 * call replaces entries rather than duplicating them. Sorting after both scans orders
	 * installation and program wrappers together by URCapComparator.
	 */
	private void updateContributions() {
		try {
			// Optional: without an authorizer, discovery proceeds with no class denial.
			if (classAuthorizer != null) {
				classAuthorizer.denyClassesIn(context, getURCapServiceClasses());
			}
			// The same listener each time, which the framework adds only once.
			context.addBundleListener(daemonStopper);
			contributions.clear();
			updateInstallationNodes(context);
			updateProgramNodeFactories(context);
			Collections.sort(contributions, new URCapComparator());
			registerServiceDaemons();
		} catch (InvalidSyntaxException e) {
			Log.error("Unexpected OSGi error", e);
		}
	}

	/**
	 * Defines the classes for which URCAPs services should be protected from
	 * loading.
	 * 
	 * @return Set<Class> the classes
	 */
	private Set<Class> getURCapServiceClasses() {
		// Includes the toolbar service, which this class does not itself discover or wrap.
		final Set<Class> classSet = new HashSet<Class>();
		classSet.add(ProgramNodeService.class);
		classSet.add(SwingProgramNodeService.class);
		classSet.add(InstallationNodeService.class);
		classSet.add(SwingInstallationNodeService.class);
		classSet.add(SwingToolbarService.class);
		return classSet;
	}

	private void updateInstallationNodes(BundleContext context) throws InvalidSyntaxException {
		// A null filter matches every registered service of the interface; this Class-typed lookup
		// returns an empty collection, not null, when there are none.
		Collection<ServiceReference<InstallationNodeService>> installationNodeServices = context.getServiceReferences(InstallationNodeService.class, null);
		for (ServiceReference<InstallationNodeService> ref : installationNodeServices) {
			InstallationNodeService service = context.getService(ref);
			Bundle bundle = ref.getBundle();

			URCapInstallation urCapInstallationNode = createURCapInstallationNode(bundle, service);
			contributions.add(urCapInstallationNode);
		}

		Collection<ServiceReference<SwingInstallationNodeService>> swingInstallationNodeServices = context.getServiceReferences(SwingInstallationNodeService.class, null);
		for (ServiceReference<SwingInstallationNodeService> ref : swingInstallationNodeServices) {
			SwingInstallationNodeService service = context.getService(ref);
			Bundle bundle = ref.getBundle();

			URCapInstallation urCapInstallationNode = createURCapInstallationNode(bundle, service);
			contributions.add(urCapInstallationNode);
		}
	}

	/**
	 * Installation ids come from the service class name, mapped through getLegacyName, while the
	 * URCap information comes from the bundle that registered the service.
	 */
	private URCapInstallation createURCapInstallationNode(Bundle bundle, InstallationNodeService service) {
		URCapInformation urCapInformation = createURCapInformation(bundle);
		String id = getLegacyName(service.getClass().getName(), urCapInformation);

		URCapInstallationNodeHtml urCapInstallationNode = urcapInstallationFactory.createURCapInstallationNodeHtml();
		urCapInstallationNode.setId(id);
		urCapInstallationNode.setInstallationNodeService(service);
		urCapInstallationNode.setURCapInformation(urCapInformation);
		return urCapInstallationNode;
	}

	private URCapInstallation createURCapInstallationNode(Bundle bundle, SwingInstallationNodeService service) {
		URCapInformation urCapInformation = createURCapInformation(bundle);
		String id = getLegacyName(service.getClass().getName(), urCapInformation);

		URCapInstallationNodeSwing urCapInstallationNode = urcapInstallationFactory.createURCapInstallationNodeSwing();
		urCapInstallationNode.setId(id);
		urCapInstallationNode.setInstallationNodeService(service);
		urCapInstallationNode.setURCapInformation(urCapInformation);
		return urCapInstallationNode;
	}

	/**
	 * The first matching substring wins, compared in lower case. For the matching vendor, a class
	 * named com.example.ConveyorTrackingService lowercases to contain "conveyortracking" and
	 * returns "ConveyorTracking". Any other vendor, or no match, keeps the full class name.
	 */
	private String getLegacyName(String name, URCapInformation urCapInformation) {
		// Known services of this vendor keep fixed ids instead of their class names
		if (urCapInformation.getVendor().equals(UNIVERSAL_ROBOTS)) {
			if (name.toLowerCase().contains("ethernetip")) {
				return "EthernetIP";
			} else if (name.toLowerCase().contains("conveyortracking")) {
				return "ConveyorTracking";
			} else if (name.toLowerCase().contains("profinet")) {
				return "com.ur.urcap.profinet";
			}
		}
		return name;
	}

	private void updateProgramNodeFactories(BundleContext context) throws InvalidSyntaxException {
		Collection<ServiceReference<ProgramNodeService>> programNodeServices = context.getServiceReferences(ProgramNodeService.class, null);
		for (ServiceReference<ProgramNodeService> ref : programNodeServices) {
			ProgramNodeService service = context.getService(ref);

			// Program node ids are the registering bundle's symbolic name, not the class name, so
			// two program services from one bundle get the same id.
			URCapProgramNode urCapProgramNode = createURCapProgramNode(ref.getBundle().getSymbolicName(), service);
			contributions.add(urCapProgramNode);
		}

		Collection<ServiceReference<SwingProgramNodeService>> swingProgramNodeServices = context.getServiceReferences(SwingProgramNodeService.class, null);
		for (ServiceReference<SwingProgramNodeService> ref : swingProgramNodeServices) {
			SwingProgramNodeService service = context.getService(ref);

			URCapProgramNode urCapProgramNode = createURCapProgramNode(ref.getBundle().getSymbolicName(), service);
			contributions.add(urCapProgramNode);
		}

	}

	/**
	 * URCap information is resolved from the bundle of the service's class here, not from the
	 * service reference's bundle as for installation nodes.
	 */
	private URCapProgramNode createURCapProgramNode(String id, ProgramNodeService service) {
		URCapProgramNode urCapProgramNode = urCapProgramNodeProvider.get();
		urCapProgramNode.setId(id);
		urCapProgramNode.setProgramService(service);
		urCapProgramNode.setURCapInformation(createURCapInformation(service));
		return urCapProgramNode;
	}

	private URCapProgramNode createURCapProgramNode(String id, SwingProgramNodeService service) {
		URCapProgramNode urCapProgramNode = urCapProgramNodeProvider.get();
		urCapProgramNode.setId(id);
		urCapProgramNode.setSwingProgramService(service);
		urCapProgramNode.setURCapInformation(createURCapInformation(service));
		return urCapProgramNode;
	}

	private void registerServiceDaemons() {
		daemonServiceManager.removeUninstalledDaemons();
		daemonServiceManager.discoverInstalledDaemons();
	}

	/**
	 * Triggers discovery on first use, then builds a new list on each call, so callers may modify
	 * it without affecting the cache.
	 */
	public List<URCapInstallation> getInstallationContributions() {
		populateContributions();

		List<URCapInstallation> installations = new ArrayList<URCapInstallation>();
		for (URCap each : CollectionUtils.filter(contributions, new InstallationContributions())) {
			installations.add((URCapInstallation) each);
		}
		return installations;
	}

	/**
	 * Configuration runs only in the call that filled the cache, so each installation wrapper is
	 * configured once per population.
	 */
	private void populateContributions() {
		if (contributions.isEmpty()) {
			updateContributions();
			configureInstallationContributions();
		}
	}

	private void configureInstallationContributions() {
		// Each wrapper gets its own new configuration object.
		for (URCap each : CollectionUtils.filter(contributions, new InstallationContributions())) {
			((URCapInstallation) each).configureInstallation(new InstallationNodeContributionConfigurationImpl());
		}
	}

	/**
	 * Like getInstallationContributions, this populates lazily and returns a fresh list, and the
	 * cache's sort order carries over into it.
	 */
	public List<URCapProgram> getProgramContributions() {
		populateContributions();

		List<URCapProgram> urCapPrograms = new ArrayList<URCapProgram>();
		for (URCap each : CollectionUtils.filter(contributions, new ProgramFactoryContributions())) {
			urCapPrograms.add((URCapProgram) each);
		}
		return urCapPrograms;
	}

	/**
	 * A class not loaded from a bundle yields a null bundle, which createURCapInformation turns
	 * into information built from null headers.
	 */
	public URCapInformation getURCapInformation(Class clazz) {
		Bundle bundle = FrameworkUtil.getBundle(clazz);
		return createURCapInformation(bundle);
	}

	/**
	 * Creates an URCapInstallationNode that represents a
	 * MissingURCapInstallationNode.
	 * 
	 * @param id
	 *            the id of the MissingURCapInstallationNode
	 * @param urCapInformation
	 *            the URCapInformation of the URCap that triggers the
	 *            MissingURCapInstallationNode
	 * @param openedSection
	 *            the installation model of the missing installation node
	 * @param callback
	 *            the callback for the MissingURCapInstallationNode
	 * @return the created URCapInstallationNode
	 */
	public URCapInstallation createMissingUrcap(String id, URCapInformation urCapInformation, TypedOptionsSection openedSection, MissingURCapInstallationNode.Callback callback) {
		// Only metadata, model and callback are set; no installation service is attached, unlike
		// the discovered nodes.
		MissingURCapInstallationNode urCapInstallationNode = urcapInstallationFactory.createMissingURCapInstallationNode();
		urCapInstallationNode.setId(id);
		urCapInstallationNode.setURCapInformation(urCapInformation);
		urCapInstallationNode.setInstallationModel(openedSection);
		urCapInstallationNode.setCallback(callback);

		return urCapInstallationNode;
	}

	/**
	 * Creates a ContributableProgramNode that represents a
	 * MissingProgramContribution. The MissingProgramContribution gets the
	 * supplied id and TypedProgramNodeModel, and the returned
	 * ContributableProgramNode wrapping it is set as the target of the model.
	 * 
	 * @param model
	 *            the TypedProgramNodeModel for the missing program contribution
	 * @param nodeId
	 *            the node id of the MissingProgramContribution
	 * @return the created ContributableProgramNode
	 */
	public ContributableProgramNode createMissingProgramContribution(TypedProgramNodeModel model, String nodeId) {
		Contribution contribution = missingProgramContributionProvider.get();
		contribution.setId(nodeId);
		contribution.setProgramNodeModel(model);

		ContributableProgramNode node = new ContributableProgramNode(contribution);
		model.setTarget(node);

		return node;
	}

	/**
	 * Shared by both program node overloads, since both service types are URCapProgramNodeService;
	 * the bundle is found from the implementation class.
	 */
	private static URCapInformation createURCapInformation(URCapProgramNodeService service) {
		Bundle bundle = FrameworkUtil.getBundle(service.getClass());
		return createURCapInformation(bundle);
	}

	/**
	 * A null bundle gives a URCapInformation built from null headers instead of failing here. The
	 * method is public and static, so it can be called without a provider instance.
	 */
	public static URCapInformation createURCapInformation(Bundle bundle) {
		Dictionary<String, String> headers = null;
		if (bundle != null) {
			headers = bundle.getHeaders();
		}
		return new URCapInformation(headers);
	}

}
