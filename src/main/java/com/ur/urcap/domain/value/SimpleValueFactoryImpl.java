/*
 * Creates the unit-carrying simple values. Each method hands its number and unit to the matching
 * Impl class of that kind, so the caller gets the value through the API interface only.
 * PositionImpl and RotationImpl build their components through createLength and createAngle.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Current;
import com.ur.urcap.api.domain.value.simple.Force;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.urcap.api.domain.value.simple.Torque;
import com.ur.urcap.api.domain.value.simple.Voltage;

/**
 * Each call returns a new value that holds the given number converted to SI, so it can be read
 * back in any unit of its kind.
 */
public class SimpleValueFactoryImpl implements SimpleValueFactory {

	/**
	 * The class holds no fields, so a single instance can serve every caller.
	 */
	@Override
	public Length createLength(double value, Length.Unit unit) {
		// The unit parameter is that kind's own Unit enum, so the compiler prevents a length from
		// being created with, say, an angle unit.
		return new LengthImpl(value, unit);
	}

	@Override
	public Angle createAngle(double value, Angle.Unit unit) {
		return new AngleImpl(value, unit);
	}

	@Override
	public Force createForce(double value, Force.Unit unit) {
		// Every method follows the same pattern; a new kind needs both an Impl class and a method
		// here.
		return new ForceImpl(value, unit);
	}

	@Override
	public Torque createTorque(double value, Torque.Unit unit) {
		return new TorqueImpl(value, unit);
	}

	@Override
	public Speed createSpeed(double value, Speed.Unit unit) {
		return new SpeedImpl(value, unit);
	}

	@Override
	public AngularSpeed createAngularSpeed(double value, AngularSpeed.Unit unit) {
		return new AngularSpeedImpl(value, unit);
	}

	@Override
	public Acceleration createAcceleration(double value, Acceleration.Unit unit) {
		return new AccelerationImpl(value, unit);
	}

	@Override
	public AngularAcceleration createAngularAcceleration(double value, AngularAcceleration.Unit unit) {
		return new AngularAccelerationImpl(value, unit);
	}

	@Override
	public Time createTime(double value, Time.Unit unit) {
		return new TimeImpl(value, unit);
	}

	@Override
	public Current createCurrent(double value, Current.Unit unit) {
		return new CurrentImpl(value, unit);
	}

	@Override
	public Voltage createVoltage(double value, Voltage.Unit unit) {
		return new VoltageImpl(value, unit);
	}

	@Override
	public String toString() {
		// Fixed text, because there is no state to show.
		return "SimpleValueFactory{}";
	}
}
