// Stands in for the host program: a contribution that gives the title shown in the program tree
package gui.program;

public interface UITitleContributor {

	String getTreeTitle();
}
