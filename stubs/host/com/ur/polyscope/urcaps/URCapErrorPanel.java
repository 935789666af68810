// Stands in for the host program: the view shown in place of a failed URCap's screen
package com.ur.polyscope.urcaps;

import java.awt.BorderLayout;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * The URCap's information above the stack trace of its failure.
 */
public class URCapErrorPanel extends JPanel {

	private final JEditorPane metadata = new JEditorPane("text/html", "");
	private final JTextArea stackTrace = new JTextArea();

	public URCapErrorPanel(String stackTraceText) {
		super(new BorderLayout());
		metadata.setEditable(false);
		stackTrace.setEditable(false);
		stackTrace.setText(stackTraceText);
		add(metadata, BorderLayout.NORTH);
		add(new JScrollPane(stackTrace), BorderLayout.CENTER);
	}

	/**
	 * Shows the information of the bundle that loaded the class, if any.
	 */
	public void setMetadataFromClass(Class<?> classInBundle) {
		Bundle bundle = FrameworkUtil.getBundle(classInBundle);
		metadata.setText(bundle == null ? "" : new BundleUtils().buildMetaInfo(bundle));
	}

	public void setStackTrace(String text) {
		stackTrace.setText(text);
	}
}
