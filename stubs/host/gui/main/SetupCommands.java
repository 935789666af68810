// Stands in for the host program: the launcher's commands of the Setup screen
package gui.main;

import com.ur.swing.FlipManagerProvider;
import com.ur.swing.SwingUtil;
import com.ur.swing.platform.ActionPanelDefinition;
import com.ur.swing.platform.SetupSite;

import java.io.PrintStream;

/**
 * "open setup TITLE" presses the Setup button of that title (e.g. URCaps): the host flips to its screen.
 */
class SetupCommands {

	static void register() {
		URGUI.register("open setup", new URGUI.Command() {
			public void run(String argument, PrintStream out) throws Exception {
				SetupSite site = (SetupSite) URGUI.getBuilder().get(SetupSite.class);
				for (final ActionPanelDefinition each : site.getActionPanels()) {
					if (each.getTitle().equalsIgnoreCase(argument)) {
						URGUI.show(each.getPanel());
						SwingUtil.invokeAndWait(new Runnable() {
							public void run() {
								new FlipManagerProvider().get().flipTo(each.getPanel(), null);
							}
						});
						out.println(each.getTitle());
						return;
					}
				}
				out.println("No Setup screen " + argument);
			}
		});
	}
}
