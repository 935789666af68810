/*
 * Tests the Swing drop-down list that a URCap gets for a select element of a converted HTML
 * screen. It covers how items of each kind are drawn, how an item no longer offered is shown in
 * error, how an out-of-range selection is handled, and how the screen's events reach the URCap.
 * The host is booted once. Helpers take services from the host builder, and dropDown() wraps a
 * fresh combo box from JComponentFactory for each test. Rendering is checked by calling the combo
 * box renderer directly with a throwaway JList, without showing anything on screen.
 */
package com.ur.urcap.ui.components.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.domain.services.NamingService;
import com.ur.resources.ImageResource;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.variable.Variable;
import com.ur.urcap.api.ui.component.Translatable;
import com.ur.urcap.contribution.installation.URCapInstallation;
import com.ur.urcap.domain.variable.GlobalVariableImpl;
import com.ur.urcap.domain.variable.ValuePersistedVariableImpl;
import com.ur.urcap.html.JComponentFactory;
import com.ur.urcap.installation.feature.FeaturePointImpl;
import com.ur.urcap.test.HostFixture;
import com.ur.view.polyscope.module.InstallationModule;
import com.ur.view.variables.domain.VariableLookupService;

import gui.main.URGUI;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.program.EntityFactory;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SelectDropDownListTest {

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
	}

	@Test
	void urcapFillsItsDropDownListAndGetsTheEventsOfItsConvertedScreen() throws Exception {
		// Opening the node through the launcher makes its screen current, so the named components
		// found below belong to it.
		URCapInstallation node = openSelectNode();
		final JComboBox mode = find(URGUI.getScreen(), "mode", JComboBox.class);
		final JTextField note = find(URGUI.getScreen(), "note", JTextField.class);
		// The URCap set three items, and the selected one is drawn as "Fast Joint".
		assertEquals(3, mode.getItemCount());
		assertEquals("Fast Joint", cell(mode, mode.getSelectedItem(), -1).getText());
		// Runs on the event thread. It selects the third item, fires the text field's action, then
		// presses and releases the mouse at (3,4) with a click count of one.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				mode.setSelectedIndex(2);
				note.postActionEvent();
				note.dispatchEvent(new MouseEvent(note, MouseEvent.MOUSE_PRESSED, 0, 0, 3, 4, 1, false));
				note.dispatchEvent(new MouseEvent(note, MouseEvent.MOUSE_RELEASED, 0, 0, 3, 4, 1, false));
			}
		});
		// The URCap's received events are read back as one string from its installation model, and
		// the assertions look for ordered pieces of it.
		String events = node.getInstallationModel().getString("events");
		// The page's two options were carried over before the URCap set its three items
		assertTrue(events.contains("open 2 3 1 FAST_JOINT|ON_SELECT custom|"), events);
		// The press and release carry the dispatched coordinates 3,4.
		assertTrue(events.contains("ON_CHANGE|ON_PRESSED 3,4|ON_RELEASED 3,4|"), events);
	}

	@Test
	void itemsAreDrawnByTheirKind() throws Exception {
		// Only the translated text is used; the locale is ignored.
		Translatable translatable = new Translatable() {
			public String getTranslatedText(Locale locale) {
				return "translated";
			}
		};
		Icon icon = ImageResource.gtkAdd();
		FeaturePointImpl feature = new FeaturePointImpl(new GeomPoseNode("Point_1", null),
				(SimpleValueFactory) URGUI.getBuilder().get(SimpleValueFactory.class));
		com.ur.view.variables.core.Variable real = new com.ur.view.variables.core.Variable("select_var");
		NamingService namingService = (NamingService) URGUI.getBuilder().get(NamingService.class);
		// Registered with the naming service for this test only, and deregistered in finally so
		// that later tests do not see the name.
		namingService.registerNamedEntity(real);
		try {
			// One item of each kind, with null last. texts holds the expected label text at the
			// same index, so the VALUE_PERSISTED enum is drawn as "Value Persisted" and null as
			// "".
			Object[] items = {translatable, icon, Variable.Type.VALUE_PERSISTED, io("tool_out[0]"), feature,
					new GlobalVariableImpl(real, entityFactory(), lookup()), "plain", null};
			String[] texts = {"translated", "", "Value Persisted", "tool_out[0]", "Point_1", "select_var", "plain", ""};
			JComboBox combo = (JComboBox) dropDown().getComponent();
			// A renderer built on a bare combo box must draw the same text as the drop-down's own
			// renderer.
			JComboBox cellOnly = new JComboBox();
			ComboBoxCellRenderer cellRenderer = new ComboBoxCellRenderer(cellOnly);
			for (int i = 0; i < items.length; i++) {
				JLabel cell = cell(combo, items[i], 0);
				assertEquals(texts[i], cell.getText());
				assertEquals(texts[i], ((JLabel) cellRenderer.getListCellRendererComponent(new JList(), items[i], 0, false, false)).getText());
				// Only the icon item at index 1 and the feature point at index 4 are drawn with an
				// icon.
				assertEquals(i == 1 || i == 4, cell.getIcon() != null, "icon of " + texts[i]);
				// None of these kinds counts as an error.
				assertFalse(new URCapDropdownRenderingStrategy().hasError(items[i]), texts[i]);
			}
		} finally {
			namingService.deregisterNamedEntity(real);
		}
	}

	@Test
	void aVariableNoLongerOfferedIsShownInError() throws Exception {
		SwingSelectDropDownList list = dropDown();
		JComboBox combo = (JComboBox) list.getComponent();
		// Created without being registered with the naming service here, and the test expects it
		// to be drawn in error.
		ValuePersistedVariableImpl gone = new ValuePersistedVariableImpl("gone_var", entityFactory(), lookup());
		// Kept so the test can check that the error look replaces the border and that emptying the
		// list restores this same instance.
		Border original = combo.getBorder();
		list.addItem("plain");
		list.addItem(gone);
		list.selectItem(gone);
		JLabel cell = cell(combo, gone, -1);
		assertEquals("gone_var", cell.getText());
		assertTrue(new URCapDropdownRenderingStrategy().hasError(gone));
		assertTrue(cell.getFont().isItalic());
		// The error background comes from the look-and-feel key undefined.warning.
		assertEquals(UIManager.getColor("undefined.warning"), cell.getBackground());
		assertTrue(combo.getFont().isItalic());
		assertNotSame(original, combo.getBorder());
		// Emptied, the combo box gets its plain look back
		list.removeAllItems();
		// Drawing the empty selected cell (null at index -1) is what brings back the plain font
		// and the original border checked next.
		cell(combo, null, -1);
		assertEquals(Font.PLAIN, combo.getFont().getStyle());
		assertSame(original, combo.getBorder());
	}

	@Test
	void selectingAnIndexOutOfRangeKeepsTheSelection() throws Exception {
		SwingSelectDropDownList list = dropDown();
		list.addItem("a");
		list.addItem("b");
		// Index 2 is one past the last item, so the selection stays at index 1 ("b").
		list.selectItemAtIndex(1);
		list.selectItemAtIndex(2);
		assertEquals(1, list.getSelectedIndex());
		assertEquals("b", list.getSelectedItem());
		list.removeAllItems();
		// With no items, index 0 is out of range and nothing is selected: the index stays -1 and
		// the item null.
		list.selectItemAtIndex(0);
		assertEquals(-1, list.getSelectedIndex());
		assertNull(list.getSelectedItem());
		assertEquals(0, list.getItemCount());
	}

	/**
	 * A drop-down list as a converted screen's select gets it.
	 */
	private static SwingSelectDropDownList dropDown() throws Exception {
		JComboBox comboBox = new JComponentFactory().createComboBox();
		// The size is set to the factory's NO_CSS_APPLIED value before wrapping, as the doc
		// comment's converted-screen select has it.
		comboBox.setPreferredSize(JComponentFactory.NO_CSS_APPLIED);
		return new SwingSelectDropDownList((NamingService) URGUI.getBuilder().get(NamingService.class), comboBox);
	}

	private static JLabel cell(JComboBox combo, Object value, int index) {
		// Asks the renderer directly for a cell that is neither selected nor focused. Index -1
		// asks for the combo box's own shown value, and 0 asks for a list row.
		return (JLabel) combo.getRenderer().getListCellRendererComponent(new JList(), value, index, false, false);
	}

	private static EntityFactory entityFactory() {
		return (EntityFactory) URGUI.getBuilder().get(EntityFactory.class);
	}

	private static VariableLookupService lookup() {
		return (VariableLookupService) URGUI.getBuilder().get(VariableLookupService.class);
	}

	private static IO io(final String name) {
		// A proxy that answers getName with the given name and null for every other method, which
		// is enough for the cell to show that name.
		return (IO) java.lang.reflect.Proxy.newProxyInstance(IO.class.getClassLoader(), new Class[]{IO.class},
				new java.lang.reflect.InvocationHandler() {
					public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
						return method.getName().equals("getName") ? name : null;
					}
				});
	}

	/**
	 * Opens the sample's select node from the launcher in a new installation.
	 */
	private static URCapInstallation openSelectNode() throws Exception {
		// Starts a new installation so that the node listing is fresh.
		HostFixture.run("new installation");
		// Splits on any line break. Each row starts with the node's index followed by " |".
		for (String line : HostFixture.run("list installation nodes").split("\\R")) {
			if (line.contains(" | Sample Select | ")) {
				// The text before the first " |" is the index, so "3 | Sample Select | ..." gives
				// "3".
				String index = line.substring(0, line.indexOf(" |"));
				assertTrue(HostFixture.run("open installation node " + index).startsWith("Opened Sample Select"));
				// The same number is used as a position in the first InstallationModule's node
				// list, so the listing order must match that list.
				return (URCapInstallation) URGUI.getServices(InstallationModule.class).get(0).getUIInstallationNodes()
						.get(Integer.parseInt(index)).getInstallation();
			}
		}
		throw new AssertionError("No Sample Select node");
	}

	private static <T> T find(JComponent root, String name, Class<T> type) {
		// Returns the first component of the type whose name matches, or fails the test if none
		// does.
		for (Component each : com.ur.swing.SwingUtil.getAllComponents(root, type)) {
			if (name.equals(each.getName())) {
				return type.cast(each);
			}
		}
		throw new AssertionError("No " + name);
	}
}
