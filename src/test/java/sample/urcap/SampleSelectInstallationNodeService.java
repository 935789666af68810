/*
 * Provides an HTML installation node, "Sample Select", built from select.html with a "mode"
 * drop-down and a "note" input. Its contribution appends a text for each select, input or touch
 * event, and for each opening of the view, to one "events" string in the data model. Each entry
 * ends in "|", so a test can read back what arrived and in what order. Opening the view refills
 * the drop-down with the Mode values plus "custom" and selects index 1. It writes no script.
 */
package sample.urcap;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.InstallationNodeService;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.ui.annotation.HTMLElement;
import com.ur.urcap.api.ui.component.InputEvent;
import com.ur.urcap.api.ui.component.SelectDropDownList;
import com.ur.urcap.api.ui.component.SelectEvent;
import com.ur.urcap.api.ui.component.TouchEvent;

import java.io.InputStream;
import java.util.Arrays;

/**
 * An HTML installation node of the sample URCap with a drop-down list and a text input. It fills
 * the list when its view opens and records the events it gets under "events" in its data model.
 */
public class SampleSelectInstallationNodeService implements InstallationNodeService {

	/**
	 * The values openView puts in the drop-down; FAST_JOINT, at index 1, is the one it selects.
	 */
	public enum Mode {
		SLOW_LINEAR, FAST_JOINT
	}

	@Override
	public InstallationNodeContribution createInstallationNode(URCapAPI api, DataModel model) {
		return new SampleSelectContribution(model);
	}

	@Override
	public String getTitle() {
		return "Sample Select";
	}

	@Override
	public InputStream getHTML() {
		return getClass().getResourceAsStream("select.html");
	}

	public static class SampleSelectContribution implements InstallationNodeContribution {
		private final DataModel model;

		@HTMLElement("mode")
		private SelectDropDownList mode;

		public SampleSelectContribution(DataModel model) {
			this.model = model;
		}

		@HTMLElement("mode")
		public void onModeSelected(SelectEvent event) {
			// Records the event followed by the item now selected, read from the component that
			// sent the event.
			record(event.getEvent() + " " + ((SelectDropDownList) event.getComponent()).getSelectedItem());
		}

		@HTMLElement("note")
		public void onNoteInput(InputEvent event) {
			record(event.getEventType().name());
		}

		@HTMLElement("note")
		public void onNoteTouched(TouchEvent event) {
			// Records the event type and the touch position relative to the component, as x,y.
			record(event.getEventType() + " " + event.getRelativePosX() + "," + event.getRelativePosY());
		}

		private void record(String event) {
			// Reads the string and writes it back longer. For example, with an empty string,
			// opening on a list that held no items gives "open 0 3 1 FAST_JOINT|".
			model.set("events", model.get("events", "") + event + "|");
		}

		@Override
		public void openView() {
			// The item count is taken before filling, so the recorded entry shows what the list
			// held when the view opened.
			int before = mode.getItemCount();
			mode.setItems(Arrays.asList(Mode.values()));
			mode.addItem("custom");
			mode.selectItemAtIndex(1);
			record("open " + before + " " + mode.getItemCount() + " " + mode.getSelectedIndex() + " " + mode.getSelectedItem());
		}

		@Override
		public void closeView() {
		}

		@Override
		public void generateScript(ScriptWriter writer) {
		}
	}
}
