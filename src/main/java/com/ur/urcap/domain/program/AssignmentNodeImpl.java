/*
 * Adapts a GUI assignment program node to the URCap assignment-node API by keeping a cached config
 * that is mirrored onto the real node once one is attached. setConfig stores the config and, if a
 * real node exists, writes its variable and expression to it; createRealNode replays a stored
 * config onto a newly created real node. getConfig reads the config back from the real node when
 * there is one, otherwise returns the stored config or the default read from the node given at
 * construction. Only expression configs are written to the real node, while operator value sources
 * read back as one shared operator config.
 */
package com.ur.urcap.domain.program;

import com.ur.polyscope.viewfacade.aspects.CompoundProgramChange;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode.AssignmentNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode.AssignmentNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode.ExpressionAssignmentNodeConfig;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.domain.expression.ExpressionImpl;
import com.ur.urcap.domain.program.configurations.assignmentnode.AssignmentNodeConfigFactoryImpl;
import com.ur.urcap.domain.program.configurations.assignmentnode.ExpressionAssignmentNodeConfigImpl;
import com.ur.urcap.domain.variable.AbstractVariable;
import com.ur.urcap.domain.variable.VariableFactoryImpl;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import gui.program.AssignmentNode;
import gui.program.EntityFactory;
import gui.program.IgnoreProgramChanges;
import gui.program.ThrowIfNonCompoundProgramChanges;
import gui.tools.LanguagePack;

public class AssignmentNodeImpl extends ProgramNodeImpl<gui.program.AssignmentNode>
		implements com.ur.urcap.api.domain.program.nodes.builtin.AssignmentNode {

	private final AssignmentNodeConfigFactory assignmentNodeConfigFactory;
	private final AssignmentNodeConfig defaultConfig;
	private final EntityFactory entityFactory;

	private VariableFactoryImpl variableFactory;
	private AssignmentNodeConfig config;

	public AssignmentNodeImpl(EntityFactory entityFactory, 
			  AssignmentNode defaultAssignmentNode,
			  VariableFactoryImpl variableFactory) {
		this.entityFactory = entityFactory;
		this.variableFactory = variableFactory;
		this.assignmentNodeConfigFactory = new AssignmentNodeConfigFactoryImpl();
		// variableFactory must be assigned before this call, because reading an expression node
		// may build variables through it; config is still null here, so no cached variable can be
		// reused.
		this.defaultConfig = getActualConfig(defaultAssignmentNode);
	}

	@Override
	public AssignmentNode createRealNode(RealNodeFactory realNodeFactory) {
		AssignmentNode realNode = realNodeFactory.create(this);
		setRealProgramNode(realNode);
		// A null config means setConfig was never called, so the new real node keeps its own
		// initial state.
		if (config != null) {
			applyConfig(config, realNode);
		}
		return realNode;
	}

	@Override
	void doVisit(int index, int depth, ProgramNodeVisitor visitor) {
		visitor.visit(this, index, depth);
	}

	@Override
	public AssignmentNodeConfigFactory getConfigFactory() {
		return assignmentNodeConfigFactory;
	}

	@Override
	@ThrowIfNonCompoundProgramChanges
	public synchronized com.ur.urcap.api.domain.program.nodes.builtin.AssignmentNode setConfig(AssignmentNodeConfig config) {
		// Synchronized so that storing the config and writing it to the real node do not
		// interleave with getConfig.
		return doSetConfig(config);
	}

	@CompoundProgramChange
	@IgnoreProgramChanges(NonUIThreadOnly=true)
	private com.ur.urcap.api.domain.program.nodes.builtin.AssignmentNode doSetConfig(AssignmentNodeConfig config) {
		this.config = config;

		AssignmentNode realNode = getRealProgramNode();
		if (realNode != null) {
			applyConfig(config, realNode);
		}

		return this;
	}

	@Override
	public synchronized AssignmentNodeConfig getConfig() {
		AssignmentNode realNode = getRealProgramNode();
		if (realNode != null) {
			// The real node is the source of truth once attached; refreshing the cache here also
			// lets getActualVariable hand back the same Variable object on later calls.
			config = getActualConfig(realNode);
		} else if (config == null) {
			config = defaultConfig;
		}
		return config;
	}

	private void applyConfig(AssignmentNodeConfig config, AssignmentNode realProgramNode) {
		// Configs of any other type are stored but leave the real node unchanged.
		if (config.getConfigType() == AssignmentNodeConfig.ConfigType.EXPRESSION) {
			setExpressionAssignmentNodeConfig(config, realProgramNode);
		}
	}

	private void setExpressionAssignmentNodeConfig(AssignmentNodeConfig config, AssignmentNode realProgramNode) {
		// These casts require the config to carry an AbstractVariable and an ExpressionImpl; other
		// implementations fail with ClassCastException.
		ExpressionAssignmentNodeConfig expressionAssignmentNodeConfig = (ExpressionAssignmentNodeConfig) config;
		AbstractVariable variable = (AbstractVariable) expressionAssignmentNodeConfig.getVariable();
		setVariableOnRealNode(variable, realProgramNode);

		realProgramNode.setExpression(((ExpressionImpl) expressionAssignmentNodeConfig.getExpression()).getExpressionBranchNode());
	}

	private synchronized void setVariableOnRealNode(AbstractVariable variable, AssignmentNode realProgramNode) {
		// Clear the current variable before assigning the new one
		realProgramNode.setVariable(null);
		// A variable without a real counterpart gets one created first, so the node never receives
		// a null real variable from it.
		if (!variable.isRegistered()) {
			variable.createAndSetRealVariable();
		}
		realProgramNode.setVariable(variable.getRealVariable());
	}

	private AssignmentNodeConfig getActualConfig(AssignmentNode realProgramNode) {
		// OPERATOR and any unlisted source both map to the shared operator config, which carries
		// no data.
		switch (realProgramNode.getValueSource()) {
		case OPERATOR:
			return EMPTY_OPERATOR_CONFIG;
		case EXPRESSION:
			ExpressionBranchNode expression = realProgramNode.getExpression();
			return new ExpressionAssignmentNodeConfigImpl(
					getActualVariable(realProgramNode),
					new ExpressionImpl(expression));
		default:
		    return EMPTY_OPERATOR_CONFIG;
		}
	}

	private com.ur.urcap.api.domain.variable.Variable getActualVariable(AssignmentNode realProgramNode) {
		com.ur.urcap.api.domain.variable.Variable result = null;
		com.ur.view.variables.core.Variable realVariable = realProgramNode.getVariable();

		// A node with no variable yet is given a fresh global variable named from the language
		// pack.
		if (realVariable == null) {
			result = createUnregisteredVariable();
		} else if (config != null && config instanceof ExpressionAssignmentNodeConfig) {
			ExpressionAssignmentNodeConfig expressionAssignmentNodeConfig = (ExpressionAssignmentNodeConfig) config;
			AbstractVariable variableInConfig = (AbstractVariable) expressionAssignmentNodeConfig.getVariable();
			// Identity comparison: the cached wrapper is reused only if it wraps this exact real
			// variable; otherwise a new wrapper is built below.
			if (variableInConfig.getRealVariable() == realVariable) {
			    result = variableInConfig;
			}
		}

		if (result == null) {
			result = variableFactory.createVariable(realVariable);
		}
		return result;
	}

	private com.ur.urcap.api.domain.variable.Variable createUnregisteredVariable() {
		String suggestedName = LanguagePack.getCommandNamesResource().var();
		return variableFactory.createGlobalVariableImpl(suggestedName);
	}

	/**
	 * Stateless and shared by every instance, since it only reports the OPERATOR type.
	 */
	private static final AssignmentNodeConfig EMPTY_OPERATOR_CONFIG = new AssignmentNodeConfig() {

		@Override
		public ConfigType getConfigType() {
			return AssignmentNodeConfig.ConfigType.OPERATOR;
		}
	};

}
