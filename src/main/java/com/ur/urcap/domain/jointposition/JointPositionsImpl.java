/*
 * Stores an ordered array of joint positions, built from six values in one angle unit or read back
 * from persisted child nodes, and compares, hashes, prints and writes them. write emits a
 * JointPositions node keyed by the given name, with one child per position labelled [1], [2] and
 * so on. The static canRead, readKey and readValue read that shape back, with readValue passing
 * each child node to JointPositionImpl.readValue. equals compares positions exactly, while
 * epsilonEquals compares them pairwise within a tolerance.
 */
package com.ur.urcap.domain.jointposition;

import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.polyscope.persistence.XmlSerializable;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class JointPositionsImpl implements JointPositions, XmlSerializable {
	private static final String XML_ELEMENT_NAME = "JointPositions";
	private static final String JOINT_POSITIONS_KEY = "key";

	/**
	 * When built by the public constructor the order is base, shoulder, elbow, wrist1, wrist2,
	 * wrist3; readValue keeps child-node order and whatever count it finds.
	 */
	private final JointPosition[] jointPositions;

	public JointPositionsImpl(SimpleValueFactory valueFactory, double baseJointPosition,
			double shoulderJointPosition, double elbowJointPosition, double wrist1JointPosition,
			double wrist2JointPosition, double wrist3JointPosition, Angle.Unit unit) {
		this.jointPositions = new JointPosition[] {
				new JointPositionImpl(valueFactory, baseJointPosition, unit),
				new JointPositionImpl(valueFactory, shoulderJointPosition, unit),
				new JointPositionImpl(valueFactory, elbowJointPosition, unit),
				new JointPositionImpl(valueFactory, wrist1JointPosition, unit),
				new JointPositionImpl(valueFactory, wrist2JointPosition, unit),
				new JointPositionImpl(valueFactory, wrist3JointPosition, unit) };
	}

	/**
	 * Keeps the given array without copying; only readValue calls it, with a freshly built array.
	 */
	private JointPositionsImpl(JointPosition[] jointPositions) {
		this.jointPositions = jointPositions;
	}

	@Override
	public JointPosition[] getAllJointPositions() {
		// Returns a copy so callers cannot replace or reorder this object's entries, though the
		// JointPosition elements themselves are shared.
		return jointPositions.clone();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof JointPositions) {
			JointPositions other = (JointPositions) obj;
			EqualsBuilder equalsBuilder = new EqualsBuilder();
			// Compares element by element with equals, so any JointPositions implementation
			// holding equal positions in the same order counts as equal.
			equalsBuilder.append(getAllJointPositions(), other.getAllJointPositions());
			return equalsBuilder.isEquals();
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the array contents in order, matching the element-wise comparison in equals.
		return new HashCodeBuilder().append(jointPositions).toHashCode();
	}
	
	public boolean epsilonEquals(JointPositions other, double epsilon, Angle.Unit unit) {
	    if (other == null) {
	        return false;
        }
	    
	    if (this == other) {
	        return true;
	    }
	    
        JointPosition[] otherJointPositions = other.getAllJointPositions();
        
        if (this.jointPositions == otherJointPositions) {
            return true;
        }

        if (this.jointPositions == null) {
            return false;
        }

        if (otherJointPositions == null) {
            return false;
        }

        // Arrays of different lengths are never epsilon-equal, for example a six-entry value
        // against a five-entry one read from storage.
        if (this.jointPositions.length != otherJointPositions.length) {
            return false;
        }
        
        for (int i = 0; i < this.jointPositions.length; i++) {
            JointPosition thisPos = this.jointPositions[i];
            JointPosition otherPos = otherJointPositions[i];
            if (thisPos == null) {
                return false;
            }
            
            if (otherPos == null) {
                return false;
            }
            
            // The tolerance and unit are passed to each joint's own comparison, and a single joint
            // outside epsilon makes the whole result false.
            if (!thisPos.epsilonEquals(otherPos, epsilon, unit)) {
                return false;
            }
        }
        return true;
    }

	@Override
	public String toString() {
		return Arrays.toString(jointPositions);
	}

	@Override
	public void write(PersistWriter writer, String name) {
		writer.startNode(XML_ELEMENT_NAME);
		writer.addAttribute(JOINT_POSITIONS_KEY, name);

		int i = 0;
		// The pre-increment labels the first child [1] rather than [0]; the cast throws
		// ClassCastException for any element that is not XmlSerializable.
		for(JointPosition jp : jointPositions) {
			((XmlSerializable)jp).write(writer, "[" + ++i + "]");
		}
		writer.endNode();
	}

	public static boolean canRead(String nodeName) {
		return XML_ELEMENT_NAME.equals(nodeName);
	}

	public static String readKey(PersistReader reader) {
		return reader.getStringAttribute(JOINT_POSITIONS_KEY);
	}

	public static JointPositionsImpl readValue(PersistReader reader) {
		ArrayList<JointPositionImpl> list = new ArrayList<JointPositionImpl>();
		// Each child is read while the reader is positioned on it, then moveToParentNode steps
		// back before the next child is checked.
		while (reader.hasMoreNodes()) {
			reader.moveToChildNode();
			list.add(JointPositionImpl.readValue(reader));
			reader.moveToParentNode();
		}

		// A correctly sized typed array is passed to toArray so the result is a
		// JointPositionImpl[] rather than an Object[].
		JointPositionImpl[] posArray = new JointPositionImpl[list.size()];
		posArray = list.toArray(posArray);

		return new JointPositionsImpl(posArray);
	}
}
