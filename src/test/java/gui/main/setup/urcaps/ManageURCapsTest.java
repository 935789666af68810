/*
 * Exercises the URCaps setup screen: installing a URCap file picked through the host's file
 * dialog, restarting, removing it again, and cancelling the dialog. The shared host is booted
 * once, and a second sample URCap is packed beside it. Each test reads the view's list, details
 * pane and buttons, acts on the Swing event thread, and checks the effect in the URCaps folder, in
 * the OSGi bundles and in the host's "list urcaps" output. Icons are told apart by the colour of
 * one pixel.
 */
package gui.main.setup.urcaps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.resources.ImageResource;
import com.ur.swing.CardPanel;
import com.ur.swing.SwingUtil;
import com.ur.urcap.test.HostFixture;

import gui.main.URGUI;

import java.awt.Component;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

class ManageURCapsTest {

	/**
	 * The picked file sits outside the URCaps folder; INSTALLED is where an install is expected to
	 * copy it under the same name.
	 */
	private static final File PICKED = new File(HostFixture.ROOT, "picked/second.urcap");
	private static final File INSTALLED = new File(HostFixture.URCAPS, PICKED.getName());

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
		PICKED.getParentFile().mkdirs();
		// The second URCap reuses the sample's headers under its own symbolic name and title.
		Map<String, String> headers = HostFixture.sampleHeaders();
		headers.put("Bundle-SymbolicName", "second.urcap");
		headers.put("Bundle-Name", "Second URCap");
		// No services: the shared host keeps one set of sample nodes
		headers.remove("Bundle-Activator");
		HostFixture.packSample(PICKED, headers);
	}

	@Test
	void installRestartAndRemoveAURCap() throws Exception {
		ManageURCapsView view = open();
		// The sample URCap, present since boot, shows the OK icon.
		assertEquals(colour(ImageResource.urcapSetupScreenOk()), colour(icon(view, "Sample URCap")));
		select(view, "Sample URCap");
		assertTrue(details(view).contains("Sample Vendor"));

		pick(view, PICKED);
		// Installing copies the file into the URCaps folder and installs the bundle without
		// starting it; the list marks it for restart and the restart button is enabled.
		assertTrue(INSTALLED.isFile());
		assertTrue(HostFixture.run("list urcaps").contains("| second.urcap | installed"));
		assertEquals(colour(ImageResource.urcapSetupScreenRestart()), colour(icon(view, "Second URCap")));
		assertTrue(details(view).contains("Second URCap"));
		assertTrue(view.restartButton.isEnabled());

		click(view.restartButton);
		assertTrue(URGUI.isInitialized());
		// After the restart the new bundle is active.
		assertTrue(HostFixture.run("list urcaps").contains("| second.urcap | active"));

		// The restart flag starts afresh with the new screen
		view = open();
		assertEquals(colour(ImageResource.urcapSetupScreenOk()), colour(icon(view, "Second URCap")));
		assertFalse(view.restartButton.isEnabled());
		select(view, "Second URCap");
		click(view.removeUrcap);
		// Removal deletes the file, uninstalls the bundle and drops the entry from the list at
		// once, but still asks for a restart.
		assertFalse(INSTALLED.exists());
		assertEquals(null, bundle("second.urcap"));
		assertEquals(null, icon(view, "Second URCap"));
		assertTrue(view.restartButton.isEnabled());
		// The operator restarts, so the removal takes effect
		click(view.restartButton);
		assertTrue(URGUI.isInitialized());
		assertFalse(HostFixture.run("list urcaps").contains("second.urcap"));
	}

	@Test
	void aRestartStartsWithAnEmptyProgramAndANewInstallationOfTitledNodes() throws Exception {
		HostFixture.run("insert program node sample.urcap.SampleNode");
		HostFixture.run("restart");
		// The restart drops the node inserted before it. The installation saved afterwards carries
		// the setup node's title from SampleInstallationNodeService.getTitle.
		assertEquals("", HostFixture.run("list program"));
		File saved = new File(HostFixture.ROOT, "restarted.installation");
		HostFixture.run("save installation " + saved);
		assertTrue(HostFixture.read(saved).contains(" installationContributionTitle=\"Sample Setup\""));
	}

	@Test
	void cancellingTheFileDialogInstallsNothing() throws Exception {
		ManageURCapsView view = open();
		pick(view, PICKED);
		// The bundle's last-modified stamp marks this install; an unchanged value after cancelling
		// shows nothing was installed again.
		long installed = bundle("second.urcap").getLastModified();
		// The dialog starts at the file installed last
		pick(view, null);
		assertEquals(installed, bundle("second.urcap").getLastModified());

		select(view, "Second URCap");
		// Removing the URCap leaves no installed copy of the second URCap behind.
		click(view.removeUrcap);
		assertFalse(INSTALLED.exists());
	}

	private static ManageURCapsView open() {
		assertEquals("URCaps\n", HostFixture.run("open setup URCaps"));
		// The command switches the card panel, so the current panel is the view just opened.
		return (ManageURCapsView) CardPanel.getCurrentPanel();
	}

	private static JList list(ManageURCapsView view) {
		return (JList) view.urCapListScrollPane.getViewport().getView();
	}

	private static String details(ManageURCapsView view) {
		return ((JEditorPane) view.metaInfoScrollPane.getViewport().getView()).getText();
	}

	/**
	 * The icon the list shows for the URCap of that name, null when it is not listed.
	 */
	private static Icon icon(ManageURCapsView view, String name) {
		int index = index(view, name);
		// An index of -1 means the URCap is not listed, which gives null.
		return index < 0 ? null : cell(view, index).getIcon();
	}

	private static int index(ManageURCapsView view, String name) {
		for (int i = 0; i < list(view).getModel().getSize(); i++) {
			// Compares the text the renderer shows, not the list element itself.
			if (cell(view, i).getText().equals(name)) {
				return i;
			}
		}
		return -1;
	}

	private static JLabel cell(ManageURCapsView view, int index) {
		JList list = list(view);
		// Asks the renderer for the cell as neither selected nor focused, so the label's text and
		// icon are those of a plain row.
		return (JLabel) list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(index), index, false, false);
	}

	private static int colour(Icon icon) {
		// One pixel at (3, 3) tells the OK icon from the restart icon; both must be ImageIcons
		// over BufferedImages, or the casts throw.
		return ((BufferedImage) ((ImageIcon) icon).getImage()).getRGB(3, 3);
	}

	private static void select(final ManageURCapsView view, final String name) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				list(view).setSelectedIndex(index(view, name));
			}
		});
	}

	private static void click(final AbstractButton button) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	/**
	 * Presses "+" and picks the file in the host's file dialog (null cancels it), then waits until the screen has
	 * been entered again, and after an install until its delayed refresh has selected the last URCap.
	 */
	private static void pick(ManageURCapsView view, final File file) throws Exception {
		final JList list = list(view);
		// The model in place before the press; a new model shows the screen was entered again.
		Object before = list.getModel();
		final AbstractButton add = view.addUrcap;
		// invokeLater rather than invokeAndWait, so the test thread is not held while the click's
		// dialog is open and can go on to find and answer it.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				add.doClick();
			}
		});
		final JFileChooser chooser = chooser();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				if (file == null) {
					chooser.cancelSelection();
				} else {
					chooser.setSelectedFile(file);
					chooser.approveSelection();
				}
			}
		});
		long end = System.currentTimeMillis() + 10000;
		// Loops until the model changes and, when a file was picked, until the last row is
		// selected; it polls every 100 ms for at most 10 seconds.
		while (list.getModel() == before || file != null && list.getSelectedIndex() != list.getModel().getSize() - 1) {
			assertTrue(System.currentTimeMillis() < end, "the screen was not entered again");
			Thread.sleep(100);
		}
		// The refresh runs on the event thread: let it finish showing the selected URCap
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * The file chooser of the dialog the host shows.
	 */
	private static JFileChooser chooser() throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			for (Window each : Window.getWindows()) {
				List<Component> choosers = SwingUtil.getAllComponents(each, JFileChooser.class);
				// Only a showing window counts, so a window holding a chooser that is not shown is
				// skipped.
				if (each.isShowing() && !choosers.isEmpty()) {
					return (JFileChooser) choosers.get(0);
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no file dialog");
	}

	private static Bundle bundle(String symbolicName) {
		// Returns the first bundle with that symbolic name, or null once it has been uninstalled.
		for (Bundle each : URGUI.getBundleContext().getBundles()) {
			if (symbolicName.equals(each.getSymbolicName())) {
				return each;
			}
		}
		return null;
	}
}
