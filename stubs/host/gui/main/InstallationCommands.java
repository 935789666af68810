// Stands in for the host program: the launcher's installation commands (tree, node screens, save, load, new, preamble,
// features, Modbus signals and register names)
package gui.main;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.swing.CardPanel;
import com.ur.swing.FlipManager;
import com.ur.swing.FlipManagerProvider;
import com.ur.view.domain.installation.PreSetInstallation;
import com.ur.view.io.IOService;
import com.ur.view.io.Register;
import com.ur.view.modbus.ModbusSignal;
import com.ur.view.polyscope.module.InstallationModule;
import com.ur.view.polyscope.module.UIInstallationNode;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.scripting.ScriptWriter;

import gui.installation.InstallationNode;
import gui.installation.TypedInstallationNodeModel;
import gui.polyscope.setup.InstallationNodeInfo;
import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.polyscope.setup.urcaps.URCapsInstallationTab;
import gui.program.ScriptGeneratorLookup;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * The installation as the host keeps it: a file whose root holds one node per installation module,
 * named by the module, with the module's data below it.
 */
class InstallationCommands {

	private static final String ROOT_NODE = "Installation";
	private static final String NEW_INSTALLATION = "<" + ROOT_NODE + "/>";
	private static FlipManager screensRegisteredOn;

	static void register() {
		URGUI.register("list installation nodes", new URGUI.Command() {
			public void run(String argument, PrintStream out) throws Exception {
				List<UIInstallationNode> nodes = nodes();
				for (int i = 0; i < nodes.size(); i++) {
					UIInstallationNode node = nodes.get(i);
					out.println(i + " | " + node + " | " + node.getId() + (node.hasWarning() ? " | warning" : ""));
				}
			}
		});
		URGUI.register("open installation node", new URGUI.Command() {
			public void run(String argument, PrintStream out) throws Exception {
				UIInstallationNode node = open(argument);
				out.println("Opened " + node + ": " + CardPanel.getCurrentPanel().getComponent(0).getClass().getSimpleName());
			}
		});
		URGUI.register("remove installation node", new URGUI.Command() {
			public void run(String argument, PrintStream out) throws Exception {
				final UIInstallationNode node = open(argument);
				final JButton remove = findButton(URGUI.getScreen());
				if (remove == null) {
					out.println("No Remove button on " + node);
					return;
				}
				// The operator presses it and answers the confirmation dialog
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						remove.doClick();
					}
				});
				boolean kept = false;
				for (UIInstallationNode each : nodes()) {
					kept |= each.getInstallation() == node.getInstallation();
				}
				out.println((kept ? "Kept " : "Removed ") + node);
			}
		});
		URGUI.register("save installation", new URGUI.Command() {
			public void run(String argument, PrintStream out) throws Exception {
				PersistWriter writer = new PersistWriter(ROOT_NODE);
				for (InstallationModule each : URGUI.getServices(InstallationModule.class)) {
					writer.startNode(each.getModuleName());
					each.marshal(null, writer);
					writer.endNode();
				}
				Files.write(new File(argument).toPath(), writer.toXml().getBytes(StandardCharsets.UTF_8));
				TypedInstallationNodeModel.setInstallationChanged(false);
				out.println("Saved " + argument);
			}
		});
		URGUI.register("load installation", new URGUI.Command() {
			public void run(String argument, PrintStream out) throws Exception {
				setInstallation(read(new File(argument)));
				out.println("Loaded " + argument);
			}
		});
		URGUI.register("new installation", new URGUI.Command() {
			public void run(String argument, PrintStream out) throws Exception {
				setInstallation(NEW_INSTALLATION);
				out.println("New installation");
			}
		});
		URGUI.register("add feature", new URGUI.Command() {
			public void run(String argument, PrintStream out) {
				String[] words = argument.split("\\s+");
				boolean variable = words.length > 2 && words[2].equals("variable");
				List<GeomPoseNode> points = new ArrayList<GeomPoseNode>();
				for (int i = variable ? 3 : 2; i < words.length; i++) {
					String[] pose = words[i].split(",");
					points.add(new GeomPoseNode(words[0].equals("point") ? words[1] : words[1] + "_" + (points.size() + 1),
							new Pose6d(Double.parseDouble(pose[0]), Double.parseDouble(pose[1]), Double.parseDouble(pose[2]),
									Double.parseDouble(pose[3]), Double.parseDouble(pose[4]), Double.parseDouble(pose[5]))));
				}
				GeomFeature feature;
				if (words[0].equals("point")) {
					feature = points.get(0);
				} else if (words[0].equals("line")) {
					feature = new GeomLineNode(words[1], points.get(0), points.get(1));
				} else if (words[0].equals("plane")) {
					feature = new GeomPlaneNode(words[1], points.get(0), points.get(1), points.get(2));
				} else {
					throw new IllegalArgumentException("No feature type " + words[0]);
				}
				feature.setVariable(variable);
				((FeaturesLookup) URGUI.getBuilder().get(FeaturesLookup.class)).getFeatureContainer().getAllGeomNodes().add(feature);
				out.println("Added " + words[0] + " " + feature);
			}
		});
		URGUI.register("add modbus signal", new URGUI.Command() {
			public void run(String argument, PrintStream out) {
				String[] words = argument.split("\\s+");
				ModbusSignal signal = new ModbusSignal(words[0], new ModbusSignal.ModbusUnit(words[1]), Integer.parseInt(words[2]),
						Integer.parseInt(words[3]), either(words[4], "input", "output"));
				ioService().addModbusSignal(signal, either(words[5], "digital", "register") ? IOService.IOFilter.Digital : IOService.IOFilter.Integer);
				out.println("Added Modbus signal " + signal.getName());
			}
		});
		URGUI.register("name register", new URGUI.Command() {
			public void run(String argument, PrintStream out) {
				String[] words = argument.split("\\s+");
				IOService io = ioService();
				for (List<Register<?>> each : Arrays.asList(io.getGeneralPurposeBooleanInputRegisters(), io.getGeneralPurposeBooleanOutputRegisters(),
						io.getGeneralPurposeIntInputRegisters(), io.getGeneralPurposeIntOutputRegisters(),
						io.getGeneralPurposeFloatInputRegisters(), io.getGeneralPurposeFloatOutputRegisters())) {
					for (Register<?> register : each) {
						if (register.getDefaultName().equals(words[0])) {
							register.setName(words[1]);
							out.println("Named " + words[0] + " " + words[1]);
							return;
						}
					}
				}
				throw new IllegalArgumentException("No register " + words[0]);
			}
		});
		URGUI.register("print preamble", new URGUI.Command() {
			public void run(String argument, PrintStream out) throws Exception {
				ScriptWriter writer = new ScriptWriter();
				for (InstallationNode each : installationNodes()) {
					each.clearErrors();
				}
				for (InstallationModule each : URGUI.getServices(InstallationModule.class)) {
					each.generatePreambleScript(writer, new ScriptGeneratorLookup() {
					});
				}
				out.print(writer.generateScript());
				for (InstallationNode each : installationNodes()) {
					if (each.hasError()) {
						out.println("Script error: " + each.createScriptError(writer.getPosition()));
					}
				}
			}
		});
	}

	/**
	 * The installation the host starts with: the default one if it was saved, else a new one.
	 */
	static void setDefaultInstallation(File file) throws Exception {
		setInstallation(file.exists() ? read(file) : NEW_INSTALLATION);
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * The extensions run before the installation is set; the modules whose node the file has read
	 * their data from it, the others read no stored data.
	 */
	private static void setInstallation(String xml) throws Exception {
		List<InstallationModule> modules = URGUI.getServices(InstallationModule.class);
		Set<String> moduleNames = new HashSet<String>();
		for (InstallationModule each : modules) {
			moduleNames.add(each.getModuleName());
		}
		List<String> nodeNames = new ArrayList<String>();
		PersistReader reader = new PersistReader(xml);
		while (reader.hasMoreNodes()) {
			reader.moveToChildNode();
			nodeNames.add(reader.getNodeName());
			reader.moveToParentNode();
		}
		nodeNames.retainAll(moduleNames);
		for (PreSetInstallation each : URGUI.getBuilder().getExtensions(PreSetInstallation.class)) {
			each.preSetInstallation(nodeNames.isEmpty());
		}
		reader = new PersistReader(xml);
		while (reader.hasMoreNodes()) {
			reader.moveToChildNode();
			for (InstallationModule each : modules) {
				if (reader.isNode(each.getModuleName()) && each.canUnmarshalFrom(reader)) {
					each.unmarshal(reader);
				}
			}
			reader.moveToParentNode();
		}
		for (InstallationModule each : modules) {
			if (!nodeNames.contains(each.getModuleName())) {
				each.unmarshal(null);
			}
		}
		TypedInstallationNodeModel.setInstallationChanged(false);
	}

	private static List<UIInstallationNode> nodes() throws Exception {
		List<UIInstallationNode> nodes = new ArrayList<UIInstallationNode>();
		for (InstallationModule each : URGUI.getServices(InstallationModule.class)) {
			nodes.addAll(each.getUIInstallationNodes());
		}
		return nodes;
	}

	private static List<InstallationNode> installationNodes() throws Exception {
		List<InstallationNode> nodes = new ArrayList<InstallationNode>();
		for (UIInstallationNode each : nodes()) {
			if (each instanceof InstallationNodeInfo) {
				nodes.add(((InstallationNodeInfo) each).getInstallationNode());
			}
		}
		return nodes;
	}

	/**
	 * Flips the main screen to the installation screen of the node (registered with the flip
	 * manager the first time) and shows it.
	 */
	private static UIInstallationNode open(String index) throws Exception {
		final UIInstallationNode node = nodes().get(Integer.parseInt(index.trim()));
		final FlipManager flipManager = new FlipManagerProvider().get();
		if (screensRegisteredOn != flipManager) {
			for (InstallationModule each : URGUI.getServices(InstallationModule.class)) {
				each.registerCardPanel(flipManager);
			}
			screensRegisteredOn = flipManager;
		}
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				flipManager.flipTo(URCapsInstallationTab.class, node);
			}
		});
		URGUI.show(CardPanel.getCurrentPanel());
		return node;
	}

	private static IOService ioService() {
		return (IOService) URGUI.getBuilder().get(IOService.class);
	}

	/**
	 * True for the first word, false for the second; any other word is refused.
	 */
	private static boolean either(String word, String first, String second) {
		if (!word.equals(first) && !word.equals(second)) {
			throw new IllegalArgumentException("Expected " + first + " or " + second + ": " + word);
		}
		return word.equals(first);
	}

	private static JButton findButton(Container container) {
		for (Component each : container.getComponents()) {
			JButton found = each instanceof JButton ? (JButton) each : each instanceof Container ? findButton((Container) each) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
