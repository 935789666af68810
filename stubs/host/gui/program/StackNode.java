// Stands in for the host program: the stack (seek) program node
package gui.program;

public class StackNode extends ProgramNode {
}
