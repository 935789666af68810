/*
 * Holds a 3D position as three Length values with final fields. The public constructor builds them
 * from raw numbers in one unit through a SimpleValueFactory, and the getters read them in metres
 * or in any requested unit. equals compares the Length objects exactly, while epsilonEquals allows
 * a tolerance. write stores a Position element carrying a key attribute and three child length
 * elements, which canRead, readKey and readValue turn back into a PositionImpl.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.Position;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.polyscope.persistence.XmlSerializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import static java.lang.Math.abs;

/**
 * The x, y and z of a pose, each held as a length so it can be read in any length unit.
 */
public class PositionImpl implements Position, XmlSerializable {

	/**
	 * These names are shared by write, canRead, readKey and readValue. Changing one makes files
	 * written earlier unreadable.
	 */
	private static final String XML_ELEMENT_NAME = "Position";
	private static final String POSITION_KEY = "key";
	private static final String X_KEY = "x";
	private static final String Y_KEY = "y";
	private static final String Z_KEY = "z";

	private final Length x;
	private final Length y;
	private final Length z;

	public PositionImpl(double x, double y, double z, SimpleValueFactory simpleValueFactory, Length.Unit unit) {
		// All three coordinates take the same unit. For example, (100, 0, 50) in MM is read back
		// by getX() as 0.1.
		this(simpleValueFactory.createLength(x, unit), simpleValueFactory.createLength(y, unit), simpleValueFactory.createLength(z, unit));
	}

	/**
	 * Used by readValue, which already holds Length objects and needs no factory.
	 */
	private PositionImpl(Length x, Length y, Length z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * In metres.
	 */
	@Override
	public double getX() {
		return x.getAs(Length.Unit.M);
	}

	@Override
	public double getY() {
		return y.getAs(Length.Unit.M);
	}

	@Override
	public double getZ() {
		return z.getAs(Length.Unit.M);
	}

	@Override
	public double getX(Length.Unit unit) {
		return x.getAs(unit);
	}

	@Override
	public double getY(Length.Unit unit) {
		return y.getAs(unit);
	}

	@Override
	public double getZ(Length.Unit unit) {
		return z.getAs(unit);
	}

	/**
	 * Each coordinate may differ by at most epsilon in the given unit.
	 */
	@Override
	public boolean epsilonEquals(Position other, double epsilon, Length.Unit unit) {
		// A null gives false rather than an exception.
		if (other == null) {
			return false;
		}
		// Both sides are converted to unit before comparing, and each axis is checked on its own
		// rather than by distance. For example, epsilon 1 in MM allows up to 0.001 m per axis.
		return abs(getX(unit) - other.getX(unit)) <= epsilon
				&& abs(getY(unit) - other.getY(unit)) <= epsilon
				&& abs(getZ(unit) - other.getZ(unit)) <= epsilon;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof PositionImpl) {
			PositionImpl other = (PositionImpl) obj;
			// Exact equality of the Length objects, decided by their own equals; only another
			// PositionImpl can be equal.
			return new EqualsBuilder().append(x, other.x).append(y, other.y).append(z, other.z).isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal positions hash alike.
		return new HashCodeBuilder().append(x).append(y).append(z).toHashCode();
	}

	@Override
	public String toString() {
		// Always in metres, for example [0.1, 0.0, 0.05].
		return "[" + getX() + ", " + getY() + ", " + getZ() + "]";
	}

	@Override
	public void write(PersistWriter writer, String key) {
		writer.startNode(XML_ELEMENT_NAME);
		// The key is an attribute so that readKey can get it without reading the children.
		writer.addAttribute(POSITION_KEY, key);
		((XmlSerializable) x).write(writer, X_KEY);
		((XmlSerializable) y).write(writer, Y_KEY);
		((XmlSerializable) z).write(writer, Z_KEY);
		writer.endNode();
	}

	public static boolean canRead(String nodeName) {
		return XML_ELEMENT_NAME.equals(nodeName);
	}

	public static String readKey(PersistReader reader) {
		return reader.getStringAttribute(POSITION_KEY);
	}

	/**
	 * Reads the x, y and z children in the order write() produces them.
	 */
	public static PositionImpl readValue(PersistReader reader) {
		// Expects exactly three length children. Their order alone decides x, y and z, because the
		// child keys are not looked at.
		LengthImpl[] xyz = new LengthImpl[3];
		for (int i = 0; i < xyz.length; i++) {
			// Each child is entered and then left, so the reader is back on the Position node
			// before the next child.
			reader.moveToChildNode();
			xyz[i] = LengthImpl.readValue(reader);
			reader.moveToParentNode();
		}
		return new PositionImpl(xyz[0], xyz[1], xyz[2]);
	}
}
