// Stands in for the plug-in API: makes values with units
package com.ur.urcap.api.domain.value.simple;

public interface SimpleValueFactory {
	Length createLength(double value, Length.Unit unit);

	Angle createAngle(double value, Angle.Unit unit);

	Force createForce(double value, Force.Unit unit);

	Torque createTorque(double value, Torque.Unit unit);

	Speed createSpeed(double value, Speed.Unit unit);

	AngularSpeed createAngularSpeed(double value, AngularSpeed.Unit unit);

	Acceleration createAcceleration(double value, Acceleration.Unit unit);

	AngularAcceleration createAngularAcceleration(double value, AngularAcceleration.Unit unit);

	Time createTime(double value, Time.Unit unit);

	Current createCurrent(double value, Current.Unit unit);

	Voltage createVoltage(double value, Voltage.Unit unit);
}
