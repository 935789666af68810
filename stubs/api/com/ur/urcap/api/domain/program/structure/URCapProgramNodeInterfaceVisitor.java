// Stands in for the plug-in API: visits URCap nodes as one of their interfaces
package com.ur.urcap.api.domain.program.structure;

public abstract class URCapProgramNodeInterfaceVisitor<T> extends ProgramNodeVisitor {
	public abstract void visitURCapAs(T programNodeContribution, int index, int depth);
}
