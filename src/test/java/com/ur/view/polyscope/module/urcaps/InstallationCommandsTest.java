/*
 * Drives the host's installation handling through the launcher's typed commands (new, load, save,
 * list, open and remove nodes, print the preamble) and checks what the sample URCap's installation
 * nodes see. All tests share the host booted once and its single current installation, so each
 * test begins with "new installation" or "load installation". index() parses the listing into node
 * numbers. nodes(), installation() and model() reach the live nodes behind that listing. write()
 * and save() put uniquely named files in the per-test temporary folder. confirmNextDialog must be
 * started before a command that opens a modal dialog, because that command waits for the answer.
 */
package com.ur.view.polyscope.module.urcaps;

import static com.ur.urcap.test.HostFixture.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.value.simple.*;
import com.ur.urcap.api.domain.variable.Variable;
import com.ur.urcap.api.domain.variable.VariableModel;
import com.ur.urcap.contribution.installation.URCapInstallation;
import com.ur.urcap.manager.DataModelAdapter;
import com.ur.urcap.test.HostFixture;
import com.ur.view.polyscope.module.InstallationModule;
import com.ur.view.polyscope.module.UIInstallationNode;

import gui.installation.TypedInstallationNodeModel;
import gui.main.URGUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InstallationCommandsTest {

	/**
	 * The titles of the sample's HTML-based node and its Swing-based node, as they appear in the
	 * listing.
	 */
	private static final String HTML = "Sample Setup";
	private static final String SWING = "Sample Swing Setup";
	/**
	 * A contribution whose id, title, vendor and name belong to no installed URCap, with one data
	 * entry. The host keeps it as a missing node.
	 */
	private static final String GRIPPER = "<Contributed id=\"com.acme.Gripper\" installationContributionTitle=\"Gripper Setup\""
			+ " vendor=\"Acme\" name=\"Gripper\"><data key=\"force\" value=\"5\"/></Contributed>";

	/**
	 * JUnit makes a fresh folder for each test.
	 */
	@TempDir
	Path dir;

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
	}

	@Test
	void nodeScreensAreBoundToTheirContributions() throws Exception {
		run("new installation");
		String list = run("list installation nodes");
		// Each listing row reads "index | title | id", and the sample's service class names serve
		// as ids.
		assertTrue(list.contains(" | " + HTML + " | sample.urcap.SampleInstallationNodeService\n"), list);
		assertTrue(list.contains(" | " + SWING + " | sample.urcap.SampleSwingInstallationNodeService\n"), list);

		// The speed shown before typing is the default "10".
		assertEquals("10", typeSpeed("42"));
		assertTrue(TypedInstallationNodeModel.isInstallationChanged());
		// The typed speed reaches the generated script.
		assertTrue(run("print preamble").contains("sample_speed = 42\n"));

		run("open installation node " + index(SWING));
		// The Swing node's label named "state" reports how its data arrived. A new installation
		// gives "NEW count 0".
		assertEquals("NEW count 0", find(URGUI.getScreen(), JLabel.class, "state").getText());
		// labels() joins the texts with "|", so this matches the whole title label and not part of
		// one.
		assertTrue(labels(URGUI.getScreen()).contains("|" + SWING + "|"));
	}

	@Test
	void preambleHasEachURCapBetweenItsCommentsAndReportsAFailingOne() throws Exception {
		run("new installation");
		String script = run("print preamble");
		// Each URCap block opens with a comment giving its source as name, version and vendor from
		// the sample's manifest headers, then its type (the node title). It closes with an end
		// comment after the speed line.
		int begin = script.indexOf("# begin: URCap Installation Node\n#   Source: Sample URCap, 1.2.3, Sample Vendor\n#   Type: " + HTML);
		assertTrue(begin >= 0 && script.indexOf("sample_speed = 10\n# end: URCap Installation Node\n", begin) > begin, script);
		assertTrue(script.contains("sample_count = 0\n"), script);
		assertFalse(script.contains("Script error"), script);

		// The "fail" flag makes the sample's script fail. The speed line is then dropped, the
		// error names the URCap and its vendor, and the node opens as an error panel.
		model(HTML).set("fail", true);
		script = run("print preamble");
		assertFalse(script.contains("sample_speed"), script);
		assertTrue(script.contains("Script error: ") && script.contains("Sample URCap\n Sample Vendor"), script);
		assertTrue(run("open installation node " + index(HTML)).endsWith(": URCapErrorPanel\n"));

		// With the flag gone, the next preamble has no error again.
		model(HTML).remove("fail");
		assertFalse(run("print preamble").contains("Script error"));
	}

	@Test
	void eachErrorViewShowsItsOwnFailure() throws Exception {
		// Loading with fail=true for the Swing node makes its panel layout fail when the node is
		// opened.
		run("load installation " + write("<Installation><URCaps><Contributed id=\"sample.urcap.SampleSwingInstallationNodeService\""
				+ " name=\"Sample URCap\" vendor=\"Sample Vendor\"><data key=\"fail\" value=\"true\"/></Contributed></URCaps></Installation>"));
		run("open installation node " + index(SWING));
		assertTrue(find(URGUI.getScreen(), JTextArea.class, null).getText().contains("panel layout failed"));
		model(HTML).set("fail", true);
		run("open installation node " + index(HTML));
		String trace = find(URGUI.getScreen(), JTextArea.class, null).getText();
		// The HTML node's error view must show its own failure and not the Swing node's.
		assertTrue(trace.contains("sample installation failure") && !trace.contains("panel layout failed"), trace);
		model(HTML).remove("fail");
		// The script run clears the errors; the Swing node is built again with the next installation
		run("print preamble");
		run("new installation");
	}

	@Test
	void eachValueTypeComesBackEqualAfterSaveAndLoad() throws Exception {
		run("new installation");
		ValueFactoryProvider values = (ValueFactoryProvider) URGUI.getBuilder().get(ValueFactoryProvider.class);
		SimpleValueFactory simple = values.getSimpleValueFactory();
		// A pose at 100, 200, 300 mm rotated 10, 20, 30 degrees; its position and rotation are
		// also stored separately.
		Pose pose = values.getPoseFactory().createPose(100, 200, 300, 10, 20, 30, Length.Unit.MM, Angle.Unit.DEG);
		// Maps each key to the value expected back after the reload, in insertion order.
		Map<String, Object> stored = new LinkedHashMap<String, Object>();
		stored.put("acceleration", simple.createAcceleration(1.5, Acceleration.Unit.M_S2));
		stored.put("angle", simple.createAngle(45, Angle.Unit.DEG));
		stored.put("angularAcceleration", simple.createAngularAcceleration(2, AngularAcceleration.Unit.RAD_S2));
		stored.put("angularSpeed", simple.createAngularSpeed(3, AngularSpeed.Unit.DEG_S));
		stored.put("current", simple.createCurrent(4, Current.Unit.mA));
		stored.put("force", simple.createForce(5, Force.Unit.N));
		stored.put("length", simple.createLength(6, Length.Unit.MM));
		stored.put("speed", simple.createSpeed(7, Speed.Unit.MM_S));
		stored.put("time", simple.createTime(8, Time.Unit.S));
		stored.put("torque", simple.createTorque(9, Torque.Unit.NM));
		stored.put("voltage", simple.createVoltage(10, Voltage.Unit.V));
		stored.put("pose", pose);
		stored.put("position", pose.getPosition());
		stored.put("rotation", pose.getRotation());
		stored.put("joints", values.getJointPositionFactory().createJointPositions(0.1, 0.2, 0.3, 0.4, 0.5, 0.6, Angle.Unit.RAD));
		// The typed values are written straight into the installation model. The variable, the
		// arrays and the ratio go through the data model adapter, as a URCap writes them.
		TypedInstallationNodeModel section = new TypedInstallationNodeModel(installation(HTML).getInstallationModel());
		for (Map.Entry<String, Object> each : stored.entrySet()) {
			section.setObject(each.getKey(), each.getValue());
		}
		DataModel model = model(HTML);
		Variable variable = ((VariableModel) URGUI.getBuilder().get(VariableModel.class)).getVariableFactory().createGlobalVariable("sample_var");
		model.set("variable", variable);
		// Added after the loop so that the variable is compared after the reload but not written a
		// second time.
		stored.put("variable", variable);
		model.set("flags", new boolean[] { true, false });
		// An element containing a comma and an empty element check that array values survive their
		// separators. They come back as "[a,b, ]".
		model.set("names", new String[] { "a,b", "" });
		model.set("ratio", 0.25);

		String file = save();
		run("new installation");
		// A new installation must clear the values, so the later equality checks can only pass
		// through the load.
		assertEquals(null, installation(HTML).getInstallationModel().getObject("length"));
		run("load installation " + file);
		for (Map.Entry<String, Object> each : stored.entrySet()) {
			assertEquals(each.getValue(), installation(HTML).getInstallationModel().getObject(each.getKey()), each.getKey());
		}
		model = model(HTML);
		assertEquals("[true, false]", java.util.Arrays.toString(model.get("flags", new boolean[0])));
		assertEquals("[a,b, ]", java.util.Arrays.toString(model.get("names", new String[0])));
		assertEquals(0.25, model.get("ratio", 0.0));
	}

	@Test
	void loadMatchesByIdThenBySymbolicNameAndKeepsTheRestAsMissing() throws Exception {
		run("new installation");
		String info = "\" name=\"Sample URCap\" vendor=\"Sample Vendor\">";
		StringBuilder xml = new StringBuilder("<Installation><URCaps>");
		for (UIInstallationNode each : nodes()) {
			// Every node except the HTML one gets an entry under its exact id with count 3. The
			// HTML node only has an entry whose id is the bundle's symbolic name, so its speed 7
			// can only arrive by the symbolic-name match.
			if (!each.toString().equals(HTML)) {
				xml.append("<Contributed id=\"").append(each.getId()).append(info).append("<data key=\"count\" value=\"3\"/></Contributed>");
			}
		}
		xml.append("<Contributed id=\"sample.urcap").append(info).append("<data key=\"speed\" value=\"7\"/></Contributed>");
		xml.append(GRIPPER).append("</URCaps></Installation>");
		run("load installation " + write(xml.toString()));

		assertEquals(7, model(HTML).get("speed", 0));
		run("open installation node " + index(SWING));
		// The Swing node reports that its data came from a load, with the count of 3.
		assertEquals("LOAD count 3", find(URGUI.getScreen(), JLabel.class, "state").getText());

		String list = run("list installation nodes");
		// The unmatched gripper is listed last, with a warning.
		assertTrue(list.endsWith(" | Gripper Setup | com.acme.Gripper | warning\n"), list);
		run("open installation node " + index("Gripper Setup"));
		String labels = labels(URGUI.getScreen());
		assertTrue(labels.contains("|Gripper Setup|") && labels.contains("|Gripper|") && labels.contains("|Acme|"), labels);
		// Saving again keeps the missing URCap's data entry unchanged.
		assertTrue(HostFixture.read(new File(save())).contains("<data key=\"force\" value=\"5\"/>"));

		// After the load the URCap's writes still mark the installation changed
		assertFalse(TypedInstallationNodeModel.isInstallationChanged());
		// The speed shown before typing is the loaded 7.
		assertEquals("7", typeSpeed("8"));
		assertTrue(TypedInstallationNodeModel.isInstallationChanged());
	}

	@Test
	void legacyOptionsFormatLoadsAndKeepsTheInstalledNameAndVendor() throws Exception {
		// The older format is plain text inside URCaps, with one "id/key=value" per line.
		run("load installation " + write("<Installation><URCaps>sample.urcap.SampleInstallationNodeService/speed=33\n"
				+ "com.acme.Gripper/force=5\n</URCaps></Installation>"));
		assertEquals(33, model(HTML).get("speed", 0));
		assertEquals("Sample URCap", installation(HTML).getURCapInformation().getName());
		assertEquals("Sample Vendor", installation(HTML).getURCapInformation().getVendor());
		// With no title in this format, the gripper's id stands as both its title and its id.
		assertTrue(run("list installation nodes").endsWith(" | com.acme.Gripper | com.acme.Gripper | warning\n"));
	}

	@Test
	void missingURCapIsRemovedAfterConfirmationAndANewInstallationClearsTheData() throws Exception {
		run("load installation " + write("<Installation><URCaps>" + GRIPPER + "</URCaps></Installation>"));
		String gripper = index("Gripper Setup");
		// Declining (the second button) keeps the node; accepting (the first button) then removes
		// it.
		confirmNextDialog(false);
		assertEquals("Kept Gripper Setup\n", run("remove installation node " + gripper));
		confirmNextDialog(true);
		assertEquals("Removed Gripper Setup\n", run("remove installation node " + gripper));
		assertTrue(TypedInstallationNodeModel.isInstallationChanged());
		assertFalse(run("list installation nodes").contains("Gripper"));
		// Once removed, the gripper is no longer written out on save.
		assertFalse(HostFixture.read(new File(save())).contains("Gripper"));

		run("load installation " + write("<Installation><URCaps>" + GRIPPER + "</URCaps></Installation>"));
		model(HTML).set("speed", 9);
		// A new installation drops the missing node and clears the speed of 9, so get falls back
		// to its default of 10 and the raw string is null.
		run("new installation");
		assertFalse(run("list installation nodes").contains("Gripper"));
		assertEquals(10, model(HTML).get("speed", 10));
		assertEquals(null, installation(HTML).getInstallationModel().getString("speed"));
	}

	/**
	 * Opens the HTML node and types a speed into its input, as the operator does; gives the speed
	 * shown before.
	 */
	private static String typeSpeed(final String typed) throws Exception {
		run("open installation node " + index(HTML));
		// Opening the node makes its screen current, so the field named "speed" is found there.
		final JTextField speed = find(URGUI.getScreen(), JTextField.class, "speed");
		String shown = speed.getText();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				speed.setText(typed);
				// Fires the field's action, as pressing Enter does, so the typed value is taken.
				speed.postActionEvent();
			}
		});
		return shown;
	}

	private String save() throws Exception {
		// The nanoTime suffix keeps several saves within one test from overwriting each other.
		String file = dir.resolve("saved" + System.nanoTime() + ".installation").toString();
		run("save installation " + file);
		return file;
	}

	private String write(String xml) throws Exception {
		Path file = dir.resolve("written" + System.nanoTime() + ".installation");
		Files.write(file, xml.getBytes(StandardCharsets.UTF_8));
		return file.toString();
	}

	private static Iterable<UIInstallationNode> nodes() throws Exception {
		// The first InstallationModule service holds the live nodes in listing order.
		return URGUI.getServices(InstallationModule.class).get(0).getUIInstallationNodes();
	}

	private static String index(String title) {
		for (String line : run("list installation nodes").split("\n")) {
			if (line.contains(" | " + title + " | ")) {
				// The text before the first space is the index, so "2 | Sample Setup | ..." gives
				// "2".
				return line.substring(0, line.indexOf(' '));
			}
		}
		throw new AssertionError("No node " + title);
	}

	private static URCapInstallation installation(String title) throws Exception {
		for (UIInstallationNode each : nodes()) {
			if (title.equals(each.toString())) {
				return (URCapInstallation) each.getInstallation();
			}
		}
		throw new AssertionError("No node " + title);
	}

	/**
	 * The data model the URCap writes to, as the framework hands it.
	 */
	private static DataModel model(String title) throws Exception {
		// Wraps the node's live installation model on each call, so reads and writes always reach
		// the current installation.
		return new DataModelAdapter(new TypedInstallationNodeModel(installation(title).getInstallationModel()));
	}

	/**
	 * Answers the next confirmation dialog as the operator does.
	 */
	private static void confirmNextDialog(final boolean ok) {
		// Runs on its own thread because the command that opens the dialog waits for it. It polls
		// every 100 ms for up to 100 tries and then gives up without clicking.
		new Thread(new Runnable() {
			public void run() {
				for (int tries = 0; tries < 100; tries++) {
					for (Window each : Window.getWindows()) {
						if (each instanceof JDialog && each.isShowing() && ((JDialog) each).isModal()) {
							// The first JButton found in the dialog is taken as OK and the second
							// as the decline button.
							final JButton button = find((JDialog) each, JButton.class, null, ok ? 0 : 1);
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									button.doClick();
								}
							});
							return;
						}
					}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		}).start();
	}

	private static <T extends Component> T find(Container container, Class<T> type, String name) {
		return find(container, type, name, 0);
	}

	private static <T extends Component> T find(Container container, Class<T> type, String name, int skip) {
		java.util.List<T> found = new java.util.ArrayList<T>();
		collect(container, type, name, found);
		// Gives null when there are no more than skip matches.
		return found.size() > skip ? found.get(skip) : null;
	}

	private static <T extends Component> void collect(Container container, Class<T> type, String name, java.util.List<T> found) {
		for (Component each : container.getComponents()) {
			// A null name matches every component of the type.
			if (type.isInstance(each) && (name == null || name.equals(each.getName()))) {
				found.add(type.cast(each));
			}
			if (each instanceof Container) {
				collect((Container) each, type, name, found);
			}
		}
	}

	private static String labels(Container container) {
		// Starts with "|" and puts "|" after each text, so a whole label can be matched as
		// "|text|".
		StringBuilder texts = new StringBuilder("|");
		java.util.List<JLabel> found = new java.util.ArrayList<JLabel>();
		collect(container, JLabel.class, null, found);
		for (JLabel each : found) {
			texts.append(each.getText()).append('|');
		}
		return texts.toString();
	}
}
