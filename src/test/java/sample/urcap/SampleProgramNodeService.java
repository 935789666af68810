/*
 * Provides an HTML program node, id "SampleNode" and title "Sample Node", that allows children and
 * uses program.html. Its contribution counts presses of "plus" in the data model and derives its
 * title, whether it is defined and its script line from that count. A true "fail" flag in the
 * model makes createNode throw instead of returning a contribution.
 */
package sample.urcap;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.ProgramNodeService;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.ui.annotation.HTMLElement;
import com.ur.urcap.api.ui.component.InputEvent;

import java.io.InputStream;

/**
 * An HTML program node of the sample URCap: a counter set by the buttons of its screen. A model
 * holding "fail" makes its creation throw.
 */
public class SampleProgramNodeService implements ProgramNodeService {

	@Override
	public String getId() {
		return "SampleNode";
	}

	@Override
	public boolean isDeprecated() {
		return false;
	}

	@Override
	public boolean isChildrenAllowed() {
		return true;
	}

	@Override
	public String getTitle() {
		return "Sample Node";
	}

	@Override
	public InputStream getHTML() {
		return getClass().getResourceAsStream("program.html");
	}

	@Override
	public ProgramNodeContribution createNode(URCapAPI api, DataModel model) {
		if (model.get("fail", false)) {
			throw new IllegalStateException("sample node failed");
		}
		return new SampleProgramNodeContribution(model);
	}

	public static class SampleProgramNodeContribution implements ProgramNodeContribution {
		private final DataModel model;

		public SampleProgramNodeContribution(DataModel model) {
			this.model = model;
		}

		@HTMLElement("plus")
		public void onPlus(InputEvent event) {
			// Two writes: the count first, then a text that reads the count just stored, so a
			// count of 0 becomes 1 with the text "count 1".
			model.set("count", model.get("count", 0) + 1);
			model.set("text", "count " + model.get("count", 0));
		}

		@HTMLElement("clear")
		public void onClear(InputEvent event) {
			// Only the count is removed; the text keeps its last value.
			model.remove("count");
		}

		@Override
		public void openView() {
		}

		@Override
		public void closeView() {
		}

		@Override
		public String getTitle() {
			// An untouched node gives "Sample 0 " with a trailing space; after one plus it gives
			// "Sample 1 count 1".
			return "Sample " + model.get("count", 0) + " " + model.get("text", "");
		}

		@Override
		public boolean isDefined() {
			// A node with no count, or a count of 0, is undefined.
			return model.get("count", 0) > 0;
		}

		@Override
		public void generateScript(ScriptWriter writer) {
			writer.appendLine("sample_count = " + model.get("count", 0));
			// The children's script follows this node's own line.
			writer.writeChildren();
		}
	}
}
