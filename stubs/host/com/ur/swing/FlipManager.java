// Stands in for the host program: flips the host's main area between screens
package com.ur.swing;

import java.awt.Container;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FlipManager {

	private static final String[] POSITION_LABELS = {"X [m]", "Y [m]", "Z [m]", "RX [rad]", "RY [rad]", "RZ [rad]",
			"Base [rad]", "Shoulder [rad]", "Elbow [rad]", "Wrist 1 [rad]", "Wrist 2 [rad]", "Wrist 3 [rad]"};

	private final Container screen;
	private final List<CardPanel> cardPanels = new ArrayList<CardPanel>();

	/**
	 * screen is the area of the main window the screens are shown in.
	 */
	public FlipManager(Container screen) {
		this.screen = screen;
	}

	public void addCardPanel(CardPanel cardPanel) {
		cardPanels.add(cardPanel);
	}

	/**
	 * Flips to the added screen of that type, if there is one.
	 */
	public void flipTo(Class<? extends CardPanel> type, Object argument) {
		for (CardPanel each : cardPanels) {
			if (type.isInstance(each)) {
				flipTo(each, argument);
				return;
			}
		}
	}

	/**
	 * Leaves the current screen, shows this one and enters it.
	 */
	public void flipTo(CardPanel cardPanel, Object argument) {
		CardPanel previous = CardPanel.getCurrentPanel();
		if (previous != null && previous != cardPanel) {
			previous.exit();
		}
		screen.removeAll();
		screen.add(cardPanel);
		screen.validate();
		screen.repaint();
		CardPanel.setCurrentPanel(cardPanel);
		cardPanel.enter(argument);
	}

	/**
	 * Asks the operator for a tool pose (x, y, z in m, rotation vector in rad) and six joint angles
	 * (rad), starting from the arrays' values; blocks until OK (the arrays are filled, true) or
	 * cancel (false).
	 */
	public boolean showRobotPositionScreen(final double[] tcpPose, final double[] jointPositions) {
		final boolean[] ok = new boolean[1];
		SwingUtil.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				ok[0] = askPosition(tcpPose, jointPositions);
			}
		});
		return ok[0];
	}

	private boolean askPosition(double[] tcpPose, double[] jointPositions) {
		JPanel form = new JPanel(new GridLayout(0, 2));
		JTextField[] fields = new JTextField[POSITION_LABELS.length];
		for (int i = 0; i < fields.length; i++) {
			fields[i] = new JTextField(String.valueOf(i < 6 ? tcpPose[i] : jointPositions[i - 6]), 10);
			form.add(new JLabel(POSITION_LABELS[i]));
			form.add(fields[i]);
		}
		while (JOptionPane.showConfirmDialog(screen, form, "Robot position", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
			try {
				double[] values = new double[fields.length];
				for (int i = 0; i < fields.length; i++) {
					values[i] = Double.parseDouble(fields[i].getText().trim());
				}
				System.arraycopy(values, 0, tcpPose, 0, 6);
				System.arraycopy(values, 6, jointPositions, 0, 6);
				return true;
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(screen, "Not a number: " + e.getMessage());
			}
		}
		return false;
	}
}
