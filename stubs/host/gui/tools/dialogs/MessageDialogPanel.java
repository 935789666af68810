// Stands in for the host program: the body of a message dialog, with details and a stack trace
package gui.tools.dialogs;

import com.ur.log.logentry.robotmessage.RobotMessage;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MessageDialogPanel extends JPanel {

	private MessageDialogPanel() {
		super(new BorderLayout());
	}

	/**
	 * A warning: the message, a line per detail, then a button that shows the advanced text.
	 *
	 * @param advancedText e.g. a stack trace, shown on demand
	 * @param explanation a text under the details, may be empty
	 * @param icon null for the standard warning icon
	 * @param advancedButtonText the label of the button showing the advanced text
	 * @param robotMessage the log entry of this warning (already sent to the log)
	 */
	public static MessageDialogPanel createWarningDialog(String message, Map<String, String> details, String advancedText,
			String explanation, Icon icon, String advancedButtonText, RobotMessage robotMessage) {
		MessageDialogPanel panel = new MessageDialogPanel();
		JLabel messageLabel = new JLabel(message);
		messageLabel.setIcon(icon);
		panel.add(messageLabel, BorderLayout.NORTH);

		JPanel detailsPanel = new JPanel(new GridLayout(0, 1));
		for (Map.Entry<String, String> each : details.entrySet()) {
			detailsPanel.add(new JLabel(each.getKey() + " " + each.getValue()));
		}
		detailsPanel.add(new JLabel(explanation));
		panel.add(detailsPanel, BorderLayout.CENTER);

		final JScrollPane advanced = new JScrollPane(new JTextArea(advancedText, 10, 60));
		advanced.setVisible(false);
		JButton showAdvanced = new JButton(advancedButtonText);
		showAdvanced.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				advanced.setVisible(!advanced.isVisible());
				advanced.getParent().revalidate();
			}
		});
		JPanel south = new JPanel(new BorderLayout());
		south.add(showAdvanced, BorderLayout.NORTH);
		south.add(advanced, BorderLayout.CENTER);
		panel.add(south, BorderLayout.SOUTH);
		return panel;
	}
}
