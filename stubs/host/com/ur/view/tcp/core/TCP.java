// Stands in for the host program: a tool center point, the point of the tool a pose refers to.
package com.ur.view.tcp.core;

/**
 * The offset of the tool center point from the tool flange: x, y, z in m and a rotation vector
 * in rad. new TCP() is the default, the flange itself.
 */
public class TCP {
	private final double[] offset = new double[6];

	public TCP(double... offset) {
		System.arraycopy(offset, 0, this.offset, 0, Math.min(6, offset.length));
	}

	public double[] getOffset() {
		return offset.clone();
	}
}
