// Stands in for the host program: a waypoint's reference to the TCP it was taught with (its offset point)
package gui.program.services;

import com.ur.view.tcp.core.TCP;

public class TCPReference {

	private final TCP tcp;

	public TCPReference(TCP tcp) {
		this.tcp = tcp;
	}

	/**
	 * The TCP, null when it cannot be resolved.
	 */
	public TCP dereference() {
		return tcp;
	}
}
