/*
 * Represents one joint's position as an angle that keeps its full value, including extra turns,
 * and derives from it a whole-revolution count and an angle normalized into one turn. Equality and
 * hashing use only the full position, while toString prints the normalized angle. Writing emits a
 * JointPosition node with a key attribute and the position angle as its child; reading goes
 * through canRead, readKey and readValue on that node.
 */
package com.ur.urcap.domain.jointposition;

import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Angle.Unit;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.domain.value.AngleImpl;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.polyscope.persistence.XmlSerializable;

import static com.ur.urcap.api.domain.value.simple.Angle.Unit.RAD;
import static java.lang.Math.abs;

public class JointPositionImpl implements JointPosition, XmlSerializable {

	private static final String XML_ELEMENT_NAME = "JointPosition";
	private static final String JOINT_POSITION_KEY = "key";
	private static final String JOINT_POSITION_ANGLE_KEY = "pos";

	private final Angle position;
	/**
	 * Both this field and revolutions are set once in the constructor from position and are not
	 * changed afterwards.
	 */
	private Angle angle;
	private long revolutions;

	public JointPositionImpl(SimpleValueFactory valueFactory, double position, Unit unit) {
		this(valueFactory.createAngle(position, unit));
	}

	private JointPositionImpl(Angle position) {
		this.position = position;

		setAngleAndRevolution();
	}

	// Splits the position into whole revolutions and an angle in [0, 2*PI)
	private void setAngleAndRevolution() {

		double MOD = Math.PI * 2;
		double angle = position.getAs(RAD) % MOD;
		// The cast truncates toward zero, so negative positions need the correction below; for
		// example -1 rad gives remainder -1 and 0 revolutions, which become about 5.283 rad and -1
		// revolution.
		revolutions = (long) (position.getAs(RAD) / MOD);

		if (angle < 0) {
			angle = angle + MOD;
			revolutions = revolutions - 1;
		}

		this.angle = new AngleImpl(angle, RAD);
	}

	@Override
	public double getPosition(Unit unit) {
		return position.getAs(unit);
	}

	public long getRevolutions() {
		return revolutions;
	}

	public double getAngle(Unit unit) {
		return angle.getAs(unit);
	}

	@Override
	public boolean epsilonEquals(JointPosition other, double epsilon, Unit unit) {
		if (other == null) {
			return false;
		}
		if (this == other) {
			return true;
		}

		// Only full positions are compared, so positions a whole turn apart are unequal even when
		// their normalized angles match.
		if (abs(this.getPosition(unit) - other.getPosition(unit)) > epsilon) {
			return false;
		}

		return true;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		JointPositionImpl that = (JointPositionImpl) o;

		return position != null ? position.equals(that.position) : that.position == null;
	}

	@Override
	public int hashCode() {
		return position != null ? position.hashCode() : 0;
	}

	@Override
	public String toString() {
		return String.format("%f rad", angle.getAs(RAD));
	}

	@Override
	public void write(PersistWriter writer, String key) {
		writer.startNode(XML_ELEMENT_NAME);
		writer.addAttribute(JOINT_POSITION_KEY, key);
		((XmlSerializable) position).write(writer, JOINT_POSITION_ANGLE_KEY);
		writer.endNode();
	}

	public static boolean canRead(String nodeName) {
		return XML_ELEMENT_NAME.equals(nodeName);
	}

	public static String readKey(PersistReader reader) {
		return reader.getStringAttribute(JOINT_POSITION_KEY);
	}

	public static JointPositionImpl readValue(PersistReader reader) {
		// Steps into the child angle node and back out, leaving the reader on the JointPosition
		// node.
		reader.moveToChildNode();
		AngleImpl angle = AngleImpl.readValue(reader);
		reader.moveToParentNode();

		return new JointPositionImpl(angle);
	}

}
