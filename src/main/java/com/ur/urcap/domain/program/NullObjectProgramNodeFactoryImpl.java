/*
 * Supplies null-object real nodes: URCap, waypoint, assignment, loop and pallet wrappers each get
 * a node with no behaviour of its own, while other node types are left to RealNodeFactoryImpl. The
 * injected variable factory and exception handling serve only to build the contribution of the
 * null contributable node.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.domain.variable.VariableFactoryImpl;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;
import com.ur.view.polyscope.module.urcaps.URCapContribution;
import com.ur.view.variables.core.Variable;

import gui.program.AssignmentNode;
import gui.program.ContributableProgramNode;
import gui.program.EntityFactory;
import gui.program.LoopNode;
import gui.program.PalletNode;
import gui.program.TypedProgramNodeModel;
import gui.program.position.NullWaypointProvider;
import gui.program.position.WaypointNode;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Node factory only creating null object nodes.
 */
@Singleton
public class NullObjectProgramNodeFactoryImpl extends RealNodeFactoryImpl {
    private final VariableFactoryImpl variableFactory;
    private final NullWaypointProvider nullWaypointProvider;
    private ExceptionHandling exceptionHandling;

    @Inject
    public NullObjectProgramNodeFactoryImpl(EntityFactory entityFactory, VariableFactoryImpl variableFactory, ExceptionHandling exceptionHandling, NullWaypointProvider nullWaypointProvider) {
        super(entityFactory);
        this.variableFactory = variableFactory;
        this.exceptionHandling = exceptionHandling;
        this.nullWaypointProvider = nullWaypointProvider;
    }

    /**
     * Ignores its argument and returns a new null contributable node on each call.
     */
    public ContributableProgramNode create(URCapProgramNodeImpl urCapProgramNode) {
        return new NullObjectContributableProgramNode();
    }

    @Override
    public WaypointNode create(WaypointNodeImpl waypointNode) {
        // The provider's waypoint is given the wrapper's suggested name so the name is still
        // available.
        WaypointNode result = nullWaypointProvider.get();
        result.setName(waypointNode.getSuggestedName());
        return result;
    }

    @Override
    public AssignmentNode create(AssignmentNodeImpl assignmentNode) {
        // Both setters discard their input, so assignments made on this node have no effect.
        return new AssignmentNode() {

            public void setVariable(Variable variable) {
            }

            public void setExpression(ExpressionBranchNode expression) {
            }
        };
    }

    @Override
    public LoopNode create(LoopNodeImpl loopNode) {
        // For LoopNodeImpl, createRealNode still applies any stored configuration to this node.
        return new LoopNode();
    }

    @Override
    public PalletNode create(PalletNodeImpl palletNode) {
        return new PalletNode(null, null);
    }

    /**
     * Non-static so its constructor can reach the outer factory's variableFactory and
     * exceptionHandling.
     */
    public class NullObjectContributableProgramNode extends ContributableProgramNode {

        public NullObjectContributableProgramNode() {
            // The contribution gets null for its first two arguments and an empty typed model.
            super(new URCapContribution(null, null, new TypedProgramNodeModel(), variableFactory, exceptionHandling));
        }

    }

}
