// Stands in for the host program: makes fresh program nodes and variables
package gui.program;

import com.ur.domain.services.NamingService;
import com.ur.view.variables.core.ProgramVariable;

import gui.program.position.MeasuredWaypointNode;
import gui.program.position.WaypointNode;

import javax.inject.Inject;

/**
 * Nodes are made with default settings and no registered name.
 */
public class EntityFactory {

	private final NamingService namingService;

	@Inject
	public EntityFactory(NamingService namingService) {
		this.namingService = namingService;
	}

	public NamingService getNamingService() {
		return namingService;
	}

	/**
	 * A new move holds one template waypoint, as a move inserted by the user does.
	 */
	public MoveNode createMoveNode() {
		MoveNode moveNode = new MoveNode();
		moveNode.add(createWaypointNode());
		return moveNode;
	}

	public CircleMoveNode createCircleMoveNode() {
		return new CircleMoveNode();
	}

	public WaypointNode createWaypointNode() {
		return new MeasuredWaypointNode();
	}

	public SetNode createSetNode() {
		return new SetNode();
	}

	public WaitNode createWaitNode() {
		return new WaitNode();
	}

	public ForceNode createForceNode() {
		return new ForceNode();
	}

	public CommentNode createCommentNode() {
		return new CommentNode();
	}

	public FolderNode createFolderNode() {
		return new FolderNode();
	}

	public PopupNode createPopupNode() {
		return new PopupNode();
	}

	public HaltNode createHaltNode() {
		return new HaltNode();
	}

	/**
	 * A new loop has its own counter variable, under a name no registered variable has.
	 */
	public LoopNode createLoopNode() {
		LoopNode loopNode = new LoopNode();
		loopNode.setVariable(createVariable(namingService.makeUniqueName(ProgramVariable.class, "loop_counter")));
		return loopNode;
	}

	public AssignmentNode createAssignmentNode() {
		return new AssignmentNode();
	}

	public IfNode createIfNode() {
		return new IfNode(IfNode.Type.IF);
	}

	public IfNode createElseIfNode() {
		return new IfNode(IfNode.Type.ELSE_IF);
	}

	public IfNode createElseNode() {
		return new IfNode(IfNode.Type.ELSE);
	}

	public PalletNode createPalletNode() {
		return new PalletNode(null, null);
	}

	public StackNode createStackNode() {
		return new StackNode();
	}

	public PlaceholderNode createPlaceholderNode() {
		return new PlaceholderNode();
	}

	/**
	 * A new program variable with a unique name made from the default one.
	 */
	public ProgramVariable createVariable() {
		return createVariable(namingService.makeUniqueName(ProgramVariable.class, "var_1"));
	}

	public ProgramVariable createVariable(String name) {
		return new ProgramVariable(name);
	}
}
