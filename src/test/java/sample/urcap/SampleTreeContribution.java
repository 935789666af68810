/*
 * Builds a fixed sub-tree of configured built-in nodes under a new node, then keeps a global
 * variable in the node's model for its script. The constructor decides whether to build, and a
 * static flag stops nodes created during the build from building again. openView depends on the
 * order of the built children, because it walks to a fixed position in the tree. Any exception
 * from building or from openView ends up as a suffix on the node's title.
 */
package sample.urcap;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.program.nodes.ProgramNodeFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.AssignmentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.ForceNode;
import com.ur.urcap.api.domain.program.nodes.builtin.LoopNode;
import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
import com.ur.urcap.api.domain.program.nodes.builtin.PopupNode;
import com.ur.urcap.api.domain.program.nodes.builtin.SetNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaitNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.ForceNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfigFactory;
import com.ur.urcap.api.domain.program.structure.TreeNode;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Force;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.urcap.api.domain.value.simple.Torque;
import com.ur.urcap.api.domain.variable.GlobalVariable;
import com.ur.urcap.api.domain.variable.Variable;

import java.util.function.Supplier;

/**
 * A new top-level node builds its template sub-tree at once, as plug-ins do; nodes made inside that template
 * build none, and it keeps a variable of its own in its model. The node hands out its API (for getAs) as a Supplier.
 */
public class SampleTreeContribution implements ProgramNodeContribution, Supplier<ProgramAPIProvider> {

	/**
	 * Static, so it is shared by every instance. It is true only while some instance runs
	 * buildTemplate.
	 */
	private static boolean building;
	private final ProgramAPIProvider api;
	private final DataModel model;
	/**
	 * Empty until a build or openView fails. It then holds " failed: " plus the exception, and
	 * getTitle appends it.
	 */
	private String failure = "";

	public SampleTreeContribution(ProgramAPIProvider api, DataModel model, boolean isNew) {
		this.api = api;
		this.model = model;
		// Only a new node that is not being created inside another node's build builds the
		// template. A loaded node keeps the tree it already has.
		if (isNew && !building) {
			building = true;
			try {
				buildTemplate();
			} catch (Exception e) {
				failure = " failed: " + e;
			} finally {
				// The flag is reset in finally, so a failed build does not stop later new nodes
				// from building.
				building = false;
			}
		}
	}

	/**
	 * Children of the root, in order: comment, folder "Approach", set, wait, force, loop, if,
	 * else-if, else, popup, and another node of this URCap. The folder holds the MoveJ, with the
	 * "Pick" waypoint under it, and then the MoveL.
	 */
	private void buildTemplate() throws Exception {
		ProgramAPI programAPI = api.getProgramAPI();
		ProgramModel programModel = programAPI.getProgramModel();
		ProgramNodeFactory factory = programModel.getProgramNodeFactory();
		ValueFactoryProvider valueFactories = programAPI.getValueFactoryProvider();
		SimpleValueFactory values = valueFactories.getSimpleValueFactory();
		// The tree is taken from this contribution's own node, so every child below is added under
		// this node.
		TreeNode root = programModel.getRootTreeNode(this);

		root.addChild(factory.createCommentNode().setComment("Sample template"));
		TreeNode folder = root.addChild(factory.createFolderNode().setName("Approach"));

		MoveNode moveJ = factory.createMoveNodeNoTemplate();
		MoveNodeConfigFactory moveConfigs = moveJ.getConfigFactory();
		// MoveJ at 30 deg/s joint speed and 40 deg/s² joint acceleration.
		moveJ.setConfig(moveConfigs.createMoveJConfig(moveConfigs.createMoveJMotionParameters(
				values.createAngularSpeed(30, AngularSpeed.Unit.DEG_S), null,
				values.createAngularAcceleration(40, AngularAcceleration.Unit.DEG_S2), null)));
		TreeNode moveTree = folder.addChild(moveJ);
		WaypointNode pick = factory.createWaypointNode("Pick");
		WaypointNodeConfigFactory waypointConfigs = pick.getConfigFactory();
		Pose pose = valueFactories.getPoseFactory().createPose(-0.6373, -0.1301, 0.5319, -2.5148, -1.8545, 0.0375,
				Length.Unit.M, Angle.Unit.RAD);
		// The waypoint gets a 10 mm blend and a 2 s motion time.
		pick.setConfig(waypointConfigs.createFixedPositionConfig(pose,
				valueFactories.getJointPositionFactory().createJointPositions(0, -1.2, 1.0, -1.4, -1.57, 0.3, Angle.Unit.RAD),
				waypointConfigs.createWaypointBlendParameter(valueFactories.getBlendFactory().createBlend(values.createLength(10, Length.Unit.MM))),
				waypointConfigs.createTimeMotionParameters(values.createTime(2, Time.Unit.S), null)));
		moveTree.addChild(pick);

		MoveNode moveL = factory.createMoveNode();
		// MoveL at 100 mm/s and 1 m/s², relative to the base feature.
		moveL.setConfig(moveConfigs.createMoveLConfig(moveConfigs.createMoveLMotionParameters(
				values.createSpeed(100, Speed.Unit.MM_S), null, values.createAcceleration(1, Acceleration.Unit.M_S2), null),
				programAPI.getFeatureModel().getBaseFeature()));
		folder.addChild(moveL);

		SetNode set = factory.createSetNode();
		// Sets the first standard digital output high. If the robot reports no such output, null
		// is passed on.
		set.setConfig(set.getConfigFactory().createDigitalOutputConfig(firstDigital(false), true));
		root.addChild(set);
		WaitNode wait = factory.createWaitNode();
		wait.setConfig(wait.getConfigFactory().createTimeConfig(values.createTime(1.5, Time.Unit.S), null));
		root.addChild(wait);

		ForceNode force = factory.createForceNode();
		ForceNodeConfigFactory forceConfigs = force.getConfigFactory();
		// The force frame is the base feature. The six axis arguments give two linear axes limited
		// to 10 mm, then a compliant linear axis pushing 20 N at up to 50 mm/s, then two
		// rotational axes limited to 5°, then a compliant rotational axis at 1 Nm up to 10°/s.
		force.setConfig(forceConfigs.createFrameForceConfig(programAPI.getFeatureModel().getBaseFeature(),
				forceConfigs.createNonCompliantLinearAxisLimit(values.createLength(10, Length.Unit.MM), null),
				forceConfigs.createNonCompliantLinearAxisLimit(values.createLength(10, Length.Unit.MM), null),
				forceConfigs.createCompliantLinearAxisForce(values.createForce(20, Force.Unit.N), null, values.createSpeed(50, Speed.Unit.MM_S), null),
				forceConfigs.createNonCompliantRotationalAxisLimit(values.createAngle(5, Angle.Unit.DEG), null),
				forceConfigs.createNonCompliantRotationalAxisLimit(values.createAngle(5, Angle.Unit.DEG), null),
				forceConfigs.createCompliantRotationalAxisTorque(values.createTorque(1, Torque.Unit.NM), null,
						values.createAngularSpeed(10, AngularSpeed.Unit.DEG_S), null)));
		root.addChild(force);

		LoopNode loop = factory.createLoopNode();
		// The loop runs its children 3 times.
		loop.setConfig(loop.getConfigFactory().createCounterConfig(3, null));
		TreeNode loopTree = root.addChild(loop);
		GlobalVariable count = programAPI.getVariableModel().getVariableFactory().createGlobalVariable("sample_count");
		AssignmentNode assignment = factory.createAssignmentNode();
		// Each pass sets sample_count to sample_count + 1, so the three passes raise it by 3.
		assignment.setConfig(assignment.getConfigFactory().createExpressionConfig(count,
				valueFactories.createExpressionBuilder().appendVariable(count).append(" + 1").build()));
		loopTree.addChild(assignment);

		// The if, else-if and else nodes are siblings under the root, and their expressions read
		// the sample_count counted in the loop.
		root.addChild(factory.createIfNode().setExpression("sample_count > 2"));
		root.addChild(factory.createElseIfNode().setExpression("sample_count > 1"));
		root.addChild(factory.createElseNode());
		root.addChild(factory.createPopupNode().setMessage("Done").setType(PopupNode.Type.WARNING));
		// A node of this same service. If it is created while the build is still running, the
		// static flag keeps it from building a template of its own.
		root.addChild(factory.createURCapProgramNode(SampleTreeProgramNodeService.class));
		// The lock comes after every child is in place.
		root.setChildSequenceLocked(true);
		// generateScript assigns to this stored variable, so only a node that built its template
		// writes that assignment.
		model.set("var", programAPI.getVariableModel().getVariableFactory().createGlobalVariable("parts_done"));
	}

	/**
	 * The first digital input or output of the robot.
	 */
	private DigitalIO firstDigital(boolean input) {
		// Walks the digital IOs in the order the IO model returns them and takes the first whose
		// direction matches and whose interface is UR_STANDARD.
		for (DigitalIO each : api.getProgramAPI().getIOModel().getIOs(DigitalIO.class)) {
			if (each.isInput() == input && each.getInterfaceType() == IO.InterfaceType.UR_STANDARD) {
				return each;
			}
		}
		// Returned when no IO matches.
		return null;
	}

	@Override
	public ProgramAPIProvider get() {
		return api;
	}

	/**
	 * Adds two waypoints named pick_1 and two of the default name under the template's second move.
	 */
	@Override
	public void openView() {
		ProgramModel programModel = api.getProgramAPI().getProgramModel();
		ProgramNodeFactory factory = programModel.getProgramNodeFactory();
		// Root child 1 is the "Approach" folder, and its child 1 is the MoveL, so this depends on
		// the order in buildTemplate.
		TreeNode move = programModel.getRootTreeNode(this).getChildren().get(1).getChildren().get(1);
		try {
			// Each call adds four waypoints, so opening the view twice leaves eight. Two of the
			// four share the name "pick_1", and an exception from either goes to the title.
			move.addChild(factory.createWaypointNode("pick_1"));
			move.addChild(factory.createWaypointNode("pick_1"));
			move.addChild(factory.createWaypointNode());
			move.addChild(factory.createWaypointNode());
		} catch (Exception e) {
			failure = " failed: " + e;
		}
	}

	@Override
	public void closeView() {
	}

	@Override
	public String getTitle() {
		return "Sample Tree" + failure;
	}

	@Override
	public boolean isDefined() {
		return true;
	}

	@Override
	public void generateScript(ScriptWriter writer) {
		writer.appendLine("# sample tree");
		// The children's scripts go after the "# sample tree" line and before the assignment.
		writer.writeChildren();
		// A loaded or nested node without "var" gets null here and writes no assignment. When
		// "var" is set, the generated script assigns 7 to parts_done.
		if (model.get("var", (Variable) null) != null) {
			writer.assign(model.get("var", (Variable) null), "7");
		}
	}
}
