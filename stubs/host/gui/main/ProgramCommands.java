// Stands in for the host program: the launcher's program commands (insert, list, open, copy, save, load, script)
package gui.main;

import com.ur.view.polyscope.module.ProgramModule;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.scripting.ScriptWriter;

import gui.polyscope.DashBoard;
import gui.polyscope.program.ProgramPanel;
import gui.program.ContributableProgramNode;
import gui.program.IfNode;
import gui.program.PlaceholderNode;
import gui.program.ProgramNode;
import gui.program.ProgramRootNode;
import gui.program.TypedProgramNodeModel;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The program's nodes are numbered from 1 in tree order (the root is not shown). A contributed
 * node is saved as a URCapNode holding its Contribution (written by the program module) and its
 * children; any other node as a Node naming its class.
 */
public final class ProgramCommands {

	private static ContributableProgramNode opened;

	private ProgramCommands() {
	}

	static void register() {
		URGUI.register("list program node types", new URGUI.Command() {
			public void run(String argument, PrintStream out) {
				for (ProgramModule.ContributableProgramNodeFactory each : module().getContributableProgramNodeFactories()) {
					out.println(each.getId() + " | " + each.getTitle() + flag(each.isChildrenAllowed(), " | children")
							+ flag(each.isDeprecated(), " | deprecated") + flag(each.isNonUserInsertable(), " | hidden"));
				}
			}
		});
		URGUI.register("insert program node", new URGUI.Command() {
			public void run(final String argument, final PrintStream out) throws Exception {
				// The operator inserts on the UI thread
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						ProgramRootNode program = DashBoard.getProgram();
						ContributableProgramNode node = create(argument);
						if (node.getContribution().isPlaceHolderRequired() && node.getChildCount() == 0) {
							node.add(new PlaceholderNode());
						}
						program.getProgramTreeModel().insertNodeInto(node, program, program.getChildCount());
						program.setChanged(true);
						out.println("Inserted " + number(node) + " " + node);
					}
				});
			}
		});
		URGUI.register("list program", new URGUI.Command() {
			public void run(String argument, PrintStream out) {
				List<?> nodes = nodes();
				for (int i = 1; i < nodes.size(); i++) {
					ProgramNode node = (ProgramNode) nodes.get(i);
					boolean undefined = node instanceof ContributableProgramNode
							&& ((ContributableProgramNode) node).getContribution().isUndefined();
					out.println(i + " " + indent(node.getLevel() - 1) + node + flag(undefined, " (undefined)"));
				}
			}
		});
		URGUI.register("open program node", new URGUI.Command() {
			public void run(String argument, PrintStream out) throws Exception {
				final ContributableProgramNode node = (ContributableProgramNode) node(argument);
				final boolean[] open = new boolean[1];
				// The host opens screens on the UI thread
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						if (opened != null) {
							opened.getContribution().closeView();
						}
						ProgramPanel panel = (ProgramPanel) URGUI.getBuilder().get(ProgramPanel.class);
						panel.getTree().setSelectionPath(new TreePath(node.getPath()));
						opened = node;
						open[0] = node.getContribution().openView();
					}
				});
				URGUI.show(open[0] ? node.getContribution().getView() : node.getContribution().getErrorView());
				out.println((open[0] ? "Opened " : "Failed to open ") + argument + " " + node);
			}
		});
		URGUI.register("copy program node", new URGUI.Command() {
			public void run(String argument, PrintStream out) {
				ProgramNode node = node(argument);
				ProgramNode copy;
				ProgramRootNode.setSubTreeCloning(true);
				try {
					copy = copy(node);
				} finally {
					ProgramRootNode.setSubTreeCloning(false);
				}
				ProgramNode parent = (ProgramNode) node.getParent();
				DashBoard.getProgram().getProgramTreeModel().insertNodeInto(copy, parent, parent.getIndex(node) + 1);
				DashBoard.getProgram().setChanged(true);
				out.println("Copied " + argument + " to " + number(copy));
			}
		});
		URGUI.register("save program", new URGUI.Command() {
			public void run(String argument, PrintStream out) throws Exception {
				PersistWriter writer = new PersistWriter("Program");
				writeChildren(DashBoard.getProgram(), writer);
				Files.write(new File(argument).toPath(), writer.toXml().getBytes(StandardCharsets.UTF_8));
				DashBoard.getProgram().setChanged(false);
				out.println("Saved " + argument);
			}
		});
		URGUI.register("load program", new URGUI.Command() {
			public void run(String argument, PrintStream out) throws Exception {
				PersistReader reader = new PersistReader(new String(Files.readAllBytes(new File(argument).toPath()), StandardCharsets.UTF_8));
				ProgramRootNode program = new ProgramRootNode();
				ProgramNode.setProgramLoadingInProgress(true);
				try {
					readChildren(program, reader);
				} finally {
					ProgramNode.setProgramLoadingInProgress(false);
				}
				show(program);
				out.println("Loaded " + argument);
			}
		});
		URGUI.register("print script", new URGUI.Command() {
			public void run(String argument, PrintStream out) {
				ScriptWriter writer = new ScriptWriter();
				writer.defineFunction("Program");
				DashBoard.getProgram().generateScript(writer);
				writer.end();
				out.print(writer.generateScript());
			}
		});
	}

	/**
	 * Shows a program, none of whose nodes is open.
	 */
	static void show(ProgramRootNode program) {
		opened = null;
		DashBoard.setProgram(program);
	}

	private static ProgramModule module() {
		return (ProgramModule) URGUI.getBuilder().get(ProgramModule.class);
	}

	private static ContributableProgramNode create(String id) {
		for (ProgramModule.ContributableProgramNodeFactory each : module().getContributableProgramNodeFactories()) {
			if (each.getId().equals(id)) {
				if (each.isNonUserInsertable()) {
					throw new IllegalArgumentException("Not insertable: " + id);
				}
				ContributableProgramNode node = each.createNode(new TypedProgramNodeModel());
				if (node == null) {
					throw new IllegalStateException("The URCap failed to create " + id);
				}
				return node;
			}
		}
		throw new IllegalArgumentException("No program node type " + id);
	}

	/**
	 * The root first, then every node in tree order.
	 */
	private static List<?> nodes() {
		return Collections.list(DashBoard.getProgram().preorderEnumeration());
	}

	private static ProgramNode node(String number) {
		return (ProgramNode) nodes().get(Integer.parseInt(number));
	}

	private static int number(ProgramNode node) {
		return nodes().indexOf(node);
	}

	/**
	 * A contributed node is copied by its contribution, any other node by itself; then the children.
	 */
	private static ProgramNode copy(ProgramNode node) {
		ProgramNode copy = node instanceof ContributableProgramNode
				? ((ContributableProgramNode) node).getContribution().createNodeWithModelCloned() : (ProgramNode) node.clone();
		if (copy == null) {
			throw new IllegalStateException("The URCap failed to copy " + node);
		}
		for (int i = 0; i < node.getChildCount(); i++) {
			copy.add(copy((ProgramNode) node.getChildAt(i)));
		}
		return copy;
	}

	private static void writeChildren(DefaultMutableTreeNode parent, PersistWriter writer) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			ProgramNode node = (ProgramNode) parent.getChildAt(i);
			if (node instanceof ContributableProgramNode) {
				writer.startNode("URCapNode");
				writer.startNode("Contribution");
				module().marshal((ContributableProgramNode) node, writer);
				writer.endNode();
			} else {
				writer.startNode("Node");
				writer.addAttribute("class", node.getClass().getName());
				if (node instanceof IfNode) {
					writer.addAttribute("type", ((IfNode) node).getType().name());
				}
			}
			writeChildren(node, writer);
			writer.endNode();
		}
	}

	private static void readChildren(ProgramNode parent, PersistReader reader) throws Exception {
		while (reader.hasMoreNodes()) {
			reader.moveToChildNode();
			ProgramNode node;
			if (reader.isNode("URCapNode")) {
				reader.moveToChildNode();
				node = module().unmarshal(reader);
				reader.moveToParentNode();
			} else if (reader.getStringAttribute("type") != null) {
				node = new IfNode(IfNode.Type.valueOf(reader.getStringAttribute("type")));
			} else {
				node = (ProgramNode) Class.forName(reader.getStringAttribute("class")).getDeclaredConstructor().newInstance();
			}
			readChildren(node, reader);
			parent.add(node);
			reader.moveToParentNode();
		}
	}

	private static String flag(boolean set, String text) {
		return set ? text : "";
	}

	private static String indent(int level) {
		StringBuilder indent = new StringBuilder();
		for (int i = 0; i < level; i++) {
			indent.append("  ");
		}
		return indent.toString();
	}
}
