/*
 * Gives plug-ins fresh API program node wrappers: every method builds a new wrapper with new. Most
 * wrappers get an entity from EntityFactory together with whichever shared services they need,
 * such as validation strategy providers, value factories, the IO model, the program reference
 * service or the variable factory. The else, halt, pallet and seek wrappers take no arguments.
 * URCap nodes are found by matching the service class against the contributable factories the
 * ProgramModule holds.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.api.contribution.URCapProgramNodeService;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.program.nodes.ProgramNodeFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.AssignmentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.CommentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.ElseIfNode;
import com.ur.urcap.api.domain.program.nodes.builtin.ElseNode;
import com.ur.urcap.api.domain.program.nodes.builtin.FolderNode;
import com.ur.urcap.api.domain.program.nodes.builtin.ForceNode;
import com.ur.urcap.api.domain.program.nodes.builtin.HaltNode;
import com.ur.urcap.api.domain.program.nodes.builtin.IfNode;
import com.ur.urcap.api.domain.program.nodes.builtin.LoopNode;
import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
import com.ur.urcap.api.domain.program.nodes.builtin.PalletNode;
import com.ur.urcap.api.domain.program.nodes.builtin.PopupNode;
import com.ur.urcap.api.domain.program.nodes.builtin.SeekNode;
import com.ur.urcap.api.domain.program.nodes.builtin.SetNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaitNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.program.nodes.contributable.URCapProgramNode;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.domain.variable.VariableFactoryImpl;
import com.ur.view.polyscope.module.ProgramModule;

import gui.program.EntityFactory;
import gui.program.services.ProgramReferenceService;
import gui.program.validation.ValidationStrategyProviderService;

import javax.inject.Inject;

/**
 * Hands plug-ins new API nodes. Unlike ProgramNodeWrapperFactoryImpl, no real node is attached
 * here: each node gets one when it is inserted in a tree, with the settings made on it until then.
 * The wrappers are built with the same arguments as there.
 */
public class ProgramNodeFactoryImpl implements ProgramNodeFactory {

	/**
	 * Shared services set once by the injected constructor and then passed on to the wrappers;
	 * none of them is reassigned.
	 */
	private final ValidationStrategyProviderService validationStrategyProviderService;
	private final ValueFactoryProvider valueFactoryProvider;
	private final InverseKinematicProvider inverseKinematicProvider;
	private final VariableFactoryImpl variableFactory;
	private final IOModel ioModel;
	private final EntityFactory entityFactory;
	private final ProgramReferenceService programReferenceService;
	private final ProgramModule programModule;

	@Inject
	public ProgramNodeFactoryImpl(ValidationStrategyProviderService validationStrategyProviderService,
								  IOModel ioModel,
								  EntityFactory entityFactory,
								  ProgramReferenceService programReferenceService,
								  ValueFactoryProvider valueFactoryProvider,
								  InverseKinematicProvider inverseKinematicProvider,
								  VariableFactoryImpl variableFactory,
								  ProgramModule programModule) {
		this.validationStrategyProviderService = validationStrategyProviderService;
		this.ioModel = ioModel;
		this.entityFactory = entityFactory;
		this.programReferenceService = programReferenceService;
		this.valueFactoryProvider = valueFactoryProvider;
		this.inverseKinematicProvider = inverseKinematicProvider;
		this.variableFactory = variableFactory;
		this.programModule = programModule;
	}

	/**
	 * The node type is looked up among the program node factories of the loaded URCaps by the
	 * class of the plug-in's service.
	 */
	@Override
	public URCapProgramNode createURCapProgramNode(Class<? extends URCapProgramNodeService> programNodeServiceClass) {
		for (ProgramModule.ContributableProgramNodeFactory factory : programModule.getContributableProgramNodeFactories()) {
			// Factories of other kinds are skipped, and the first factory whose service class
			// matches wins.
			if (factory instanceof com.ur.urcap.html.ProgramNodeFactory) {
				com.ur.urcap.html.ProgramNodeFactory programNodeFactory = (com.ur.urcap.html.ProgramNodeFactory) factory;
				// Class.equals is an exact match, so passing a subclass or superclass of the
				// contributed service class finds nothing.
				if (programNodeFactory.getProgramNodeServiceAdapter().getURCapClass().equals(programNodeServiceClass)) {
					// Two calls with the same service class give two separate nodes that share
					// this one factory.
					return new URCapProgramNodeImpl(programNodeFactory);
				}
			}
		}
		// Also thrown when the module holds no contributable factories at all.
		throw new IllegalArgumentException("No program node contributed by " + programNodeServiceClass);
	}

	@Override
	public MoveNode createMoveNode() {
		// Move and no-template move wrappers get the same arguments; only the wrapper class
		// differs. Each wrapper gets the result of its own call to entityFactory.createMoveNode().
		return new MoveNodeImpl(validationStrategyProviderService.getMoveNodeValidationStrategyProvider(),
				programReferenceService,
				entityFactory.createMoveNode());
	}

	/**
	 * Same as createMoveNode, but the real node loses its template waypoint when it is made.
	 */
	@Override
	public MoveNode createMoveNodeNoTemplate() {
		return new MoveNodeNoTemplateImpl(validationStrategyProviderService.getMoveNodeValidationStrategyProvider(),
				programReferenceService,
				entityFactory.createMoveNode());
	}

	/**
	 * The default name is made unique when the real node is made.
	 */
	@Override
	public WaypointNode createWaypointNode() {
		// Delegates with the real waypoint's default name as the suggested name.
		return createWaypointNode(gui.program.position.WaypointNode.DEFAULT_NAME);
	}

	@Override
	public WaypointNode createWaypointNode(String suggestedName) {
		// Unlike the other wrappers, the waypoint receives the EntityFactory itself rather than an
		// entity made from it. It also receives the inverse kinematics provider and the variable
		// factory.
		return new WaypointNodeImpl(entityFactory,
				validationStrategyProviderService.getWaypointNodeValidationStrategyProvider(),
				valueFactoryProvider,
				inverseKinematicProvider,
				variableFactory,
				suggestedName);
	}

	@Override
	public SetNode createSetNode() {
		// Set and wait wrappers use only the simple value factory, plus the IO model.
		return new SetNodeImpl(entityFactory.createSetNode(),
				validationStrategyProviderService.getSetNodeValidationStrategyProvider(),
				valueFactoryProvider.getSimpleValueFactory(),
				ioModel);
	}

	@Override
	public WaitNode createWaitNode() {
		return new WaitNodeImpl(entityFactory.createWaitNode(),
				validationStrategyProviderService.getWaitNodeValidationStrategyProvider(),
				valueFactoryProvider.getSimpleValueFactory(),
				ioModel);
	}

	@Override
	public ForceNode createForceNode() {
		// The force wrapper gets the program reference service, as the move wrappers do.
		return new ForceNodeImpl(entityFactory.createForceNode(),
				validationStrategyProviderService.getForceNodeValidationStrategyProvider(),
				programReferenceService);
	}

	@Override
	public LoopNode createLoopNode() {
		// The loop wrapper gets the naming service from the EntityFactory as well as the variable
		// factory.
		return new LoopNodeImpl(entityFactory.createLoopNode(),
				entityFactory.getNamingService(),
				validationStrategyProviderService.getLoopNodeValidationStrategyProvider(),
				variableFactory);
	}

	@Override
	public AssignmentNode createAssignmentNode() {
		// The assignment wrapper receives both the EntityFactory and an assignment entity made
		// from it.
		return new AssignmentNodeImpl(entityFactory, entityFactory.createAssignmentNode(), variableFactory);
	}

	@Override
	public IfNode createIfNode() {
		return new IfNodeImpl(entityFactory.createIfNode());
	}

	@Override
	public ElseIfNode createElseIfNode() {
		return new ElseIfNodeImpl(entityFactory.createElseIfNode());
	}

	@Override
	public ElseNode createElseNode() {
		// No entity is made here; the else wrapper builds its real IfNode later through the
		// RealNodeFactory passed to createRealNode. The halt wrapper works the same way.
		return new ElseNodeImpl();
	}

	@Override
	public FolderNode createFolderNode() {
		return new FolderNodeImpl(entityFactory.createFolderNode());
	}

	@Override
	public CommentNode createCommentNode() {
		return new CommentNodeImpl(entityFactory.createCommentNode());
	}

	@Override
	public PopupNode createPopupNode() {
		return new PopupNodeImpl(entityFactory.createPopupNode());
	}

	@Override
	public HaltNode createHaltNode() {
		return new HaltNodeImpl();
	}

	@Override
	public PalletNode createPalletNode() {
		// Built like the halt node, with no arguments.
		return new PalletNodeImpl();
	}

	@Override
	public SeekNode createSeekNode() {
		// Also built with no arguments.
		return new SeekNodeImpl();
	}
}
