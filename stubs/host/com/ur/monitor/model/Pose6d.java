// Stands in for the host program: a pose, position in m and rotation vector in rad
package com.ur.monitor.model;

import javax.vecmath.Tuple3d;

public class Pose6d {

	private final double x, y, z, rx, ry, rz;

	public Pose6d(double x, double y, double z, double rx, double ry, double rz) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.rx = rx;
		this.ry = ry;
		this.rz = rz;
	}

	public Pose6d(Tuple3d position, Tuple3d rotation) {
		this(position.x, position.y, position.z, rotation.x, rotation.y, rotation.z);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double getRX() {
		return rx;
	}

	public double getRY() {
		return ry;
	}

	public double getRZ() {
		return rz;
	}

	/**
	 * x, y, z, rx, ry, rz.
	 */
	public double[] toArray() {
		return new double[] {x, y, z, rx, ry, rz};
	}

	/**
	 * True when no coordinate differs from the other's by more than epsilon.
	 */
	public boolean epsilonEquals(Pose6d other, double epsilon) {
		double[] mine = toArray();
		double[] theirs = other.toArray();
		for (int i = 0; i < mine.length; i++) {
			if (Math.abs(mine[i] - theirs[i]) > epsilon) {
				return false;
			}
		}
		return true;
	}
}
