// Stands in for the host program: builds a panel of a title, texts, label/value details and a button
package gui.commandpanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DetailsPanelBuilder {

	private String title;
	private String prologue;
	private final List<String[]> details = new ArrayList<String[]>();
	private String epilogue;
	private String okText;
	private Runnable okListener;

	public DetailsPanelBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public DetailsPanelBuilder setPrologue(String prologue) {
		this.prologue = prologue;
		return this;
	}

	public DetailsPanelBuilder addDetails(String label, String value) {
		details.add(new String[] { label, value });
		return this;
	}

	public DetailsPanelBuilder setEpilogue(String epilogue) {
		this.epilogue = epilogue;
		return this;
	}

	/**
	 * Adds a button with the text that runs the listener when pressed.
	 */
	public DetailsPanelBuilder setOkListener(String okText, Runnable okListener) {
		this.okText = okText;
		this.okListener = okListener;
		return this;
	}

	/**
	 * The prologue and epilogue may hold HTML markup, which the label shows as such.
	 */
	private static String asHtml(String text) {
		return text.startsWith("<html>") ? text : "<html>" + text + "</html>";
	}

	/**
	 * The parts set, top to bottom; parts not set are left out.
	 */
	public JComponent build() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.anchor = GridBagConstraints.WEST;
		if (title != null) {
			panel.add(new JLabel(title), c);
			c.gridy++;
		}
		if (prologue != null) {
			panel.add(new JLabel(asHtml(prologue)), c);
			c.gridy++;
		}
		c.gridwidth = 1;
		for (String[] each : details) {
			c.gridx = 0;
			panel.add(new JLabel(each[0]), c);
			c.gridx = 1;
			panel.add(new JLabel(each[1]), c);
			c.gridy++;
		}
		c.gridx = 0;
		c.gridwidth = 2;
		if (epilogue != null) {
			panel.add(new JLabel(asHtml(epilogue)), c);
			c.gridy++;
		}
		if (okListener != null) {
			JButton button = new JButton(okText);
			final Runnable listener = okListener;
			button.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					listener.run();
				}
			});
			panel.add(button, c);
		}
		return panel;
	}
}
