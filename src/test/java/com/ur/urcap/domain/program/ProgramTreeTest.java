/*
 * Checks how the sample URCap's program node builds, edits and walks its own subtree through the
 * program API, and how the host's built-in nodes expose their configurations. Each test inserts a
 * fresh Sample Tree node at the end of the shown program and reaches the contribution behind it.
 * From that contribution it gets the same TreeNode and API objects that the URCap itself uses.
 * Tree edits run on the Swing event thread through onEdt, while the generated script, the program
 * listing, loading and saving go through HostFixture commands. Nodes from earlier tests stay in
 * the program, so numbered names and variable suffixes are normalized or compared, not fixed.
 */
package com.ur.urcap.domain.program;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.urcap.test.HostFixture;
import com.ur.view.polyscope.module.ProgramModule;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.program.nodes.builtin.AssignmentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.ElseIfNode;
import com.ur.urcap.api.domain.program.nodes.builtin.FolderNode;
import com.ur.urcap.api.domain.program.nodes.builtin.ForceNode;
import com.ur.urcap.api.domain.program.nodes.builtin.LoopNode;
import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
import com.ur.urcap.api.domain.program.nodes.builtin.InvalidDomainException;
import com.ur.urcap.api.domain.program.nodes.builtin.PopupNode;
import com.ur.urcap.api.domain.program.nodes.builtin.SetNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaitNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode.ExpressionAssignmentNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.CompliantLinearAxisForce;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.CompliantRotationalAxisTorque;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.FrameForceNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.NonCompliantLinearAxisLimit;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.NonCompliantRotationalAxisLimit;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.CounterLoopNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.LoopNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeFeature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutputSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.ExpressionOutputSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.SetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.DigitalInput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.DigitalInputWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.TimeWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.TimeMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointBlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfigFactory;
import com.ur.urcap.api.domain.program.structure.TreeStructureException;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Current;
import com.ur.urcap.api.domain.value.simple.Force;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.urcap.api.domain.value.simple.Torque;
import com.ur.urcap.api.domain.value.simple.Voltage;
import com.ur.urcap.api.domain.variable.GlobalVariable;
import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.nodes.ProgramNodeFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.CommentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.HaltNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.program.nodes.contributable.URCapProgramNode;
import com.ur.urcap.api.domain.program.structure.URCapProgramNodeInterfaceVisitor;
import com.ur.urcap.api.domain.program.structure.TreeNode;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.view.polyscope.module.urcaps.URCapContribution;

import gui.main.URGUI;
import gui.polyscope.DashBoard;
import gui.program.ContributableProgramNode;
import gui.program.ProgramRootNode;
import gui.program.TypedProgramNodeModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProgramTreeTest {

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
	}

	/**
	 * Runs task on the Swing event thread and blocks until it finishes, returning its result; an
	 * exception or failed assertion inside comes back from get wrapped in an ExecutionException.
	 * It must not be called from the event thread itself, because get would then wait for a task
	 * queued behind the current one.
	 */
	static <T> T onEdt(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<T>(task);
		SwingUtilities.invokeLater(future);
		return future.get();
	}

	/**
	 * Inserts a Sample Tree node at the end of the shown program, as the host does.
	 */
	static ContributableProgramNode insertSampleTree() throws Exception {
		// Looks up the node type by its title among the factories of the first registered
		// ProgramModule. The node is created and inserted at the program's last child index
		// together, on the event thread.
		for (final ProgramModule.ContributableProgramNodeFactory each : URGUI.getServices(ProgramModule.class).get(0).getContributableProgramNodeFactories()) {
			if (each.getTitle().equals("Sample Tree")) {
				return onEdt(new Callable<ContributableProgramNode>() {
					public ContributableProgramNode call() {
						ContributableProgramNode node = each.createNode(new TypedProgramNodeModel());
						ProgramRootNode program = DashBoard.getProgram();
						program.getProgramTreeModel().insertNodeInto(node, program, program.getChildCount());
						return node;
					}
				});
			}
		}
		// Reached only when no factory has that title.
		throw new AssertionError("no Sample Tree node type");
	}

	/**
	 * Renders the host-side subtree in preorder, one node's toString per line, with each level
	 * indented two more spaces, so that whole tree shapes can be compared as one string.
	 */
	static String dump(gui.program.ProgramNode node, String indent) {
		StringBuilder text = new StringBuilder(indent + node + "\n");
		for (int i = 0; i < node.getChildCount(); i++) {
			text.append(dump((gui.program.ProgramNode) node.getChildAt(i), indent + "  "));
		}
		return text.toString();
	}

	/**
	 * The tree node the sample's contribution gets for itself, through the API it was handed.
	 */
	static TreeNode rootOf(ContributableProgramNode node) {
		// The sample's backend is the contribution the program model knows, and also, as api
		// shows, a Supplier of its API provider. Passing it to getRootTreeNode yields the subtree
		// that the URCap owns.
		ProgramNodeContribution backend = ((URCapContribution) node.getContribution()).getNodeBackend();
		return programModel(node).getRootTreeNode(backend);
	}

	static ProgramModel programModel(ContributableProgramNode node) {
		return api(node).getProgramAPI().getProgramModel();
	}

	/**
	 * index counts only the direct children of parent.
	 */
	static ProgramNode child(TreeNode parent, int index) {
		return parent.getChildren().get(index).getProgramNode();
	}

	/**
	 * Casts the sample's backend to the Supplier through which it hands out its
	 * ProgramAPIProvider, so the test reaches the same API instance as the URCap.
	 */
	@SuppressWarnings("unchecked")
	static ProgramAPIProvider api(ContributableProgramNode node) {
		return ((Supplier<ProgramAPIProvider>) ((URCapContribution) node.getContribution()).getNodeBackend()).get();
	}

	@Test
	void aURCapBuildsItsTemplateInTheProgram() throws Exception {
		ContributableProgramNode node = insertSampleTree();
		// Waypoint and Pick names get a number that depends on how many were made before, so both
		// are normalized before comparing. In order, the children are: comment 0, folder 1, set 2,
		// wait 3, force 4, loop 5, three If nodes 6 to 8, popup 9 and a nested Sample Tree 10.
		// Later tests rely on these indexes.
		assertEquals("Sample Tree\n  CommentNode\n  FolderNode\n    MoveNode\n      Pick\n    MoveNode\n      Waypoint_2\n"
				+ "  SetNode\n  WaitNode\n  ForceNode\n  LoopNode\n    AssignmentNode\n  IfNode\n  IfNode\n  IfNode\n  PopupNode\n"
				+ "  Sample Tree\n    PlaceholderNode\n", dump(node, "").replaceAll("Waypoint_\\d+", "Waypoint_2").replaceAll("Pick_\\d+", "Pick"));
		assertTrue(node.getState().isChildrenLocked());
		TreeNode root = rootOf(node);
		assertEquals("Approach", ((FolderNode) child(root, 1)).getName());
		// The second If node holds the elif branch.
		assertEquals("sample_count > 1", ((ElseIfNode) child(root, 7)).getExpression());
		assertEquals(PopupNode.Type.WARNING, ((PopupNode) child(root, 9)).getType());
		assertEquals("Done", ((PopupNode) child(root, 9)).getMessage());
		// Counter names carry varying suffixes, so every word character after sample_count and
		// loop_counter is cut before matching. In the expected text, r=0.01 is the Pick waypoint's
		// 10 mm blend and sleep(1.5) is the 1.5 s wait.
		assertTrue(HostFixture.run("print script").replaceAll("(sample_count|loop_counter)\\w*", "$1").contains("  # sample tree\n  # Sample template\n"
				+ "  movej(p[-0.6373, -0.1301, 0.5319, -2.5148, -1.8545, 0.0375], a=1.3962634015954636, v=1.0471975511965976, t=2.0, r=0.01)\n"
				+ "  set_digital_out(0, True)\n  sleep(1.5)\n  force_mode(Base, [0, 0, 1, 0, 0, 1], [0.0, 0.0, 20.0, 0.0, 0.0, 1.0], 2, "
				+ "[0.01, 0.01, 0.05, 0.08726646259971647, 0.08726646259971647, 0.17453292519943295])\n  end_force_mode()\n"
				+ "  loop_counter = 0\n  while (loop_counter < 3):\n    sample_count = sample_count + 1\n    loop_counter = loop_counter + 1\n  end\n"
				+ "  if sample_count > 2:\n  elif sample_count > 1:\n  else:\n  end\n  popup(\"Done\", \"WARNING\", True, False, blocking=True)\n"
				+ "  # sample tree\n"));
	}

	@SuppressWarnings("rawtypes")
	@Test
	void theURCapEditsAndWalksItsSubTree() throws Exception {
		final ContributableProgramNode node = insertSampleTree();
		final TreeNode root = rootOf(node);
		final ProgramNodeFactory factory = programModel(node).getProgramNodeFactory();
		onEdt(new Callable<Object>() {
			public Object call() throws Exception {
				// children is taken before any edit and still holds the original nodes, so below,
				// get(0) is the template comment and get(1) is the folder, even after the
				// insertions; the visit string further down confirms that the folder is the node
				// removed.
				List<TreeNode> children = root.getChildren();
				root.insertChildBefore(children.get(0), factory.createCommentNode().setComment("before"));
				root.insertChildAfter(children.get(0), factory.createHaltNode());
				// The first remove succeeds, and the second returns false because that node is no
				// longer a child.
				assertTrue(root.removeChild(children.get(1)));
				assertFalse(root.removeChild(children.get(1)));
				return null;
			}
		});
		final StringBuilder visits = new StringBuilder();
		// traverse visits the descendants of root with their index among siblings and their depth,
		// root's children being at depth 1. Only the overridden visit methods record anything, so
		// the set, wait, loop and other nodes leave no trace.
		root.traverse(new URCapProgramNodeInterfaceVisitor<Supplier>() {
			public void visitURCapAs(Supplier contribution, int index, int depth) {
				visits.append("as:");
			}

			public void visit(CommentNode comment, int index, int depth) {
				visits.append(comment.getComment()).append(index).append(depth).append(' ');
			}

			public void visit(HaltNode halt, int index, int depth) {
				visits.append("halt").append(index).append(depth).append(' ');
			}

			public void visit(WaypointNode waypoint, int index, int depth) {
				visits.append("waypoint").append(index).append(depth).append(' ');
			}

			public void visit(URCapProgramNode urcap, int index, int depth) {
				visits.append("urcap").append(index).append(depth);
			}
		});
		// After the edits the children are: the new comment (0), the template comment (1) and the
		// halt (2), followed by the old nodes shifted by one, with the nested Sample Tree at index
		// 11. For that node visitURCapAs runs before visit, because its contribution is a
		// Supplier.
		assertEquals("before01 Sample template11 halt21 as:urcap111", visits.toString());
		final StringBuilder generic = new StringBuilder();
		// With a wildcard type argument, the visitor still matches the nested Sample Tree, and
		// visit(URCapProgramNode) is called exactly once.
		root.traverse(new URCapProgramNodeInterfaceVisitor<Supplier<?>>() {
			public void visitURCapAs(Supplier<?> contribution, int index, int depth) {
			}

			public void visit(URCapProgramNode urcap, int index, int depth) {
				generic.append("urcap");
			}
		});
		assertEquals("urcap", generic.toString());
		// The halt created through the API appears in the host tree as the host's own HaltNode
		// class, at the index where it was inserted.
		assertSame(gui.program.HaltNode.class, node.getChildAt(2).getClass());
		URCapProgramNode urcap = (URCapProgramNode) child(root, 11);
		assertTrue(urcap.canGetAs(Supplier.class));
		assertNotNull(((Supplier<?>) urcap.getAs(Supplier.class)).get());
		// getAs accepts the Supplier type but refuses ProgramNodeContribution with an
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> urcap.getAs(ProgramNodeContribution.class));
	}

	@Test
	void moveAndWaypointConfigsReadBackWhatTheURCapSet() throws Exception {
		ContributableProgramNode node = insertSampleTree();
		// The folder at root index 1 holds a MoveJ node and then a MoveL node, each with a
		// waypoint as its first child.
		TreeNode folder = rootOf(node).getChildren().get(1);
		TreeNode moveTree = folder.getChildren().get(0);
		MoveJMoveNodeConfig moveJ = (MoveJMoveNodeConfig) ((MoveNode) moveTree.getProgramNode()).getConfig();
		assertEquals(30, moveJ.getMotionParameters().getJointSpeed().getAs(AngularSpeed.Unit.DEG_S), 1e-9);
		assertEquals(40, moveJ.getMotionParameters().getJointAcceleration().getAs(AngularAcceleration.Unit.DEG_S2), 1e-9);
		MoveLMoveNodeConfig moveL = (MoveLMoveNodeConfig) ((MoveNode) child(folder, 1)).getConfig();
		assertEquals(0.1, moveL.getMotionParameters().getToolSpeed().getAs(Speed.Unit.M_S), 1e-9);
		assertEquals("Base", ((MoveNodeFeature) moveL.getFeatureSelection()).getFeature().getName());

		// The Pick waypoint reads back the pose, near joint positions, 10 mm blend and 2 s time
		// motion that the URCap set.
		FixedPositionDefinedWaypointNodeConfig pick = (FixedPositionDefinedWaypointNodeConfig) ((WaypointNode) child(moveTree, 0)).getConfig();
		assertArrayEquals(new double[] { -0.6373, -0.1301, 0.5319, -2.5148, -1.8545, 0.0375 }, pick.getPose().toArray(Length.Unit.M, Angle.Unit.RAD), 1e-6);
		assertEquals(0.3, pick.getQNear().getAllJointPositions()[5].getPosition(Angle.Unit.RAD), 0.01);
		assertEquals(10, ((WaypointBlendParameters) pick.getBlendParameters()).getBlend().getRadiusLength().getAs(Length.Unit.MM), 1e-9);
		assertEquals(2, ((TimeMotionParameters) pick.getMotionParameters()).getTime().getAs(Time.Unit.S), 1e-9);
		// A stop point that becomes a shared blend under a MoveP blends, and a time motion made shared has no time
		WaypointNode pickNode = (WaypointNode) child(moveTree, 0);
		WaypointNodeConfigFactory configs = pickNode.getConfigFactory();
		// The steps must come in this order: first the waypoint becomes a stop point with shared
		// motion, then its move becomes MoveP, and only then does it get a shared blend. Under a
		// MoveJ, a waypoint with a shared blend is refused, as theRulesRefuseWhatDoesNotFitTheTree
		// shows.
		pickNode.setConfig(configs.createFixedPositionConfig(pick.getPose(), pick.getQNear(), configs.createNoBlendParameters(), configs.createSharedMotionParameters()));
		((MoveNode) moveTree.getProgramNode()).setConfig(((MoveNode) moveTree.getProgramNode()).getConfigFactory().createMovePConfig());
		pickNode.setConfig(configs.createFixedPositionConfig(pick.getPose(), pick.getQNear(), configs.createSharedBlendParameters(), configs.createSharedMotionParameters()));
		// The greedy (?s).* prefix makes the capture the last line that starts with spaces and
		// movep(. That is the line this test produced, since the other Sample Trees keep their
		// MoveJ.
		String movep = HostFixture.run("print script").replaceAll("(?s).*\\n( *movep\\([^\\n]*).*", "$1");
		// The line must start with the Pick pose, must not end with r=0.0) because the shared
		// blend blends, and must have no t= because shared motion carries no time.
		assertTrue(movep.startsWith("  movep(p[-0.6373") && !movep.endsWith("r=0.0)") && !movep.contains("t="), movep);

		WaypointNode template = (WaypointNode) child(folder.getChildren().get(1), 0);
		// A global variable created through the URCap's own variable factory; only its display
		// name is compared when it is read back.
		GlobalVariable position = api(node).getProgramAPI().getVariableModel().getVariableFactory().createGlobalVariable("sample_pose");
		template.setConfig(template.getConfigFactory().createVariablePositionConfig(position, template.getConfigFactory().createNoBlendParameters(),
				template.getConfigFactory().createSharedMotionParameters()));
		assertEquals(position.getDisplayName(), ((VariablePositionDefinedWaypointNodeConfig) template.getConfig()).getVariable().getDisplayName());
	}

	@Test
	void setAndWaitConfigsReadBackAndRefuseTheWrongDirection() throws Exception {
		final ContributableProgramNode node = insertSampleTree();
		TreeNode root = rootOf(node);
		SetNode set = (SetNode) child(root, 2);
		// The set node at root index 2 sets a digital output to True, which matches
		// set_digital_out(0, True) in the script.
		DigitalOutputSetNodeConfig output = (DigitalOutputSetNodeConfig) set.getConfig();
		IO io = ((DigitalOutput) output.getOutputSelection()).getOutput();
		assertFalse(io.isInput());
		assertTrue(output.getValueToSet());
		((gui.program.SetNode) node.getChildAt(2)).setType(gui.program.SetNode.Type.INCREMENT_VARIABLE);
		SetNodeConfig increment = set.getConfig();
		set.setConfig(output);
		set.setConfig(increment);
		assertEquals(SetNodeConfig.ConfigType.INCREMENT_VARIABLE, set.getConfig().getConfigType());
		// The wait at index 3 lasts 1.5 s, which is the sleep(1.5) in the script.
		assertEquals(1.5, ((TimeWaitNodeConfig) ((WaitNode) child(root, 3)).getConfig()).getTime().getAs(Time.Unit.S), 1e-9);
		Expression high = api(node).getProgramAPI().getValueFactoryProvider().createExpressionBuilder().append("True").build();
		set.setConfig(set.getConfigFactory().createExpressionOutputConfig(io, high));
		assertEquals("True", ((ExpressionOutputSetNodeConfig) set.getConfig()).getExpression().toString());
		SimpleValueFactory values = api(node).getProgramAPI().getValueFactoryProvider().getSimpleValueFactory();
		// For each analog output, a config in the other domain (voltage for a current output,
		// current for a voltage output) can be created but is refused by setConfig with
		// InvalidDomainException.
		for (final AnalogIO each : api(node).getProgramAPI().getIOModel().getIOs(AnalogIO.class)) {
			if (!each.isInput()) {
				SetNodeConfig wrongDomain = each.isCurrent() ? set.getConfigFactory().createAnalogOutputVoltageConfig(each, values.createVoltage(5, Voltage.Unit.V), null)
						: set.getConfigFactory().createAnalogOutputCurrentConfig(each, values.createCurrent(10, Current.Unit.mA), null);
				assertThrows(InvalidDomainException.class, () -> set.setConfig(wrongDomain));
			}
		}
		final WaitNode wait = (WaitNode) child(root, 3);
		// io is the set node's digital output, so a wait on it is refused.
		assertThrows(IllegalArgumentException.class, () -> wait.getConfigFactory().createDigitalInputConfig((DigitalIO) io, true));
		// Only the first digital input is used: an output config on it is refused, a wait on it
		// reads back the same IO, and the return ends the test. With no digital input, none of
		// these checks run.
		for (final DigitalIO each : api(node).getProgramAPI().getIOModel().getIOs(DigitalIO.class)) {
			if (each.isInput()) {
				assertThrows(IllegalArgumentException.class, () -> set.getConfigFactory().createDigitalOutputConfig(each, true));
				wait.setConfig(wait.getConfigFactory().createDigitalInputConfig(each, false));
				assertEquals(each, ((DigitalInput) ((DigitalInputWaitNodeConfig) wait.getConfig()).getInputSelection()).getInput());
				return;
			}
		}
	}

	@Test
	void forceLoopAndAssignmentConfigsReadBack() throws Exception {
		TreeNode root = rootOf(insertSampleTree());
		// These values match the force_mode line of the script in SI units: 0.01 m X deviation,
		// 20.0 N Z force, 0.05 m/s Z speed limit, about 0.0873 rad for 5 degrees on RY, and 1.0 Nm
		// on RZ.
		FrameForceNodeConfig force = (FrameForceNodeConfig) ((ForceNode) child(root, 4)).getConfig();
		assertEquals("Base", force.getFeature().getName());
		assertEquals(10, ((NonCompliantLinearAxisLimit) force.getLinearAxisSettingsX()).getDeviationLimit().getAs(Length.Unit.MM), 1e-9);
		CompliantLinearAxisForce z = (CompliantLinearAxisForce) force.getLinearAxisSettingsZ();
		assertEquals(20, z.getForce().getAs(Force.Unit.N), 1e-9);
		assertEquals(50, z.getSpeedLimit().getAs(Speed.Unit.MM_S), 1e-9);
		assertEquals(5, ((NonCompliantRotationalAxisLimit) force.getRotationalAxisSettingsRY()).getAngularDeviationLimit().getAs(Angle.Unit.DEG), 1e-9);
		assertEquals(1, ((CompliantRotationalAxisTorque) force.getRotationalAxisSettingsRZ()).getTorque().getAs(Torque.Unit.NM), 1e-9);

		TreeNode loop = root.getChildren().get(5);
		// The loop at index 5 counts three times, and its one child adds one to a variable named
		// sample_count plus some suffix.
		assertEquals(3, ((CounterLoopNodeConfig) ((LoopNode) loop.getProgramNode()).getConfig()).getLoopCount());
		ExpressionAssignmentNodeConfig assignment = (ExpressionAssignmentNodeConfig) ((AssignmentNode) child(loop, 0)).getConfig();
		assertTrue(assignment.getVariable().getDisplayName().startsWith("sample_count"));
		assertEquals(assignment.getVariable().getDisplayName() + " + 1", assignment.getExpression().toString());
	}

	@Test
	void eachLoopCountsWithTheVariableTheURCapGetsAndNoOtherLoopHas() throws Exception {
		List<String> counters = new ArrayList<String>();
		// Each of the two fresh Sample Trees gets a loop, and the two counter variables must have
		// different names.
		for (int i = 0; i < 2; i++) {
			LoopNode loop = (LoopNode) child(rootOf(insertSampleTree()), 5);
			counters.add(((CounterLoopNodeConfig) loop.getConfig()).getLoopCountVariable().getDisplayName());
		}
		assertNotEquals(counters.get(0), counters.get(1));
		String script = HostFixture.run("print script");
		for (String each : counters) {
			// Each counter must be initialized and tested in its own loop header in the generated
			// script.
			assertTrue(script.contains("  " + each + " = 0\n  while (" + each + " < 3):\n"), script);
		}
	}

	@Test
	void waypointsAddedUnderOneMoveHaveNamesNoOtherWaypointHas() throws Exception {
		ContributableProgramNode node = insertSampleTree();
		// This is the preorder index of the new node in the whole program, where the root has
		// index 0.
		int number = Collections.list(DashBoard.getProgram().preorderEnumeration()).indexOf(node);
		HostFixture.run("open program node " + number);
		List<String> waypoints = new ArrayList<String>();
		List<String> lines = Arrays.asList(HostFixture.run("list program").split("\n"));
		// The window starts at number - 1 and spans the node's whole preorder subtree, which lines
		// up with the node only if the listing has no line for the root.
		for (String line : lines.subList(number - 1, number - 1 + Collections.list(node.preorderEnumeration()).size())) {
			// Matching lines are a number, spaces, then a name starting with Pick, pick or
			// Waypoint; the number is stripped to keep the name.
			if (line.matches("\\d+ +(Pick|pick|Waypoint)\\w*")) {
				waypoints.add(line.replaceAll("\\d+ +", ""));
			}
		}
		// The subtree must hold six waypoints, all with distinct names.
		assertEquals(6, waypoints.size(), waypoints.toString());
		assertEquals(6, new HashSet<String>(waypoints).size(), waypoints.toString());
	}

	@Test
	void valuesOutsideTheLimitsGoToTheErrorHandlerOrAreThrown() throws Exception {
		ContributableProgramNode node = insertSampleTree();
		SimpleValueFactory values = api(node).getProgramAPI().getValueFactoryProvider().getSimpleValueFactory();
		MoveNodeConfigFactory moves = ((MoveNode) child(rootOf(node).getChildren().get(1), 0)).getConfigFactory();
		final AngularSpeed tooFast = values.createAngularSpeed(1000, AngularSpeed.Unit.DEG_S);
		final AngularSpeed replaced = values.createAngularSpeed(100, AngularSpeed.Unit.DEG_S);
		final List<AngularSpeed> handled = new ArrayList<AngularSpeed>();
		// A joint speed of 1000 deg/s is out of range. The error handler is called once with it,
		// and the handler's return value, the 100 deg/s speed, is used instead as the very same
		// instance.
		MoveJMotionParameters parameters = moves.createMoveJMotionParameters(tooFast, new ErrorHandler<AngularSpeed>() {
			public AngularSpeed handleError(AngularSpeed invalid) {
				handled.add(invalid);
				return replaced;
			}
		}, values.createAngularAcceleration(40, AngularAcceleration.Unit.DEG_S2), null);
		assertEquals(Arrays.asList(tooFast), handled);
		assertSame(replaced, parameters.getJointSpeed());
		// Without a handler, the same out-of-range speed throws.
		assertThrows(IllegalArgumentException.class, () -> moves.createMoveJMotionParameters(tooFast, null, values.createAngularAcceleration(40, AngularAcceleration.Unit.DEG_S2), null));
		LoopNodeConfigFactory loops = ((LoopNode) child(rootOf(node), 5)).getConfigFactory();
		// A negative loop count is refused.
		assertThrows(IllegalArgumentException.class, () -> loops.createCounterConfig(-1, null));
	}

	@Test
	void theRulesRefuseWhatDoesNotFitTheTree() throws Exception {
		final ContributableProgramNode node = insertSampleTree();
		final TreeNode root = rootOf(node);
		final ProgramNodeFactory factory = programModel(node).getProgramNodeFactory();
		final TreeNode moveJ = root.getChildren().get(1).getChildren().get(0);
		// A waypoint with a shared blend and shared motion, created outside the tree.
		final WaypointNode shared = factory.createWaypointNode();
		shared.setConfig(shared.getConfigFactory().createFixedPositionConfig(shared.getConfigFactory().createSharedBlendParameters(),
				shared.getConfigFactory().createSharedMotionParameters()));
		onEdt(new Callable<Object>() {
			public Object call() throws Exception {
				// Refused in turn: a shared waypoint under a MoveJ, any child under a waypoint, a
				// node that is already in the tree, and null.
				assertThrows(TreeStructureException.class, () -> moveJ.addChild(shared));
				assertThrows(TreeStructureException.class, () -> moveJ.getChildren().get(0).addChild(factory.createCommentNode()));
				assertThrows(TreeStructureException.class, () -> root.addChild(root.getChildren().get(0).getProgramNode()));
				assertThrows(TreeStructureException.class, () -> root.addChild(null));
				// A waypoint refused as already in the tree keeps its name
				String pickName = ((TreeNodeImpl) moveJ.getChildren().get(0)).getRealNode().toString();
				assertThrows(TreeStructureException.class, () -> moveJ.addChild(moveJ.getChildren().get(0).getProgramNode()));
				// A new waypoint that asks for the Pick name gets another name because that one is
				// taken. It is removed again, so the move keeps one child.
				TreeNode added = moveJ.addChild(factory.createWaypointNode(pickName));
				assertNotEquals(pickName, ((TreeNodeImpl) added).getRealNode().toString());
				assertTrue(moveJ.removeChild(added));
				return null;
			}
		});
		assertEquals(1, moveJ.getChildren().size());
		WaypointNode pick = (WaypointNode) child(moveJ, 0);
		final WaypointNodeConfigFactory configs = pick.getConfigFactory();
		final FixedPositionDefinedWaypointNodeConfig defined = (FixedPositionDefinedWaypointNodeConfig) pick.getConfig();
		final SimpleValueFactory values = api(node).getProgramAPI().getValueFactoryProvider().getSimpleValueFactory();
		// A pose 5 m along X, which the test expects to be refused as a fixed position.
		final Pose unreachable = api(node).getProgramAPI().getValueFactoryProvider().getPoseFactory().createPose(5, 0, 0, 0, 0, 0, Length.Unit.M, Angle.Unit.RAD);
		assertThrows(IllegalArgumentException.class, () -> pick.setConfig(configs.createFixedPositionConfig(unreachable, defined.getQNear(),
				configs.createNoBlendParameters(), configs.createSharedMotionParameters())));
		// A config with tool speed and acceleration motion parameters is refused for this
		// waypoint.
		assertThrows(IllegalArgumentException.class, () -> pick.setConfig(configs.createFixedPositionConfig(configs.createNoBlendParameters(),
				configs.createToolMotionParameters(values.createSpeed(1, Speed.Unit.M_S), null, values.createAcceleration(1, Acceleration.Unit.M_S2), null))));
		// This add runs on the test thread, not through onEdt like the ones above, and it is
		// refused.
		assertThrows(TreeStructureException.class, () -> root.addChild(factory.createCommentNode()));
	}

	@SuppressWarnings("rawtypes")
	@Test
	void aURCapWalksPastANodeOfAMissingURCapInItsSubTree() throws Exception {
		// A program whose Sample Tree holds a node from a URCap that is not installed.
		File file = HostFixture.program("<URCapNode><Contribution id=\"sample.urcap.SampleTree\"/>"
				+ "<URCapNode><Contribution id=\"absent.urcap.Node\"/></URCapNode></URCapNode>");
		HostFixture.run("load program " + file);
		TreeNode root = rootOf((ContributableProgramNode) DashBoard.getProgram().getChildAt(0));
		final StringBuilder visits = new StringBuilder();
		// The absent node is still visited as a URCapProgramNode, but visitURCapAs is skipped for
		// it, and canGetAs reports that it cannot be viewed as a Supplier.
		root.traverse(new URCapProgramNodeInterfaceVisitor<Supplier>() {
			public void visitURCapAs(Supplier contribution, int index, int depth) {
				visits.append("as:");
			}

			public void visit(URCapProgramNode urcap, int index, int depth) {
				visits.append("urcap");
			}
		});
		assertEquals("urcap", visits.toString());
		assertFalse(((URCapProgramNode) child(root, 0)).canGetAs(Supplier.class));
	}

	@Test
	void aSavedProgramHoldingAPalletNodeLoadsBack() throws Exception {
		// Starts from an empty program, so the saved file holds only this Sample Tree and its
		// pallet.
		DashBoard.setProgram(new ProgramRootNode());
		final ContributableProgramNode node = insertSampleTree();
		onEdt(new Callable<TreeNode>() {
			public TreeNode call() throws Exception {
				// The pallet node is added inside the URCap's subtree, on the event thread.
				return rootOf(node).addChild(programModel(node).getProgramNodeFactory().createPalletNode());
			}
		});
		File file = new File(HostFixture.ROOT, "pallet.urp");
		HostFixture.run("save program " + file);
		// The load must report only its success line, and the pallet must be the last node listed.
		assertEquals("Loaded " + file + "\n", HostFixture.run("load program " + file));
		assertTrue(HostFixture.run("list program").endsWith("  PalletNode\n"));
	}
}
