// Stands in for the host program: a special sequence of the program (e.g. BeforeStart)
package gui.program;

public class SpecialSequenceNode extends ProgramNode {
}
