// Stands in for the host program: a whole expression of a program node.
package com.ur.view.domain.program.expression;

import java.util.Map;
import java.util.TreeMap;

/**
 * An expression text in which spans may be replaced by nodes (variables, features, IOs,
 * tokens). toString() gives the text with each replaced span shown by its node.
 */
public class ExpressionBranchNode extends ExpressionNode {
	private final String text;
	/** Replaced spans by start offset in the text: the exclusive end and the node shown there. */
	private final TreeMap<Integer, Replacement> replacements = new TreeMap<Integer, Replacement>();

	private static final class Replacement {
		final int end;
		final ExpressionNode node;

		Replacement(int end, ExpressionNode node) {
			this.end = end;
			this.node = node;
		}
	}

	public ExpressionBranchNode(String text) {
		this.text = text;
	}

	/**
	 * Shows node in place of the text from start to end (exclusive). Offsets are in the text
	 * given to the constructor, whatever was replaced before.
	 */
	public void replace(int start, int end, ExpressionNode node) {
		replacements.put(start, new Replacement(end, node));
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		int at = 0;
		for (Map.Entry<Integer, Replacement> each : replacements.entrySet()) {
			if (each.getKey() >= at) {
				result.append(text, at, each.getKey()).append(each.getValue().node);
				at = each.getValue().end;
			}
		}
		return result.append(text.substring(Math.min(at, text.length()))).toString();
	}
}
