/*
 * Provides a Swing installation node titled "Sample Swing Setup" whatever the locale, with its
 * view and its contribution as separate objects. createView makes a View, and
 * createInstallationNode makes a Contribution holding the data model and how the node was created.
 * buildUI then reads both from the contribution and adds a label to the panel. A true "fail" flag
 * in the model makes buildUI throw before anything is added. Script generation writes the stored
 * count.
 */
package sample.urcap;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.ContributionConfiguration;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A Swing installation node of the sample URCap: its view shows how the node was created and its
 * model's count; it fails to build while its model holds "fail".
 */
public class SampleSwingInstallationNodeService implements SwingInstallationNodeService<SampleSwingInstallationNodeService.Contribution, SampleSwingInstallationNodeService.View> {

	@Override
	public void configureContribution(ContributionConfiguration configuration) {
	}

	@Override
	public String getTitle(Locale locale) {
		return "Sample Swing Setup";
	}

	@Override
	public View createView(ViewAPIProvider apiProvider) {
		return new View();
	}

	@Override
	public Contribution createInstallationNode(InstallationAPIProvider apiProvider, View view, DataModel model, CreationContext context) {
		return new Contribution(model, context.getNodeCreationType());
	}

	public static class View implements SwingInstallationNodeView<Contribution> {
		@Override
		public void buildUI(JPanel panel, Contribution contribution) {
			// Checked before anything is added, so a failing build leaves the panel empty.
			if (contribution.model.get("fail", false)) {
				throw new IllegalStateException("panel layout failed");
			}
			// The label reads "<creation type> count 0" for a model without a count.
			JLabel label = new JLabel(contribution.creationType + " count " + contribution.model.get("count", 0));
			// The name lets tests find the label by name rather than by its changing text.
			label.setName("state");
			panel.add(label);
		}
	}

	public static class Contribution implements InstallationNodeContribution {
		private final DataModel model;
		/**
		 * Taken from the creation context when the node is created; the label is its only reader.
		 */
		private final CreationContext.NodeCreationType creationType;

		Contribution(DataModel model, CreationContext.NodeCreationType creationType) {
			this.model = model;
			this.creationType = creationType;
		}

		@Override
		public void openView() {
		}

		@Override
		public void closeView() {
		}

		@Override
		public void generateScript(ScriptWriter writer) {
			// Without a stored count this writes "sample_count = 0".
			writer.appendLine("sample_count = " + model.get("count", 0));
		}
	}
}
