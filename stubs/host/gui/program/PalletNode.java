// Stands in for the host program: the pallet program node
package gui.program;

public class PalletNode extends ProgramNode {

	/**
	 * A pallet node without pattern or sequence yet, as a loaded program starts it.
	 */
	public PalletNode() {
		this(null, null);
	}

	/**
	 * @param pattern the pattern node, null for none yet
	 * @param sequence the per-item sequence node, null for none yet
	 */
	public PalletNode(ProgramNode pattern, ProgramNode sequence) {
		if (pattern != null) {
			add(pattern);
		}
		if (sequence != null) {
			add(sequence);
		}
	}
}
