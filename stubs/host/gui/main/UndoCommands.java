// Stands in for the host program: the launcher's command listing the program's undo steps
package gui.main;

import com.ur.view.polyscope.interception.ProgramUndoRedoAspect;

import java.io.PrintStream;
import java.util.List;

/**
 * "undo steps" prints one line per undo step, oldest first: its number and the changes it holds.
 */
class UndoCommands {

	static void register() {
		URGUI.register("undo steps", new URGUI.Command() {
			public void run(String argument, PrintStream out) {
				int number = 1;
				for (List<String> each : ProgramUndoRedoAspect.aspectOf().getUndoSteps()) {
					out.println(number++ + " | " + each);
				}
			}
		});
	}
}
