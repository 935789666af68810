// Stands in for the host program: the comment program node
package gui.program;

import com.ur.view.scripting.ScriptWriter;

public class CommentNode extends ProgramNode {

	private String commentString = "";

	/**
	 * A node of this kind takes no children.
	 */
	public CommentNode() {
		setAllowsChildren(false);
	}

	public String getCommentString() {
		return commentString;
	}

	public void setCommentString(String commentString) {
		this.commentString = commentString;
	}

	@Override
	public void generateScript(ScriptWriter writer) {
		writer.comment(commentString);
	}
}
