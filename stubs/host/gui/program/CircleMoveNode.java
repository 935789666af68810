// Stands in for the host program: the circle move program node (under a process move)
package gui.program;

public class CircleMoveNode extends ProgramNode {
}
