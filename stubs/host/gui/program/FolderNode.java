// Stands in for the host program: the folder program node
package gui.program;

public class FolderNode extends ProgramNode {

	private String name = "";

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
