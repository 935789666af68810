/*
 * Wraps a loop program node for the API, holding a loop configuration (always, counter or
 * expression) that is pushed onto the underlying real node and read back from it. Before a real
 * node exists, setConfig only stores the configuration and getConfig falls back to a default
 * derived in the constructor from the given default loop node. createRealNode then applies any
 * stored configuration to the new real node. Once the real node exists, getConfig rebuilds the
 * configuration from the node's type, count, variable and expression, so the real node becomes the
 * source of truth. Counter configurations share a variable wrapper with the real node, binding or
 * swapping the underlying variable as needed.
 */
package com.ur.urcap.domain.program;

import com.ur.domain.services.NamingService;
import com.ur.polyscope.viewfacade.aspects.CompoundProgramChange;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.CounterLoopNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.ExpressionLoopNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.LoopNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.LoopNodeConfigFactory;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.variable.Variable;
import com.ur.urcap.domain.expression.ExpressionImpl;
import com.ur.urcap.domain.program.configurations.loopnode.AlwaysLoopNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.loopnode.CounterLoopNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.loopnode.ExpressionLoopNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.loopnode.LoopNodeConfigFactoryImpl;
import com.ur.urcap.domain.variable.AbstractVariable;
import com.ur.urcap.domain.variable.VariableFactoryImpl;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.variables.core.ProgramVariable;

import gui.program.IgnoreProgramChanges;
import gui.program.LoopNode;
import gui.program.ThrowIfNonCompoundProgramChanges;
import gui.program.validation.LoopNodeValidationStrategyProvider;

public class LoopNodeImpl extends ProgramNodeImpl<LoopNode> implements
        com.ur.urcap.api.domain.program.nodes.builtin.LoopNode {

    private final LoopNodeConfigFactory loopNodeConfigFactory;
    private final LoopNodeConfig defaultLoopNodeConfig;
    private VariableFactoryImpl variableFactory;

    /**
     * Last configuration set or read; null until setConfig or getConfig first runs.
     */
    private LoopNodeConfig config = null;

    public LoopNodeImpl(final LoopNode defaultLoopNode,
                        final NamingService namingService, final LoopNodeValidationStrategyProvider loopNodeValidationStrategyProvider,
                        VariableFactoryImpl variableFactory) {
        // Must be assigned before getActualConfig runs below, because a counting default loop node
        // creates its variable through this factory.
        this.variableFactory = variableFactory;
        this.loopNodeConfigFactory = new LoopNodeConfigFactoryImpl(
                loopNodeValidationStrategyProvider, namingService, this.variableFactory);

        // config is still null here, so a counting default always gets a fresh variable wrapper
        // from variableFactory.
        this.defaultLoopNodeConfig = getActualConfig(defaultLoopNode);
    }

    @Override
    public LoopNode createRealNode(RealNodeFactory realNodeFactory) {
        LoopNode realNode = realNodeFactory.create(this);
        setRealProgramNode(realNode);
        // Applies a configuration stored by setConfig before the real node existed; without this
        // step that earlier setting would be lost.
        if (config != null) {
            applyConfig(config, realNode);
        }
        return getRealProgramNode();
    }

    @Override
    void doVisit(int index, int depth, ProgramNodeVisitor programNodeVisitor) {
        programNodeVisitor.visit(this, index, depth);
    }

    @Override
    public LoopNodeConfigFactory getConfigFactory() {
        return loopNodeConfigFactory;
    }

    /**
     * Synchronized like getConfig, so storing and reading the configuration and touching the real
     * node happen under the same lock.
     */
    @Override
    @ThrowIfNonCompoundProgramChanges
    public synchronized com.ur.urcap.api.domain.program.nodes.builtin.LoopNode setConfig(LoopNodeConfig loopNodeConfig) {

        return doSetConfig(loopNodeConfig);
    }

    @CompoundProgramChange
    @IgnoreProgramChanges(NonUIThreadOnly = true)
    private com.ur.urcap.api.domain.program.nodes.builtin.LoopNode doSetConfig(LoopNodeConfig loopNodeConfig) {
        // Stored even without a real node so createRealNode can apply it later; a null here leaves
        // any real node unchanged.
        config = loopNodeConfig;

        LoopNode realNode = getRealProgramNode();
        if (realNode != null) {
            applyConfig(config, realNode);
        }

        return this;

    }

    @Override
    public synchronized LoopNodeConfig getConfig() {
        // Once a real node exists, its current state is the source of the configuration
        LoopNode realNode = getRealProgramNode();
        if (realNode != null) {
            // Rebuilt on every call, replacing whatever setConfig stored with what the real node
            // currently holds.
            config = getActualConfig(realNode);
        }
        else if (config == null) {
            // The default applies only when nothing was set and no real node exists yet.
            config = defaultLoopNodeConfig;
        }
        return config;
    }

    private void applyConfig(final LoopNodeConfig config, LoopNode realNode) {
        if (config == null) {
            return;
        }
        // Each configuration type maps to one real-node type, e.g. ALWAYS becomes FOREVER.
        switch (config.getConfigType()) {
            case ALWAYS:
                realNode.setTypeAndCheckCondition(LoopNode.Type.FOREVER);
                break;
            case COUNTER:
                setCounterConfigOnRealNode((CounterLoopNodeConfig) config, realNode);
                break;
            case EXPRESSION: {
                ExpressionLoopNodeConfig expressionConfig = (ExpressionLoopNodeConfig) config;
                // The continuous-evaluation flag is set before the expression; the cast below
                // requires the configured expression to be an ExpressionImpl.
                realNode.setCheckConditionInSeperateThread(expressionConfig.isEvaluateContinously());
                realNode.setExpressionAndType(((ExpressionImpl) expressionConfig.getExpression())
                        .getExpressionBranchNode());
                break;
            }
        }
    }

    private void setCounterConfigOnRealNode(final CounterLoopNodeConfig config, LoopNode realProgramNode) {
        AbstractVariable variable = (AbstractVariable) config.getLoopCountVariable();
        // An unregistered variable adopts the real node's variable; a registered one that differs
        // replaces the node's variable, and the count is set afterwards in both cases.
        if (!variable.isRegistered()) {
            variable.setRealVariable(realProgramNode.getVariable());
        } else if (variable.getRealVariable() != realProgramNode.getVariable()) {
            realProgramNode.setVariable(variable.getRealVariable());
        }
        realProgramNode.setCountAndType(config.getLoopCount());
    }

    /**
     * Reuses the stored counter configuration's variable wrapper when it is unregistered (binding
     * it to the node's variable) or already bound to the same variable; otherwise wraps the node's
     * variable anew.
     */
    private Variable getActualVariable(LoopNode realProgramNode) {
        ProgramVariable realVariable = realProgramNode.getVariable();

        if (config != null && config instanceof CounterLoopNodeConfig) {
            CounterLoopNodeConfig counterConfig = (CounterLoopNodeConfig)config;
            AbstractVariable variable = (AbstractVariable)counterConfig.getLoopCountVariable();
            if (!variable.isRegistered()) {
                variable.setRealVariable(realVariable);
                return variable;
            } else if (variable.getRealVariable() == realVariable) {
                return variable;
            }

        }

        // Reached for non-counter configurations or a registered variable bound elsewhere.
        return variableFactory.createVariable(realVariable);
    }

    private LoopNodeConfig getActualConfig(LoopNode realProgramNode) {
        switch (realProgramNode.getType()) {
            case FOREVER:
                return new AlwaysLoopNodeConfigImpl();
            case COUNTING:
                int loopCount = realProgramNode.getCount();
                Variable variable = getActualVariable(realProgramNode);
                return new CounterLoopNodeConfigImpl(loopCount, variable);
            case WHILE:
                ExpressionBranchNode expressionBranchNode = realProgramNode.getExpression();
                boolean evaluateContinuously = realProgramNode.isCheckConditionInSeperateThread();
                return new ExpressionLoopNodeConfigImpl(new ExpressionImpl(expressionBranchNode), evaluateContinuously);
        }
        // Any other real-node type is reported as an always-loop configuration.
        return new AlwaysLoopNodeConfigImpl();
    }
}
