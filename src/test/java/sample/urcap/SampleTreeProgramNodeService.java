/*
 * Registers the "SampleTree" program node, which may hold children, and hands its creation to
 * SampleTreeContribution. createNode tells the contribution whether the node is new, and that
 * decides whether a template is built. The view puts nothing on the panel.
 */
package sample.urcap;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.ContributionConfiguration;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

import javax.swing.JPanel;

/**
 * A Swing program node of the sample URCap that builds a sub-tree of configured built-in nodes under itself.
 */
public class SampleTreeProgramNodeService implements SwingProgramNodeService<SampleTreeContribution, SampleTreeProgramNodeService.View> {

	@Override
	public String getId() {
		return "SampleTree";
	}

	@Override
	public void configureContribution(ContributionConfiguration configuration) {
		// Children must be allowed, since the contribution adds its template and the openView
		// waypoints as children of this node.
		configuration.setChildrenAllowed(true);
	}

	@Override
	public String getTitle(Locale locale) {
		return "Sample Tree";
	}

	@Override
	public View createView(ViewAPIProvider apiProvider) {
		return new View();
	}

	@Override
	public SampleTreeContribution createNode(ProgramAPIProvider api, View view, DataModel model, CreationContext context) {
		// Only NEW passes true. A LOAD gives false, so a loaded program keeps its saved children
		// and gets no second template.
		return new SampleTreeContribution(api, model, context.getNodeCreationType() == CreationContext.NodeCreationType.NEW);
	}

	/**
	 * An empty screen (the sample bundle imports no Swing packages).
	 */
	public static class View implements SwingProgramNodeView<SampleTreeContribution> {
		/**
		 * The panel is left empty, and the provider is not used.
		 */
		@Override
		public void buildUI(JPanel panel, ContributionProvider<SampleTreeContribution> provider) {
		}
	}
}
