// Stands in for the host program: the host's texts, a short plain label each
package com.ur.i18n;

public class TextResource {

	public String urcapsConfigurationTabTitle() {
		return "URCaps";
	}

	public String urcapRestartrequired() {
		return "Restart required";
	}

	public String restartNow() {
		return "Restart now";
	}

	public String urcapSelectfile() {
		return "Select URCap file";
	}

	public String urcapFiles() {
		return "URCap files";
	}

	public String URCap() {
		return "URCap";
	}

	public String URCapColon() {
		return "URCap:";
	}

	public String missingUrcap() {
		return "Missing URCap";
	}

	public String missingUrcapName(String type) {
		return "Missing URCap: " + type;
	}

	public String urcapMissingStatement() {
		return "The URCap of this node is not installed.";
	}

	public String urcapBrokenStatement() {
		return "This node's URCap could not be loaded.";
	}

	public String urcapMissingSuggestion() {
		return "Install the URCap, or remove the node.";
	}

	public String urcapBrokenSuggestion() {
		return "Reinstall the URCap, or remove the node.";
	}

	public String urcapMissingInstallationStatement() {
		return "The URCap of this installation node is not installed.";
	}

	public String urcapMissingInstallationSuggestion() {
		return "What to do:";
	}

	public String urcapMissingInstall() {
		return "install the URCap and restart.";
	}

	public String urcapMissingRemove() {
		return "remove the URCap's data from the installation.";
	}

	public String urcapMissingIgnore() {
		return "keep the data; it is saved with the installation.";
	}

	public String installColon() {
		return "Install:";
	}

	public String removeColon() {
		return "Remove:";
	}

	public String ignoreColon() {
		return "Ignore:";
	}

	public String Remove() {
		return "Remove";
	}

	public String removeFromInstallation() {
		return "Remove from installation";
	}

	public String removeFromInstallationQuestion() {
		return "Remove this URCap's data from the installation?";
	}

	public String hasBeenRemovedFromInstallation() {
		return "Removed from the installation";
	}

	public String installationNodeType() {
		return "Installation node type:";
	}

	public String programNodeTypeRaw() {
		return "Program node type:";
	}

	public String programNode() {
		return "Program node";
	}

	public String urcapNameColon() {
		return "URCap name:";
	}

	public String urcapDeveloper() {
		return "Developer:";
	}

	public String urcapUnhandledexception() {
		return "Unhandled exception in URCap";
	}

	public String AdvancedViewStackTrace() {
		return "Stack trace";
	}

	public String Error() {
		return "Error";
	}

	public String notANumber() {
		return "Not a number";
	}

	public String valueOutOfRange(double minimum, String unit, double maximum) {
		return "Value must be between " + minimum + " " + unit + " and " + maximum + " " + unit;
	}

	public String wholeNumberOutOfRange(int minimum, String unit, int maximum) {
		return "Whole number must be between " + minimum + " " + unit + " and " + maximum + " " + unit;
	}

	public String minimumTextLength(int length) {
		return "At least " + length + " characters";
	}

	public String maximumTextLength(int length) {
		return "At most " + length + " characters";
	}

	public String nodeIsNotAllowedHere(String node) {
		return "Node is not allowed here: " + node;
	}

	public String noSuchChild(String node) {
		return "No such child: " + node;
	}
}
