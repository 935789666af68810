/*
 * Checks how the sample URCap's program nodes behave in the host: which types are offered,
 * inserting them, screens bound to the selected node, copying, saving and loading, placeholders
 * for nodes that cannot be created, and script output. Each test drives the shared host, booted
 * once, through text commands given to HostFixture.run and compares the listings those commands
 * return. Every test starts from a fresh, empty program root. Buttons are pressed on the Swing
 * event thread, and undo steps are read from the ProgramUndoRedoAspect so that writes to a node's
 * data model can be counted.
 */
package com.ur.view.polyscope.module.urcaps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.urcap.test.HostFixture;
import com.ur.view.polyscope.interception.ProgramUndoRedoAspect;

import gui.main.URGUI;
import gui.polyscope.DashBoard;
import gui.program.ProgramRootNode;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProgramModuleTest {

	private static final String HTML = "sample.urcap.SampleNode";
	private static final String SWING = "sample.urcap.SwingNode";

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
	}

	@BeforeEach
	void newProgram() {
		// Replacing the root before every test keeps node numbers starting at 1, since nodes
		// inserted by earlier tests would otherwise shift them.
		DashBoard.setProgram(new ProgramRootNode());
	}

	@Test
	void nodeTypesAreOfferedAndInsertedNodesShowTheirTitleAndState() {
		String types = HostFixture.run("list program node types");
		// Only the HTML type is listed with "children", as its service allows child nodes.
		assertTrue(types.contains(HTML + " | Sample Node | children\n"), types);
		assertTrue(types.contains(SWING + " | Sample Swing Node\n"), types);
		HostFixture.run("insert program node " + HTML);
		HostFixture.run("insert program node " + SWING);
		// The HTML node brings a PlaceholderNode child, so the Swing node lands at 3. Its title
		// "Sample 0 " has an empty text and ends in "(undefined)" because a count of 0 is not
		// defined.
		assertEquals("1 Sample 0  (undefined)\n2   PlaceholderNode\n3 Swing 0 NEW\n", HostFixture.run("list program"));
	}

	@Test
	void screensAreBoundToTheSelectedNodeAndItsChangesReachTheProgram() throws Exception {
		HostFixture.run("insert program node " + HTML);
		HostFixture.run("insert program node " + HTML);
		HostFixture.run("insert program node " + SWING);
		// Clearing the flag first means the isChanged check below can only pass because of the
		// click.
		DashBoard.getProgram().setChanged(false);
		HostFixture.run("open program node 3");
		int steps = undoSteps().size();
		click("plus");
		assertTrue(DashBoard.getProgram().isChanged());
		// Each of the two writes is an undo step
		assertEquals(steps + 2, undoSteps().size());
		// The first of the new steps is onPlus writing "count", recorded through
		// ProgramDataModelAdapter.set.
		assertTrue(undoSteps().get(steps).toString().contains("ProgramDataModelAdapter.set"), undoSteps().toString());
		// Nodes 1 and 3 are the HTML nodes and their placeholders sit at 2 and 4, so 5 is the
		// Swing node.
		HostFixture.run("open program node 5");
		click("add");
		assertEquals("1 Sample 0  (undefined)\n2   PlaceholderNode\n3 Sample 1 count 1\n4   PlaceholderNode\n5 Swing 1 NEW\n",
				HostFixture.run("list program"));
		HostFixture.run("open program node 3");
		// Clear removes only "count", so the title keeps its text "count 1" but reads 0 and is
		// undefined again.
		click("clear");
		assertTrue(HostFixture.run("list program").contains("3 Sample 0 count 1 (undefined)\n"));
	}

	@Test
	void aCopyClonesTheNodeWithItsOwnData() throws Exception {
		HostFixture.run("insert program node " + HTML);
		HostFixture.run("open program node 1");
		click("plus");
		// The copy goes after node 1 and its placeholder child, hence number 3.
		assertEquals("Copied 1 to 3\n", HostFixture.run("copy program node 1"));
		HostFixture.run("open program node 3");
		// The copy's count rises to 2 while the original stays at 1, so the two nodes do not share
		// a data model.
		click("plus");
		assertEquals("1 Sample 1 count 1\n2   PlaceholderNode\n3 Sample 2 count 2\n4   PlaceholderNode\n", HostFixture.run("list program"));
	}

	@Test
	void aSavedProgramLoadsBackWithTheNodesData() throws Exception {
		HostFixture.run("insert program node " + HTML);
		HostFixture.run("insert program node " + SWING);
		HostFixture.run("open program node 1");
		click("plus");
		String listed = HostFixture.run("list program");
		File file = new File(HostFixture.ROOT, "saved.urp");
		HostFixture.run("save program " + file);
		newProgram();
		// Passing null only drains the event queue, so undo steps from the fresh program are in
		// before they are counted.
		click(null);
		int steps = undoSteps().size();
		HostFixture.run("load program " + file);
		// The Swing node was created for loading, and its write of that stayed out of the model and of undo
		assertEquals(listed, HostFixture.run("list program"));
		assertEquals(steps, undoSteps().size(), undoSteps().toString());
		assertFalse(DashBoard.getProgram().isChanged());
	}

	@Test
	void aNodeOfAnAbsentURCapBecomesAPlaceholderKeepingItsData() throws Exception {
		File file = HostFixture.program("<URCapNode><Contribution id=\"absent.urcap.Node\" type=\"Absent Node\" name=\"Absent URCap\""
				+ " developer=\"Someone\"><data key=\"speed\" value=\"12\"/></Contribution></URCapNode>");
		HostFixture.run("load program " + file);
		// The placeholder is titled with the type read from the file, and the URCap's name and
		// developer appear on its screen.
		assertEquals("1 Missing URCap: Absent Node (undefined)\n", HostFixture.run("list program"));
		HostFixture.run("open program node 1");
		assertTrue(find(URGUI.getScreen(), "Absent URCap") != null && find(URGUI.getScreen(), "Someone") != null);
		HostFixture.run("save program " + file);
		String saved = HostFixture.read(file);
		// Saving writes the unknown node's id and data back unchanged.
		assertTrue(saved.contains("id=\"absent.urcap.Node\"") && saved.contains("<data key=\"speed\" value=\"12\"/>"), saved);
	}

	@Test
	void aNodeWhoseURCapFailsToCreateItBecomesAPlaceholder() throws Exception {
		File file = HostFixture.program("<URCapNode><Contribution id=\"" + HTML + "\" type=\"Sample Node\" name=\"Sample URCap\""
				+ " developer=\"Sample Vendor\"><data key=\"fail\" value=\"true\"/></Contribution></URCapNode>");
		HostFixture.run("load program " + file);
		// The "fail" data makes SampleProgramNodeService.createNode throw, and that too yields a
		// placeholder.
		assertEquals("1 Missing URCap: Sample Node (undefined)\n", HostFixture.run("list program"));
	}

	@Test
	void theScriptHoldsEachNodesScriptWithItsChildren() throws Exception {
		File file = HostFixture.program("<URCapNode><Contribution id=\"" + HTML + "\"><data key=\"count\" value=\"3\"/></Contribution>"
				+ "<URCapNode><Contribution id=\"" + SWING + "\"/></URCapNode></URCapNode>");
		HostFixture.run("load program " + file);
		// The HTML node writes its count and then its children, so the Swing child's line sits
		// inside the same program body.
		assertEquals("def Program():\n  sample_count = 3\n  swing_clicks = 0\nend\n", HostFixture.run("print script"));
	}

	private static List<List<String>> undoSteps() {
		return ProgramUndoRedoAspect.aspectOf().getUndoSteps();
	}

	/**
	 * Clicks the named button of the shown screen on the event thread (null: only waits for the events before).
	 */
	private static void click(final String name) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				if (name != null) {
					((AbstractButton) find(URGUI.getScreen(), name)).doClick();
				}
			}
		});
	}

	/**
	 * The component of that name, or the label of that text.
	 */
	private static Component find(Container container, String name) {
		// Searches depth first in component order and returns the first match, so an earlier
		// component with the same name wins; name must not be null.
		for (Component each : container.getComponents()) {
			boolean named = name.equals(each.getName()) || each instanceof JLabel && name.equals(((JLabel) each).getText());
			// A container that does not match is searched in turn; any other component yields null
			// and the loop goes on.
			Component found = named ? each : each instanceof Container ? find((Container) each, name) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
