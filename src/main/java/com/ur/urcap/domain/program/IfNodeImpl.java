/*
 * Exposes an if node's condition through the public API and keeps a local expression until a real
 * program node is attached. The setters replace the local expression and, once a real node exists,
 * push its branch node into that node. The getters read from the real node when there is one, and
 * otherwise from the local copy. Each public setter is synchronized and delegates to a private
 * helper that carries the program-change annotation.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.domain.expression.ExpressionImpl;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import gui.program.IfNode;
import gui.program.IgnoreProgramChanges;
import gui.program.ThrowIfNonCompoundProgramChanges;

public class IfNodeImpl extends ProgramNodeImpl<IfNode> implements com.ur.urcap.api.domain.program.nodes.builtin.IfNode {
    private Expression expression;

    public IfNodeImpl(IfNode internal) {
        // Only the internal node's expression is taken here; the real node is attached separately
        // by createRealNode.
        this.expression = new ExpressionImpl(internal.getExpression());
    }

    @Override
    @ThrowIfNonCompoundProgramChanges
    public synchronized com.ur.urcap.api.domain.program.nodes.builtin.IfNode setExpression(String stringExpression) {
        return doSetExpression(stringExpression);
    }

    @IgnoreProgramChanges(NonUIThreadOnly = true)
    private com.ur.urcap.api.domain.program.nodes.builtin.IfNode doSetExpression(String stringExpression) {
        this.expression = new ExpressionImpl(new ExpressionBranchNode(stringExpression));
        // Without a real node the change stays in the field, and the getters return it from there.
        if (getRealProgramNode() != null) {
            getRealProgramNode().setExpression(getExpressionBranchNode());
        }
        return this;
    }

    @Override
    @ThrowIfNonCompoundProgramChanges
    public synchronized com.ur.urcap.api.domain.program.nodes.builtin.IfNode setExpression(Expression expression) {
        return doSetExpression(expression);
    }

    @IgnoreProgramChanges(NonUIThreadOnly = true)
    private com.ur.urcap.api.domain.program.nodes.builtin.IfNode doSetExpression(Expression expression) {
        this.expression = expression;
        if (getRealProgramNode() != null) {
            getRealProgramNode().setExpression(getExpressionBranchNode());
        }
        return this;
    }
    
    @Override
    public synchronized String getExpression() {
        if(getRealProgramNode() != null){
            // The real node's current expression takes precedence over the field, so changes made
            // on the real node are what callers see.
            return getRealProgramNode().getExpression().toString();
        }
        
        return getExpressionBranchNode().toString();
    }

    @Override
    public synchronized Expression getExpression2() {
        if(getRealProgramNode()!= null){
            // A new wrapper is built on each call, so the result is not the object held in the
            // field.
            return new ExpressionImpl(getRealProgramNode().getExpression());
        }
        
        return expression;
    }
    
    public ExpressionBranchNode getExpressionBranchNode(){
        // The cast requires the stored expression to be an ExpressionImpl; any other Expression
        // passed to setExpression makes this throw ClassCastException, and both setters reach it
        // once a real node exists.
        return ((ExpressionImpl) expression).getExpressionBranchNode();
    }

    @Override
    public IfNode createRealNode(RealNodeFactory nodeFactory) {
        // Registering the factory's node means later setters and getters go through it instead of
        // the local field.
        setRealProgramNode(nodeFactory.create(this));
        return getRealProgramNode();
    }

    @Override
    void doVisit(int index, int depth, ProgramNodeVisitor visitor) {
        visitor.visit(this, index, depth);
    }
}
