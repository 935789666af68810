// Stands in for the host program: names of the variables made for variable features
package gui.program.services;

public class VarNamingStrategy {

	static final String VAR_SUFFIX = "_var";

	public static String addVarSuffix(String name) {
		return name + VAR_SUFFIX;
	}
}
