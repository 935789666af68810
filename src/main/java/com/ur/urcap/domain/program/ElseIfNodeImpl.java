/*
 * Mirrors the condition of an else-if branch, keeping its own Expression until a real IfNode is
 * attached, then forwarding writes and reads to that node. Both public setExpression overloads
 * hold the object lock and delegate to a private doSetExpression. That method replaces the cached
 * expression and, when a real node exists, pushes its branch node there.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.nodes.builtin.ElseIfNode;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.domain.expression.ExpressionImpl;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import gui.program.IfNode;
import gui.program.IgnoreProgramChanges;
import gui.program.ThrowIfNonCompoundProgramChanges;

public class ElseIfNodeImpl extends ProgramNodeImpl<IfNode> implements
		ElseIfNode {

	private Expression expression;

	public ElseIfNodeImpl(IfNode realProgramNode) {
		// Seeds the cached expression from the wrapped node, so realProgramNode must be non-null.
		this.expression = new ExpressionImpl(realProgramNode.getExpression());
	}


	@ThrowIfNonCompoundProgramChanges
	public synchronized ElseIfNode setExpression(String stringExpression) {
		return doSetExpression(stringExpression);
	}

	@IgnoreProgramChanges(NonUIThreadOnly = true)
	private ElseIfNode doSetExpression(String stringExpression) {
		this.expression = new ExpressionImpl(new ExpressionBranchNode(
				stringExpression));
		// Before createRealNode runs, only the cached expression changes.
		if (getRealProgramNode() != null) {
			getRealProgramNode().setExpression(getExpressionBranchNode());
		}

		return this;
	}


	@ThrowIfNonCompoundProgramChanges
	public synchronized ElseIfNode setExpression(Expression expression) {
		return doSetExpression(expression);
	}


	@IgnoreProgramChanges(NonUIThreadOnly = true)
	private ElseIfNode doSetExpression(Expression expression) {
		this.expression = expression;
		if (getRealProgramNode() != null) {
			getRealProgramNode().setExpression(getExpressionBranchNode());
		}

		return this;
	}

	@Override
	public synchronized String getExpression() {
		// Reads prefer the real node, so changes made directly on it are seen even when the cached
		// expression differs.
		if (getRealProgramNode() != null) {
            return getRealProgramNode().getExpression().toString();
        }
        return getExpressionBranchNode().toString();
	}

	public synchronized Expression getExpression2() {
		if (getRealProgramNode() != null) {
            return new ExpressionImpl(getRealProgramNode().getExpression());
        }
        return this.expression;
	}

	public ExpressionBranchNode getExpressionBranchNode() {
		// Requires the stored expression to be an ExpressionImpl; any other Expression given to
		// setExpression throws ClassCastException here.
		return ((ExpressionImpl) expression).getExpressionBranchNode();
	}

	@Override
	public IfNode createRealNode(RealNodeFactory factory) {
		// Once the factory's node is attached, getters and setters go through it.
		setRealProgramNode(factory.create(this));
		return getRealProgramNode();
	}

	@Override
	void doVisit(int startIndex, int level, ProgramNodeVisitor visitor) {
		visitor.visit(this, startIndex, level);
	}

}
