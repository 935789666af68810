// Stands in for the host program: finds the script generator of a node while script is written
package gui.program;

public interface ScriptGeneratorLookup {
}
