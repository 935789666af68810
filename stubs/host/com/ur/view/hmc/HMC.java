// Stands in for the host program: the arm's kinematics.
package com.ur.view.hmc;

import com.ur.monitor.model.JointPositionVector;
import com.ur.view.tcp.core.TCP;

import javax.vecmath.Point3d;

/**
 * Kinematics of the stand-in arm: six revolute joints in the usual shoulder, elbow, three-wrist
 * layout (Denavit-Hartenberg parameters below, in m). Inverse kinematics is solved numerically
 * from the given joint positions, so it finds the solution nearest to them.
 */
public class HMC {
	private static final double[] A = { 0, -0.42, -0.39, 0, 0, 0 };
	private static final double[] D = { 0.16, 0, 0, 0.13, 0.10, 0.10 };
	private static final double[] ALPHA = { Math.PI / 2, 0, 0, Math.PI / 2, -Math.PI / 2, 0 };
	private static final double[] HOME = { 0, -Math.PI / 2, 0, -Math.PI / 2, 0, 0 };
	private static final int ITERATIONS = 200;
	private static final double TOLERANCE = 1e-10;

	/**
	 * @param position the tool center point's position in the base frame, in m
	 * @param axisAngle its orientation as a rotation vector, in rad
	 * @param qNear the joint positions to stay near; undefined or null starts from the home position
	 * @param tcp the tool center point the pose refers to
	 * @return joint positions reaching the pose, or null when it cannot be reached
	 */
	public JointPositionVector getInverseKinematics(Point3d position, Point3d axisAngle, JointPositionVector qNear, TCP tcp) {
		double[][] target = multiply(transform(position.x, position.y, position.z, axisAngle.x, axisAngle.y, axisAngle.z),
				invert(transform(tcp.getOffset())));
		double[] start = qNear == null || qNear.isUndefined() ? HOME.clone() : qNear.getJoints();
		double[] q = start.clone();
		for (int i = 0; i < ITERATIONS; i++) {
			double[] error = error(target, forward(q));
			if (dot(error, error) < TOLERANCE * TOLERANCE) {
				for (int j = 0; j < 6; j++) {
					q[j] = start[j] + Math.IEEEremainder(q[j] - start[j], 2 * Math.PI);
				}
				return new JointPositionVector(q);
			}
			double[] step = solve(jacobian(q, target, error), error);
			if (step == null) {
				return null;
			}
			double length = Math.sqrt(dot(step, step));
			double scale = length > 0.5 ? 0.5 / length : 1;
			for (int j = 0; j < 6; j++) {
				q[j] += scale * step[j];
			}
		}
		return null;
	}

	/** The flange pose for the joint positions. */
	static double[][] forward(double[] q) {
		double[][] t = identity();
		for (int i = 0; i < 6; i++) {
			double c = Math.cos(q[i]), s = Math.sin(q[i]), ca = Math.cos(ALPHA[i]), sa = Math.sin(ALPHA[i]);
			t = multiply(t, new double[][] { { c, -s * ca, s * sa, A[i] * c }, { s, c * ca, -c * sa, A[i] * s }, { 0, sa, ca, D[i] },
					{ 0, 0, 0, 1 } });
		}
		return t;
	}

	/** Position difference and rotation vector taking the pose to the target. */
	private static double[] error(double[][] target, double[][] pose) {
		double[][] r = new double[3][3];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				for (int k = 0; k < 3; k++) {
					r[i][j] += target[i][k] * pose[j][k];
				}
			}
		}
		double[] w = rotationVector(r);
		return new double[] { target[0][3] - pose[0][3], target[1][3] - pose[1][3], target[2][3] - pose[2][3], w[0], w[1], w[2] };
	}

	private static double[][] jacobian(double[] q, double[][] target, double[] error) {
		double h = 1e-7;
		double[][] j = new double[6][6];
		for (int col = 0; col < 6; col++) {
			double[] moved = q.clone();
			moved[col] += h;
			double[] e = error(target, forward(moved));
			for (int row = 0; row < 6; row++) {
				j[row][col] = (error[row] - e[row]) / h;
			}
		}
		return j;
	}

	/** Damped least squares step: (J^T J + l I) x = J^T e; null when singular. */
	private static double[] solve(double[][] j, double[] e) {
		double[][] m = new double[6][7];
		for (int r = 0; r < 6; r++) {
			for (int c = 0; c < 6; c++) {
				for (int k = 0; k < 6; k++) {
					m[r][c] += j[k][r] * j[k][c];
				}
				m[r][6] += j[c][r] * e[c];
			}
			m[r][r] += 1e-9;
		}
		for (int col = 0; col < 6; col++) {
			int pivot = col;
			for (int r = col + 1; r < 6; r++) {
				if (Math.abs(m[r][col]) > Math.abs(m[pivot][col])) {
					pivot = r;
				}
			}
			if (Math.abs(m[pivot][col]) < 1e-15) {
				return null;
			}
			double[] swap = m[col];
			m[col] = m[pivot];
			m[pivot] = swap;
			for (int r = 0; r < 6; r++) {
				if (r != col) {
					double f = m[r][col] / m[col][col];
					for (int c = col; c < 7; c++) {
						m[r][c] -= f * m[col][c];
					}
				}
			}
		}
		double[] x = new double[6];
		for (int r = 0; r < 6; r++) {
			x[r] = m[r][6] / m[r][r];
		}
		return x;
	}

	private static double[][] transform(double... pose) {
		double x = pose[3], y = pose[4], z = pose[5];
		double angle = Math.sqrt(x * x + y * y + z * z);
		double[][] t = identity();
		if (angle > 0) {
			x /= angle;
			y /= angle;
			z /= angle;
			double c = Math.cos(angle), s = Math.sin(angle), v = 1 - c;
			t = new double[][] { { x * x * v + c, x * y * v - z * s, x * z * v + y * s, 0 }, { x * y * v + z * s, y * y * v + c, y * z * v - x * s, 0 },
					{ x * z * v - y * s, y * z * v + x * s, z * z * v + c, 0 }, { 0, 0, 0, 1 } };
		}
		t[0][3] = pose[0];
		t[1][3] = pose[1];
		t[2][3] = pose[2];
		return t;
	}

	private static double[] rotationVector(double[][] r) {
		double cos = Math.max(-1, Math.min(1, (r[0][0] + r[1][1] + r[2][2] - 1) / 2));
		double angle = Math.acos(cos);
		double[] axis = { r[2][1] - r[1][2], r[0][2] - r[2][0], r[1][0] - r[0][1] };
		double sin = Math.sin(angle);
		if (sin > 1e-6) {
			double f = angle / (2 * sin);
			return new double[] { axis[0] * f, axis[1] * f, axis[2] * f };
		}
		if (cos > 0) {
			return new double[] { axis[0] / 2, axis[1] / 2, axis[2] / 2 };
		}
		// Half a turn: the axis is the column of r + I with the largest diagonal entry.
		int k = r[0][0] > r[1][1] ? (r[0][0] > r[2][2] ? 0 : 2) : (r[1][1] > r[2][2] ? 1 : 2);
		double[] v = { r[0][k], r[1][k], r[2][k] };
		v[k] += 1;
		double n = Math.sqrt(dot(v, v));
		return new double[] { v[0] / n * angle, v[1] / n * angle, v[2] / n * angle };
	}

	private static double[][] invert(double[][] t) {
		double[][] inverse = identity();
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				inverse[i][j] = t[j][i];
				inverse[i][3] -= t[j][i] * t[j][3];
			}
		}
		return inverse;
	}

	private static double[][] multiply(double[][] a, double[][] b) {
		double[][] c = new double[4][4];
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				for (int k = 0; k < 4; k++) {
					c[i][j] += a[i][k] * b[k][j];
				}
			}
		}
		return c;
	}

	private static double[][] identity() {
		return new double[][] { { 1, 0, 0, 0 }, { 0, 1, 0, 0 }, { 0, 0, 1, 0 }, { 0, 0, 0, 1 } };
	}

	private static double dot(double[] a, double[] b) {
		double sum = 0;
		for (int i = 0; i < a.length; i++) {
			sum += a[i] * b[i];
		}
		return sum;
	}
}
