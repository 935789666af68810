/*
 * Carries the node creation type that is given at construction and can't be changed afterward.
 */
package com.ur.urcap.html;

import com.ur.urcap.api.contribution.program.CreationContext;

public class ProgramNodeCreationContextImpl implements CreationContext {
	
	private final NodeCreationType nodeCreationType;

	public ProgramNodeCreationContextImpl(NodeCreationType nodeCreationType) {
		this.nodeCreationType = nodeCreationType;
	}
	
	@Override
	public NodeCreationType getNodeCreationType() {
		return nodeCreationType;
	}

}
