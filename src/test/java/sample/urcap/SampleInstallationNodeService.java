/*
 * Provides an HTML installation node titled "Sample Setup", whose page is installation.html beside
 * the class. Its contribution keeps the speed in the data model. The input event stores the
 * field's number, opening the view copies the stored value back, and script generation writes it,
 * using 10 when nothing is stored. A true "fail" flag in the model makes opening and script
 * generation throw.
 */
package sample.urcap;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.InstallationNodeService;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.ui.annotation.HTMLElement;
import com.ur.urcap.api.ui.component.InputEvent;

import java.io.InputStream;

import javax.swing.JTextField;

/**
 * An HTML installation node of the sample URCap: its speed input writes the data model, and it
 * fails to open and to write script while its model holds "fail".
 */
public class SampleInstallationNodeService implements InstallationNodeService {

	@Override
	public InstallationNodeContribution createInstallationNode(URCapAPI api, DataModel model) {
		return new SampleInstallationNodeContribution(model);
	}

	@Override
	public String getTitle() {
		return "Sample Setup";
	}

	@Override
	public InputStream getHTML() {
		return getClass().getResourceAsStream("installation.html");
	}

	public static class SampleInstallationNodeContribution implements InstallationNodeContribution {
		private final DataModel model;

		@HTMLElement("speed")
		private JTextField speed;

		public SampleInstallationNodeContribution(DataModel model) {
			this.model = model;
		}

		@HTMLElement("speed")
		public void onSpeedChange(InputEvent event) {
			// Text that is not an integer after trimming throws NumberFormatException and stores
			// nothing.
			model.set("speed", Integer.parseInt(speed.getText().trim()));
		}

		@Override
		public void openView() {
			// Checked before the field is touched, so a failing node leaves the field as it was.
			failIfAsked();
			speed.setText(String.valueOf(model.get("speed", 10)));
		}

		private void failIfAsked() {
			if (model.get("fail", false)) {
				throw new IllegalStateException("sample installation failure");
			}
		}

		@Override
		public void closeView() {
		}

		@Override
		public void generateScript(ScriptWriter writer) {
			failIfAsked();
			// With no stored speed this writes "sample_speed = 10".
			writer.appendLine("sample_speed = " + model.get("speed", 10));
		}
	}
}
