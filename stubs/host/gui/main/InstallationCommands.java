// Stands in for the host program: the launcher's installation commands (tree, node screens, save, load, new, preamble)
package gui.main;

import com.ur.swing.CardPanel;
import com.ur.swing.FlipManager;
import com.ur.swing.FlipManagerProvider;
import com.ur.view.domain.installation.PreSetInstallation;
import com.ur.view.polyscope.module.InstallationModule;
import com.ur.view.polyscope.module.UIInstallationNode;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.scripting.ScriptWriter;

import gui.installation.InstallationNode;
import gui.installation.TypedInstallationNodeModel;
import gui.polyscope.setup.InstallationNodeInfo;
import gui.polyscope.setup.urcaps.URCapsInstallationTab;
import gui.program.ScriptGeneratorLookup;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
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
	 * their data from it.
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
