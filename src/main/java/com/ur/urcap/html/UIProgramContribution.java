/*
 * Turns URCap program node services into ProgramNodeFactory objects and collects them for the
 * program UI. HTML services get their view by converting a markup string once, with an error panel
 * used when conversion yields nothing. Swing services get a view provider shared per service class
 * through a static map, created on first use. Each Swing view provider is paired with a listener
 * that, on a contribution-view cleanup event, clears the provider, drops it from the map and ends
 * its subscription. Factories without a valid contribution id are logged and left out of the list
 * returned by getProgramNodeFactories.
 */
package com.ur.urcap.html;

import com.ur.lang.StringUtils;
import com.ur.polyscope.urcaps.URCapErrorPanel;
import com.ur.polyscope.viewfacade.program.IProgramRootNode;
import com.ur.polyscope.viewfacade.program.ProgramEventListener;
import com.ur.polyscope.viewfacade.program.ProgramEventType;
import com.ur.swing.BundleClassAuthorizer;
import com.ur.urcap.api.contribution.ProgramNodeService;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.contribution.program.SwingProgramNodeViewProvider;
import com.ur.urcap.contribution.program.SwingProgramNodeViewProviderImpl;
import com.ur.urcap.ui.ProgramContribution;
import com.ur.util.event.EventManager;
import com.ur.util.event.Subscription;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;
import com.ur.view.polyscope.urcap.URCapInformation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.JComponent;

public class UIProgramContribution implements ProgramContribution {

	/**
	 * Factories accepted by either addProgramNodeFactory overload, in registration order; only
	 * ones that passed isValidContribution are stored here.
	 */
	private final List<ProgramNodeFactory> factories = new ArrayList<ProgramNodeFactory>();

	private final UIConverter converter;

	private final Provider<ProgramNodeFactory> programNodeFactoryProvider;

	private final EventManager eventManager;

	private ProgramAPIProvider programAPIProvider;

	private final ViewAPIProvider viewAPIProvider;

	/**
	 * Static, so it is shared by every instance: one Swing view provider per service class, reused
	 * across registrations until a cleanup event removes the entry. The synchronized wrapper makes
	 * each single get, put and remove call atomic.
	 */
	private static final Map<Class, SwingProgramNodeViewProvider> viewProviderMap = Collections.synchronizedMap(new HashMap<Class, SwingProgramNodeViewProvider>());

	private JComponentFactory componentFactory;

	private Provider<HTMLProgramNodeServiceAdapter> htmlProgramNodeServiceAdapterProvider;

	private Provider<SwingProgramNodeServiceAdapter> swingProgramNodeServiceAdapterProvider;

	private ExceptionHandling exceptionHandling;

	private BundleClassAuthorizer classAuthorizer;

	@Inject
	public UIProgramContribution(final Provider<ProgramNodeFactory> programNodeFactoryProvider, UIConverter converter,
			JComponentFactory componentFactory, Provider<HTMLProgramNodeServiceAdapter> htmlProgramNodeServiceAdapterProvider, Provider<SwingProgramNodeServiceAdapter> swingProgramNodeServiceAdapterProvider,
			ExceptionHandling exceptionHandling, BundleClassAuthorizer classAuthorizer, EventManager eventManager, ProgramAPIProvider programAPIProvider, ViewAPIProvider viewAPIProvider) {

		this.converter = converter;
		this.programNodeFactoryProvider = programNodeFactoryProvider;
		this.componentFactory = componentFactory;
		this.htmlProgramNodeServiceAdapterProvider = htmlProgramNodeServiceAdapterProvider;
		this.swingProgramNodeServiceAdapterProvider = swingProgramNodeServiceAdapterProvider;
		this.exceptionHandling = exceptionHandling;
		this.classAuthorizer = classAuthorizer;
		this.eventManager = eventManager;
		this.programAPIProvider = programAPIProvider;
		this.viewAPIProvider = viewAPIProvider;

	}

	/**
	 * Registers an HTML-based service; userProgramNodeFactory must be a ProgramNodeService or
	 * IllegalStateException is thrown. The markup is converted once here, so every get() on the
	 * resulting factory returns the same component instance.
	 */
	public void addProgramNodeFactory(final String html, final Object userProgramNodeFactory, final URCapInformation urCapInformation) {
        if (userProgramNodeFactory instanceof ProgramNodeService) {
            JComponent viewComponent = null;
            if (html != null) {
                viewComponent = converter.convert(html);
            }
            // A null conversion result for non-empty markup is replaced by the error panel, given
            // metadata from the service class. When html is null or empty no panel is used, and
            // the factory hands out whatever convert returned, possibly null.
            if (viewComponent == null && !StringUtils.isNullOrEmpty(html)) {
                URCapErrorPanel urCapErrorPanel = exceptionHandling.getUrCapErrorHandler().getErrorPanel();
                urCapErrorPanel.setMetadataFromClass(userProgramNodeFactory.getClass());
                viewComponent = urCapErrorPanel;
            }
            HTMLProgramNodeServiceAdapter htmlProgramNodeServiceAdapter = htmlProgramNodeServiceAdapterProvider.get();
            htmlProgramNodeServiceAdapter.setHTMLProgramNodeService((ProgramNodeService) userProgramNodeFactory);
            ProgramNodeFactory factory = createProgramNodeFactory(viewComponent, htmlProgramNodeServiceAdapter, urCapInformation);
            // An invalid factory is only logged, not thrown, so one service lacking a contribution
            // id does not stop later services from registering.
            if (factory.isValidContribution()) { // check for contribution id
            	factories.add(factory);
            } else {
            	Log.error("Failed to contribute ProgramNodeFactory due to missing Contribution Id");
            }
        } else {
            throw new IllegalStateException("Failed: User defined object should extend " + ProgramNodeService.class.getName());
        }
    }

	/**
	 * Registers a Swing-based service. Unlike the HTML path, the view comes from a view provider
	 * that may be shared with earlier registrations of the same service class, and the component
	 * is fetched each time the factory asks for it.
	 */
	public void addProgramNodeFactory(final SwingProgramNodeService userProgramNodeFactory, final URCapInformation urCapInformation) {
        ProgramNodeFactory programNodeFactory = programNodeFactoryProvider.get();
        // If a provider for this class is already cached, this new programNodeFactory is not
        // handed to it; the cached provider keeps the factory it was created with.
        final SwingProgramNodeViewProvider viewProvider = getViewProvider(userProgramNodeFactory, programNodeFactory);

        SwingProgramNodeServiceAdapter swingProgramNodeServiceAdapter = swingProgramNodeServiceAdapterProvider.get();
        swingProgramNodeServiceAdapter.setSwingProgramNodeServiceAndView(userProgramNodeFactory, viewProvider, programAPIProvider);

        // The component is looked up on each get() rather than captured now, so it is whatever the
        // view provider returns at that moment.
        programNodeFactory.setJComponentProvider(new Provider<JComponent>() {

            public JComponent get() {
                return viewProvider.getJComponent();
            }
        });

        programNodeFactory.setUserProgramNodeFactoryAndURCapInformation(swingProgramNodeServiceAdapter, urCapInformation);

        if (programNodeFactory.isValidContribution()) { // check for contribution id
        	factories.add(programNodeFactory);
        } else {
        	Log.error("Failed to contribute ProgramNodeFactory due to missing Contribution Id");
        }
    }

    /**
     * Creates and caches a view provider the first time a service class is seen and subscribes a
     * cleanup listener for it at the same moment, so each cached provider has one listener that
     * can evict it. Later calls for the same class return the cached instance without subscribing
     * again.
     */
    private synchronized SwingProgramNodeViewProvider getViewProvider(SwingProgramNodeService userProgramNodeFactory, ProgramNodeFactory programNodeFactory) {

    	final Class serviceClass = userProgramNodeFactory.getClass();
       SwingProgramNodeViewProvider viewProvider = viewProviderMap.get(serviceClass);
        if (viewProvider == null) {
            viewProvider = new SwingProgramNodeViewProviderImpl(userProgramNodeFactory, programNodeFactory, componentFactory, exceptionHandling, classAuthorizer, viewAPIProvider);
            viewProviderMap.put(serviceClass, viewProvider);

            UIProgramContributionProgramEventListener listener = new UIProgramContributionProgramEventListener(viewProvider, serviceClass);
            Subscription subscription = eventManager.addStrongListener(ProgramEventListener.class, listener);
            // The subscription is known only after addStrongListener returns, so it is stored
            // afterwards; the listener tolerates a null subscription until then.
            listener.setSubscription(subscription);
        }
        return viewProvider;
    }

    /**
     * Ties one cached view provider to its map key, so a cleanup event can both release the view
     * and evict the entry, letting the next registration of that class build a fresh provider and
     * listener.
     */
    private static class UIProgramContributionProgramEventListener implements ProgramEventListener {

        private final SwingProgramNodeViewProvider currentViewProvider;

        private final Class serviceClass;

        private Subscription subscription;

        UIProgramContributionProgramEventListener(SwingProgramNodeViewProvider currentViewProvider, final Class serviceClass) {
            this.currentViewProvider = currentViewProvider;
            this.serviceClass = serviceClass;
        }

        @Override
        public void handleProgramEvent(final ProgramEventType evt) {
            // Every other event type is ignored.
            if (evt == ProgramEventType.CLEANUP_CONTRIBUTION_VIEWS) {
                currentViewProvider.clear();
                viewProviderMap.remove(serviceClass);
                // Ends the subscription made in getViewProvider; the provider and its map entry
                // are already gone at this point.
                safeDisposeSubscription();
            }
        }

        /**
         * The root node and file variants carry context that cleanup does not need, so they all
         * funnel into the single-argument handler.
         */
        @Override
        public void handleProgramEvent(final ProgramEventType evt, final IProgramRootNode programRootNode) {
            handleProgramEvent(evt);
        }

        @Override
        public void handleProgramEvent(final ProgramEventType evt, final File programFile) {
            handleProgramEvent(evt);
        }

        void setSubscription(Subscription subscription) {
            this.subscription = subscription;
        }

        /**
         * The subscription is null if cleanup arrives before setSubscription has run.
         */
        private void safeDisposeSubscription() {
            if (subscription != null) {
                subscription.dispose();
            }
        }
    }

    /**
     * Used by the HTML path: the supplied component, possibly null or an error panel, is captured
     * and returned unchanged by every get().
     */
    private ProgramNodeFactory createProgramNodeFactory(final JComponent viewComponent, ProgramNodeServiceAdapter userProgramNodeFactory, URCapInformation urCapInformation) {
        ProgramNodeFactory programNodeFactory = programNodeFactoryProvider.get();
        programNodeFactory.setJComponentProvider(new Provider<JComponent>() {

            public JComponent get() {
                return viewComponent;
            }
        });
        programNodeFactory.setUserProgramNodeFactoryAndURCapInformation(userProgramNodeFactory, urCapInformation);
        return programNodeFactory;
    }

    @Override
    public Collection<ProgramNodeFactory> getProgramNodeFactories() {
        // Read-only view over the live list, so factories added later appear in it, but callers
        // cannot add or remove entries.
        return Collections.unmodifiableList(factories);
    }
}
