// Stands in for the host program: marks a node shown at the top level of the installation tree
package gui.program;

public interface TopLevelNode {
}
