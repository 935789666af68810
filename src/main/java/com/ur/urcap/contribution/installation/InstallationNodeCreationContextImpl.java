/*
 * Immutable holder that reports the NodeCreationType given at construction; setModel receives it
 * and passes it on to createInstallationNode.
 */
package com.ur.urcap.contribution.installation;

import com.ur.urcap.api.contribution.installation.CreationContext;

public class InstallationNodeCreationContextImpl implements CreationContext {

    private final NodeCreationType nodeCreationType;

    public InstallationNodeCreationContextImpl(NodeCreationType nodeCreationType) {
        this.nodeCreationType = nodeCreationType;
    }

    @Override
    public NodeCreationType getNodeCreationType() {
        return nodeCreationType;
    }

}
