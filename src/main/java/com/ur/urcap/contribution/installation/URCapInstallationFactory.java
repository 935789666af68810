/*
 * Turns three injected providers into create methods for URCap installation nodes: one for
 * services that give an HTML page, one for Swing services and one for a URCap that is missing.
 * Each method only calls its provider's get, so how each node is made is decided by the injector's
 * bindings.
 */
package com.ur.urcap.contribution.installation;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates the installation nodes of URCaps. Each call gives a new node, since nodes hold their own
 * service, model and contribution.
 */
public class URCapInstallationFactory {

	private final Provider<URCapInstallationNodeHtml> htmlNodeProvider;
	private final Provider<URCapInstallationNodeSwing> swingNodeProvider;
	private final Provider<MissingURCapInstallationNode> missingNodeProvider;

	/**
	 * The injector supplies the providers; nothing is resolved until a create method runs.
	 */
	@Inject
	public URCapInstallationFactory(Provider<URCapInstallationNodeHtml> htmlNodeProvider,
			Provider<URCapInstallationNodeSwing> swingNodeProvider,
			Provider<MissingURCapInstallationNode> missingNodeProvider) {
		this.htmlNodeProvider = htmlNodeProvider;
		this.swingNodeProvider = swingNodeProvider;
		this.missingNodeProvider = missingNodeProvider;
	}

	public URCapInstallationNodeHtml createURCapInstallationNodeHtml() {
		return htmlNodeProvider.get();
	}

	public URCapInstallationNodeSwing createURCapInstallationNodeSwing() {
		return swingNodeProvider.get();
	}

	public MissingURCapInstallationNode createMissingURCapInstallationNode() {
		return missingNodeProvider.get();
	}
}
