// Stands in for the host program: the texts of the user interface in the chosen language
package gui.tools;

import com.ur.i18n.CommandNamesResource;
import com.ur.i18n.TextResource;

public class LanguagePack {

	private static final TextResource TEXT_RESOURCE = new TextResource();
	private static final CommandNamesResource COMMAND_NAMES_RESOURCE = new CommandNamesResource();

	public static TextResource getTextResource() {
		return TEXT_RESOURCE;
	}

	/**
	 * Names of program commands (and the default names they give, e.g. of variables).
	 */
	public static CommandNamesResource getCommandNamesResource() {
		return COMMAND_NAMES_RESOURCE;
	}
}
