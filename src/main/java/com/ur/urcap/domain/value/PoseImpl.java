/*
 * Holds a pose as a position and a rotation and converts it to six-value arrays, to a Pose6d in
 * metres and radians, and to and from the persistence XML format. Equality and hashing use the
 * position and rotation, and the tolerance checks compare either the whole Pose6d or each part in
 * given units. Writing emits a Pose node whose key attribute is the path, with the position and
 * then the rotation as children. readValue reads that node back in the same order.
 */
package com.ur.urcap.domain.value;

import com.ur.monitor.model.Pose6d;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.Position;
import com.ur.urcap.api.domain.value.Rotation;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.polyscope.persistence.XmlSerializable;

import javax.vecmath.Vector3d;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoseImpl implements Pose, XmlSerializable {

	private final Position position;
	private final Rotation rotation;
	/**
	 * Built lazily by getPoseAsPose6d and null until its first call; the position and rotation are
	 * final, so the cached value never goes stale.
	 */
	private Pose6d poseAsPose6d;
	
	private static final String XML_ELEMENT_NAME = "Pose";
	private static final String POSE_KEY = "key";
	private static final String POSE_POSITION_KEY = "posePosition";
	private static final String POSE_ROTATION_KEY = "poseRotation";
	
	public PoseImpl(double x, double y, double z, double rx, double ry, double rz, ValueFactoryProvider valueFactoryProvider, Length.Unit positionUnit, Angle.Unit rotationUnit) {
		// Only fetches the simple value factory and delegates, so both public constructors build
		// the parts the same way.
		this(x, y, z, rx, ry, rz, valueFactoryProvider.getSimpleValueFactory(), positionUnit, rotationUnit);
	}
	
	public PoseImpl(double x, double y, double z, double rx, double ry, double rz, SimpleValueFactory simpleValueFactory, Length.Unit positionUnit, Angle.Unit rotationUnit){
		this(new PositionImpl(x, y, z, simpleValueFactory, positionUnit), new RotationImpl(rx, ry, rz, simpleValueFactory, rotationUnit));
	}

	/**
	 * Private, so the parts are always PositionImpl and RotationImpl, which the casts in write
	 * rely on.
	 */
	private PoseImpl(PositionImpl position, RotationImpl rotation){
		this.position = position;
		this.rotation = rotation;
	}
	
	@Override
	public Position getPosition() {
		return position;
	}
	
	@Override
	public Rotation getRotation() {
		return rotation;
	}
	
    /**
     * Values stay in the units each part stores, in the order x, y, z, rx, ry, rz.
     */
    public double[] toArray() {
    	return new double[] { position.getX(), position.getY(), position.getZ(), rotation.getRX(), rotation.getRY(), rotation.getRZ() };
    }

    /**
     * Converts each value, so a position stored as 100 mm and requested in metres gives 0.1.
     */
    public double[] toArray(Length.Unit targetPositionUnit, Angle.Unit targetAngleUnit) {
    	return new double[] { position.getX(targetPositionUnit), position.getY(targetPositionUnit), position.getZ(targetPositionUnit), 
    			              rotation.getRX(targetAngleUnit),   rotation.getRY(targetAngleUnit),   rotation.getRZ(targetAngleUnit)};
    }
	
	@Override
	public boolean equals(final Object obj) {
	    // Accepts any Pose and compares it through its getters.
	    if (obj instanceof Pose) {
	        final Pose other = (Pose) obj;
	        final EqualsBuilder builder = new EqualsBuilder();
	        builder.append(this.position, other.getPosition());
	        builder.append(this.rotation, other.getRotation());
	        return builder.isEquals();
	    }
	    else {
	        return false;
	    }
	}
	
    /**
     * see {@link Pose6d#epsilonEquals(Pose6d, double)}
     */
	public boolean epsilonEquals(Pose another, double epsilon) {
		// The cached Pose6d is used for this pose, but the other pose is converted to metres and
		// radians on every call.
		return getPoseAsPose6d().epsilonEquals(createPose6d(another.getPosition(), another.getRotation()), epsilon);
	}
	
    /**
     * Compares two poses using lengths and angles
     */
	public boolean epsilonEquals(Pose another, double lengthEps, Length.Unit lengthUnit, double angleEps, Angle.Unit angleUnit) {
	        // A null pose is never equal and the same instance always is; the rotation is checked
	        // only when the positions match within lengthEps.
	        if (another == null) {
	            return false;
	        }
	        
	        if (this == another) {
	            return true;
	        }
	        
	        if (!this.getPosition().epsilonEquals(another.getPosition(), lengthEps, lengthUnit)) {
	        	return false;
	        }
	        
	        if (!this.getRotation().epsilonEquals(another.getRotation(), angleEps, angleUnit)) {
	        	return false;
	        }
	        
	    return true;
	}

	public Pose6d getPoseAsPose6d() {
		if (poseAsPose6d == null) {
			poseAsPose6d = createPose6d(this.getPosition(), this.getRotation());
		}
		return poseAsPose6d;
	}
	
	private Pose6d createPose6d(Position newPosition, Rotation newRotation){
		// Always converts to metres and radians, whatever units the parts store.
		Vector3d positionXyz = new Vector3d(newPosition.getX(Length.Unit.M), newPosition.getY(Length.Unit.M), newPosition.getZ(Length.Unit.M));
		Vector3d rotationRotVec = new Vector3d(newRotation.getRX(Angle.Unit.RAD), newRotation.getRY(Angle.Unit.RAD), newRotation.getRZ(Angle.Unit.RAD));
		return new Pose6d(positionXyz, rotationRotVec);
	}

	@Override
	public String toString(){
		// Gives "p[x,y,z,rx,ry,rz]" in metres and radians, so a 100 mm x with no rotation starts
		// "p[0.1,".
		return new StringBuilder("p[")
			.append(position.getX(Length.Unit.M))
			.append(",")
			.append(position.getY(Length.Unit.M))
			.append(",")
			.append(position.getZ(Length.Unit.M))
			.append(",")
			.append(rotation.getRX(Angle.Unit.RAD))
			.append(",")
			.append(rotation.getRY(Angle.Unit.RAD))
			.append(",")
			.append(rotation.getRZ(Angle.Unit.RAD))
			.append("]")
			.toString();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares.
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(position);
		builder.append(rotation);
		return builder.toHashCode();
	}

	@Override
	public void write(final PersistWriter writer, final String path) {
		writer.startNode(XML_ELEMENT_NAME);
		// The key attribute holds the path, which readKey returns later.
		writer.addAttribute(POSE_KEY, path);
		((XmlSerializable)this.getPosition()).write (writer, POSE_POSITION_KEY);
		((XmlSerializable)this.getRotation()).write (writer, POSE_ROTATION_KEY);
		writer.endNode();
	}
	
	public static boolean canRead(String xmlTagName){
		// Matches only the exact tag name written by write.
		return XML_ELEMENT_NAME.equals(xmlTagName);
	}

	public static String readKey(PersistReader reader) {
		return reader.getStringAttribute(POSE_KEY);
	}
	
	public static PoseImpl readValue(PersistReader reader) {
		// Each child step mirrors write, which emits the position before the rotation, so these
		// two blocks must keep that order.
		reader.moveToChildNode();
		PositionImpl position = PositionImpl.readValue(reader);
		reader.moveToParentNode();
		
		reader.moveToChildNode();
		RotationImpl rotation = RotationImpl.readValue(reader);
		reader.moveToParentNode();
		
		return new PoseImpl(position, rotation);
	}
}
