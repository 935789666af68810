/*
 * Registers a program node with the id "SwingNode" that may hold no children. createNode writes
 * the creation type into the node's data model under "created" and wraps that model in a
 * Contribution. The View's button adds one to the "clicks" key, and the title and the generated
 * script read that key back. A fresh node's title is therefore "Swing 0 NEW" and its script line
 * is "swing_clicks = 0".
 */
package sample.urcap;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.ContributionConfiguration;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A Swing program node of the sample URCap: its view's button counts clicks on the selected node;
 * each creation writes how it was created.
 */
public class SampleSwingProgramNodeService implements SwingProgramNodeService<SampleSwingProgramNodeService.Contribution, SampleSwingProgramNodeService.View> {

	@Override
	public String getId() {
		return "SwingNode";
	}

	@Override
	public void configureContribution(ContributionConfiguration configuration) {
		// The node stays a leaf, so generateScript writes only its own line and no child scripts.
		configuration.setChildrenAllowed(false);
	}

	@Override
	public String getTitle(Locale locale) {
		return "Sample Swing Node";
	}

	@Override
	public View createView(ViewAPIProvider apiProvider) {
		return new View();
	}

	@Override
	public Contribution createNode(ProgramAPIProvider api, View view, DataModel model, CreationContext context) {
		// This runs on every creation, a load included, so the stored type is overwritten each
		// time; "clicks" is left as the model already holds it.
		model.set("created", context.getNodeCreationType().name());
		return new Contribution(model);
	}

	public static class View implements SwingProgramNodeView<Contribution> {
		@Override
		public void buildUI(JPanel panel, final ContributionProvider<Contribution> provider) {
			JButton add = new JButton("Add");
			add.setName("add");
			add.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The contribution is fetched from the provider at the moment of each click
					// rather than kept by the view, so the click reaches whatever contribution the
					// provider returns then.
					provider.get().add();
				}
			});
			panel.add(add);
		}
	}

	public static class Contribution implements ProgramNodeContribution {
		private final DataModel model;

		Contribution(DataModel model) {
			this.model = model;
		}

		void add() {
			// Reading with a default of 0 makes the first click on a model with no "clicks" key
			// store 1, then 2, and so on.
			model.set("clicks", model.get("clicks", 0) + 1);
		}

		@Override
		public void openView() {
		}

		@Override
		public void closeView() {
		}

		@Override
		public String getTitle() {
			// Both keys have defaults, so a model missing either one still gives a title such as
			// "Swing 0 ".
			return "Swing " + model.get("clicks", 0) + " " + model.get("created", "");
		}

		@Override
		public boolean isDefined() {
			return true;
		}

		@Override
		public void generateScript(ScriptWriter writer) {
			// For example, after three clicks this writes "swing_clicks = 3".
			writer.appendLine("swing_clicks = " + model.get("clicks", 0));
		}
	}
}
