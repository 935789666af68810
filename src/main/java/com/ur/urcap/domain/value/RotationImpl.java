/*
 * Holds a pose's rotation vector as three Angle values with final fields. The public constructor
 * builds them from raw numbers in one unit through a SimpleValueFactory, and the getters read them
 * in radians or in any requested unit. equals compares the Angle objects exactly, while
 * epsilonEquals allows a tolerance per component. write stores a Rotation element carrying a key
 * attribute and three child angle elements, which canRead, readKey and readValue turn back into a
 * RotationImpl.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.Rotation;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.polyscope.persistence.XmlSerializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import static java.lang.Math.abs;

/**
 * The rotation vector (rx, ry, rz) of a pose, each held as an angle so it can be read in any angle
 * unit.
 */
public class RotationImpl implements Rotation, XmlSerializable {

	/**
	 * These names are shared by write, canRead, readKey and readValue. Renaming one makes files
	 * written earlier unreadable.
	 */
	private static final String XML_ELEMENT_NAME = "Rotation";
	private static final String ROTATION_KEY = "key";
	private static final String RX_KEY = "rx";
	private static final String RY_KEY = "ry";
	private static final String RZ_KEY = "rz";

	private final Angle rx;
	private final Angle ry;
	private final Angle rz;

	public RotationImpl(double rx, double ry, double rz, SimpleValueFactory simpleValueFactory, Angle.Unit unit) {
		// All three components take the same unit, so mixed units must be converted by the caller
		// first.
		this(simpleValueFactory.createAngle(rx, unit), simpleValueFactory.createAngle(ry, unit), simpleValueFactory.createAngle(rz, unit));
	}

	/**
	 * Used by readValue, which already holds Angle objects and needs no factory.
	 */
	private RotationImpl(Angle rx, Angle ry, Angle rz) {
		this.rx = rx;
		this.ry = ry;
		this.rz = rz;
	}

	/**
	 * In radians.
	 */
	@Override
	public double getRX() {
		return rx.getAs(Angle.Unit.RAD);
	}

	@Override
	public double getRY() {
		return ry.getAs(Angle.Unit.RAD);
	}

	@Override
	public double getRZ() {
		return rz.getAs(Angle.Unit.RAD);
	}

	@Override
	public double getRX(Angle.Unit unit) {
		return rx.getAs(unit);
	}

	@Override
	public double getRY(Angle.Unit unit) {
		return ry.getAs(unit);
	}

	@Override
	public double getRZ(Angle.Unit unit) {
		return rz.getAs(unit);
	}

	/**
	 * Each component may differ by at most epsilon in the given unit.
	 */
	@Override
	public boolean epsilonEquals(Rotation other, double epsilon, Angle.Unit unit) {
		// A null gives false rather than an exception.
		if (other == null) {
			return false;
		}
		// Both sides are converted to unit before comparing, and each component is checked on its
		// own. With epsilon 0.01 in RAD, rx values of 1.000 and 1.008 pass.
		return abs(getRX(unit) - other.getRX(unit)) <= epsilon
				&& abs(getRY(unit) - other.getRY(unit)) <= epsilon
				&& abs(getRZ(unit) - other.getRZ(unit)) <= epsilon;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof RotationImpl) {
			RotationImpl other = (RotationImpl) obj;
			// Exact equality of the Angle objects, decided by their own equals; only another
			// RotationImpl can be equal.
			return new EqualsBuilder().append(rx, other.rx).append(ry, other.ry).append(rz, other.rz).isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Built from the same three fields as equals, so equal rotations hash alike.
		return new HashCodeBuilder().append(rx).append(ry).append(rz).toHashCode();
	}

	@Override
	public String toString() {
		// Always in radians, for example [0.0, 0.0, 1.5].
		return "[" + getRX() + ", " + getRY() + ", " + getRZ() + "]";
	}

	@Override
	public void write(PersistWriter writer, String key) {
		writer.startNode(XML_ELEMENT_NAME);
		// The key is an attribute so that readKey can return it without touching the children.
		writer.addAttribute(ROTATION_KEY, key);
		((XmlSerializable) rx).write(writer, RX_KEY);
		((XmlSerializable) ry).write(writer, RY_KEY);
		((XmlSerializable) rz).write(writer, RZ_KEY);
		writer.endNode();
	}

	public static boolean canRead(String nodeName) {
		return XML_ELEMENT_NAME.equals(nodeName);
	}

	public static String readKey(PersistReader reader) {
		return reader.getStringAttribute(ROTATION_KEY);
	}

	/**
	 * Reads the rx, ry and rz children in the order write() produces them.
	 */
	public static RotationImpl readValue(PersistReader reader) {
		// Expects exactly three angle children. Their order alone decides rx, ry and rz, because
		// the child keys are not checked.
		AngleImpl[] rotation = new AngleImpl[3];
		for (int i = 0; i < rotation.length; i++) {
			// Each child is entered and left again, so the reader is back on the Rotation node
			// before the next child.
			reader.moveToChildNode();
			rotation[i] = AngleImpl.readValue(reader);
			reader.moveToParentNode();
		}
		return new RotationImpl(rotation[0], rotation[1], rotation[2]);
	}
}
