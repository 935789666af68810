package sample.urcap;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.InstallationNodeService;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.io.InputStream;

/**
 * An HTML installation node of the sample URCap.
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

		public SampleInstallationNodeContribution(DataModel model) {
			this.model = model;
		}

		@Override
		public void openView() {
		}

		@Override
		public void closeView() {
		}

		@Override
		public void generateScript(ScriptWriter writer) {
			writer.appendLine("sample_speed = " + model.get("speed", 10));
		}
	}
}
