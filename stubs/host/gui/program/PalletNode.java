// Stands in for the host program: the pallet program node
package gui.program;

public class PalletNode extends ProgramNode {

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
