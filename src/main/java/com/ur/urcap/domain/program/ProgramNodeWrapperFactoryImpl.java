/*
 * Wraps platform program nodes in domain-side wrapper objects so that other code works with the
 * wrappers instead of the platform nodes. Each typed create overload builds the matching wrapper
 * from the injected services, and often from a fresh entity made by the entity factory. It then
 * links the given platform node with setRealProgramNode before returning, so callers never receive
 * an unlinked wrapper. The generic create(ProgramNode) chooses an overload from the runtime
 * class's simple name, looked up in URCapSupportedNode. Unrecognised classes get an inert wrapper
 * that simply hands back the original node.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.domain.variable.VariableFactoryImpl;

import gui.configuration.ConfigurationSettings;
import gui.program.AssignmentNode;
import gui.program.CircleMoveNode;
import gui.program.CommentNode;
import gui.program.ContributableProgramNode;
import gui.program.EntityFactory;
import gui.program.FolderNode;
import gui.program.ForceNode;
import gui.program.HaltNode;
import gui.program.IfNode;
import gui.program.LoopNode;
import gui.program.MoveNode;
import gui.program.PalletNode;
import gui.program.PopupNode;
import gui.program.ProgramNode;
import gui.program.SetNode;
import gui.program.SpecialSequenceNode;
import gui.program.StackNode;
import gui.program.WaitNode;
import gui.program.position.WaypointNode;
import gui.program.services.ProgramReferenceService;
import gui.program.validation.ValidationStrategyProviderService;

import javax.inject.Inject;

public class ProgramNodeWrapperFactoryImpl implements ProgramNodeWrapperFactory {

	/**
	 * Supplies the per-type validation strategy providers passed to the move, waypoint, wait, set,
	 * loop and force wrappers.
	 */
	private final ValidationStrategyProviderService validationStrategyProviderService;
	private final ValueFactoryProvider valueFactoryProvider;
	private final InverseKinematicProvider inverseKinematicProvider;
	private VariableFactoryImpl variableFactory;
	private final IOModel ioModel;
	private final EntityFactory entityFactory;
	private final ProgramReferenceService programReferenceService;

    /**
     * Keeps only the collaborators that the create methods pass on to wrappers.
     */
    @Inject
	public ProgramNodeWrapperFactoryImpl(final ValidationStrategyProviderService validationStrategyProviderService,
										 final IOModel ioModel,
										 final EntityFactory entityFactory,
										 final ConfigurationSettings configurationSettings,
										 final FeatureModel featureModel,
										 final ProgramReferenceService programReferenceService,
										 final ValueFactoryProvider valueFactoryProvider,
										 final InverseKinematicProvider inverseKinematicProvider,
										 VariableFactoryImpl variableFactory) {
		this.validationStrategyProviderService = validationStrategyProviderService;
		this.ioModel = ioModel;
		this.entityFactory = entityFactory;
		this.programReferenceService = programReferenceService;
		this.valueFactoryProvider = valueFactoryProvider;
		this.inverseKinematicProvider = inverseKinematicProvider;
		this.variableFactory = variableFactory;
	}

	@Override
	public URCapProgramNodeImpl create(final ContributableProgramNode contributableProgramNode) {
		// The wrapper is constructed without its platform node, which is attached on the next line
		// by setRealProgramNode.
		URCapProgramNodeImpl node = new URCapProgramNodeImpl(null);
		node.setRealProgramNode(contributableProgramNode);
		return node;
    }

    @Override
	public MoveNodeImpl create(final MoveNode moveNode) {
		// The move wrapper gets a new entity from the entity factory, separate from the given
		// moveNode, which is only attached as the real node.
		MoveNodeImpl node =
			new MoveNodeImpl(validationStrategyProviderService.getMoveNodeValidationStrategyProvider(),
							 programReferenceService,
							 entityFactory.createMoveNode());
		node.setRealProgramNode(moveNode);
		return node;
	}

    @Override
	public WaypointNodeImpl create(final WaypointNode waypointNode){
		// Unlike most wrappers, this one receives the whole entity factory, and its name is read
		// from the platform waypoint at construction time.
		WaypointNodeImpl node = new WaypointNodeImpl(
		        entityFactory,
				validationStrategyProviderService.getWaypointNodeValidationStrategyProvider(),
				valueFactoryProvider,
				inverseKinematicProvider,
				variableFactory,
				waypointNode.getName());
		node.setRealProgramNode(waypointNode);
		return node;
	}

    @Override
	public CommentNodeImpl create(final CommentNode commentNode) {
		CommentNodeImpl node = new CommentNodeImpl(entityFactory.createCommentNode());
		node.setRealProgramNode(commentNode);
		return node;
    }

    @Override
	public WaitNodeImpl create(final WaitNode waitNode) {
		// Wait and set wrappers both need the simple value factory and the IO model in addition to
		// their entity and validation provider.
		WaitNodeImpl node =
				new WaitNodeImpl(entityFactory.createWaitNode(),
				validationStrategyProviderService.getWaitNodeValidationStrategyProvider(),
				 valueFactoryProvider.getSimpleValueFactory(),
				ioModel);
		node.setRealProgramNode(waitNode);
		return node;
	}

    @Override
	public SetNodeImpl create(final SetNode setNode){
		SetNodeImpl node =
			    new SetNodeImpl(entityFactory.createSetNode(),
					validationStrategyProviderService.getSetNodeValidationStrategyProvider(),
					valueFactoryProvider.getSimpleValueFactory(),
					ioModel);
		node.setRealProgramNode(setNode);
		return node;
	}

    @Override
	public PopupNodeImpl create(final PopupNode popupNode) {
		PopupNodeImpl node =  new PopupNodeImpl(entityFactory.createPopupNode());
		node.setRealProgramNode(popupNode);
		return node;
    }

    @Override
	public HaltNodeImpl create(final HaltNode haltNode) {
		// The halt wrapper is built with no entity or services, so its real node is its only link
		// to the platform.
		HaltNodeImpl node = new HaltNodeImpl();
		node.setRealProgramNode(haltNode);
		return node;
    }

    @Override
	public FolderNodeImpl create(final FolderNode folderNode){
		FolderNodeImpl node = new FolderNodeImpl(entityFactory.createFolderNode());
		node.setRealProgramNode(folderNode);
		return node;
	}

    @Override
	public LoopNodeImpl create(final LoopNode loopNode) {
		// The loop wrapper also gets the entity factory's naming service and the variable factory.
		LoopNodeImpl node = new LoopNodeImpl(entityFactory.createLoopNode(),
                                             entityFactory.getNamingService(),
				                             validationStrategyProviderService.getLoopNodeValidationStrategyProvider(),variableFactory);
		node.setRealProgramNode(loopNode);
		return node;
    }

    @Override
	public AssignmentNodeImpl create(final AssignmentNode assignmentNode) {
		AssignmentNodeImpl node = new AssignmentNodeImpl(entityFactory,entityFactory.createAssignmentNode(),variableFactory);
		node.setRealProgramNode(assignmentNode);
		return node;
	}

    @Override
	public ProgramNodeImpl create(final IfNode node) {
		// One platform IfNode class covers three branch kinds, so the wrapper is chosen by
		// getType; for example, an IfNode of type ELSE becomes an ElseNodeImpl with no entity.
		switch (node.getType()) {

		case IF:
				IfNodeImpl ifnode = new IfNodeImpl(entityFactory.createIfNode());
				ifnode.setRealProgramNode(node);
				return ifnode;
		case ELSE_IF:
					ElseIfNodeImpl elseifnode = new ElseIfNodeImpl(entityFactory.createElseIfNode());
					elseifnode.setRealProgramNode(node);
					return elseifnode;
		case ELSE:
						ElseNodeImpl elsenode = new ElseNodeImpl();
						elsenode.setRealProgramNode(node);
						return elsenode;
		// Any other type yields null, and that null also passes through create(ProgramNode) to its
		// caller.
		default:
				return null;
		}
	}

    @Override
	public PalletNodeImpl create(PalletNode palletNode) {
		PalletNodeImpl node =  new PalletNodeImpl();
		node.setRealProgramNode(palletNode);
		return node;
	}

    @Override
	public ForceNodeImpl create(ForceNode forceNode) {
		ForceNodeImpl node =  new ForceNodeImpl(entityFactory.createForceNode(),validationStrategyProviderService.getForceNodeValidationStrategyProvider(),programReferenceService);
		node.setRealProgramNode(forceNode);
		return node;
	}

    @Override
	public SeekNodeImpl create(StackNode stackNode) {
		SeekNodeImpl seeknode =  new SeekNodeImpl();
		seeknode.setRealProgramNode(stackNode);
		return seeknode;
	}

    @Override
	public ProgramNodeImpl create(final ProgramNode programNode) {
		// For example, a node whose class simple name is MoveNode maps to the MoveNode constant
		// and is cast to reach create(MoveNode); a name with no matching constant arrives here as
		// ProgramNode.
		URCapSupportedNode nodeType = getNodeType(programNode);
		switch (nodeType){
			case ProgramNode:
				return createProgramNode(programNode);
			case MoveNode:
				return create((MoveNode) programNode);
			case CircleMoveNode:
				return create((CircleMoveNode) programNode);
			// Both waypoint class names share the WaypointNode overload, and the cast assumes each
			// of those classes is a WaypointNode.
			case MeasuredWaypointNode:
			case LegacyWaypointNode:
				return create((WaypointNode) programNode);
			case ContributableProgramNode:
				return create((ContributableProgramNode)programNode);
			case CommentNode:
				return create((CommentNode)programNode);
			case SetNode:
				return create((SetNode)programNode);
			case WaitNode:
				return create((WaitNode)programNode);
			case PopupNode:
				return create((PopupNode)programNode);
			case HaltNode:
				return create((HaltNode)programNode);
			case IfNode:
				return create((IfNode)programNode);
			case LoopNode:
				return create((LoopNode)programNode);
			case FolderNode:
				return create((FolderNode)programNode);
			case AssignmentNode:
				return create((AssignmentNode)programNode);
			case PalletNode:
				return create((PalletNode)programNode);
			case SpecialSequenceNode:
				return create((SpecialSequenceNode)programNode);
			case ForceNode:
				return create((ForceNode)programNode);
			case StackNode:
				return create((StackNode)programNode);
		}

		// Every enum constant has a case above, so this line satisfies the compiler rather than
		// handling a real type.
		return null;
	}

	@Override
	public ProgramNodeImpl create(SpecialSequenceNode specialSequenceNode) {
		// Special sequences get no dedicated wrapper and are wrapped inertly like unrecognised
		// nodes.
		return  createProgramNode(specialSequenceNode);
	}

	@Override
	public ProgramNodeImpl create(CircleMoveNode circleMoveNode) {

		ProgramNodeImpl node = new CircleMoveNodeImpl();
		node.setRealProgramNode(circleMoveNode);
		return node;
	}

	/**
	 * The anonymous wrapper's doVisit does nothing, so visitors pass over it. Both accessors
	 * return the captured node and ignore the RealNodeFactory, so converting back yields the same
	 * instance.
	 */
	private ProgramNodeImpl createProgramNode(final ProgramNode programNode) {
		return new ProgramNodeImpl() {

			@Override
			void doVisit(final int index,final int depth, final ProgramNodeVisitor nodeVisitor) {
				//nothing to do
			}

			@Override
			public ProgramNode getRealProgramNode() {
				return programNode;
			}

			@Override
			public ProgramNode createRealNode(final RealNodeFactory realNodeFactory) {
				return programNode;
			}
		};
	}

	private URCapSupportedNode getNodeType(ProgramNode programNode) {
		try {
			// valueOf matches the exact, case-sensitive simple name and throws
			// IllegalArgumentException when no constant matches; a null programNode throws
			// NullPointerException here, which is not caught.
			return URCapSupportedNode.valueOf(programNode.getClass().getSimpleName());
		} catch (IllegalArgumentException e) {
			return URCapSupportedNode.ProgramNode;
		}
	}

	/**
	 * Constant names must equal the platform class simple names exactly, because getNodeType looks
	 * them up by name; a rename on either side sends that class silently to the generic
	 * ProgramNode path.
	 */
	enum URCapSupportedNode {
		ProgramNode,
		ForceNode,
		MoveNode,
		LegacyWaypointNode,
		MeasuredWaypointNode,
		IfNode,
		SetNode,
		CommentNode,
		WaitNode,
		PopupNode,
		HaltNode,
		FolderNode,
		LoopNode,
		AssignmentNode,
		PalletNode,
		StackNode,
		ContributableProgramNode,
		SpecialSequenceNode,
        CircleMoveNode
	}
}
