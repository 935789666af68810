// Stands in for the plug-in API: the data a node keeps
package com.ur.urcap.api.domain.data;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.Position;
import com.ur.urcap.api.domain.value.Rotation;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Current;
import com.ur.urcap.api.domain.value.simple.Force;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.urcap.api.domain.value.simple.Torque;
import com.ur.urcap.api.domain.value.simple.Voltage;
import com.ur.urcap.api.domain.variable.Variable;

/**
 * Typed values under string keys. Numbers, booleans, strings and their arrays are kept as text and read back in
 * the form asked: a boolean get of a key set with {@code set(key, 42)} gives false, a String get gives "42", and a
 * number get of text that is no number gives the default. The other values are read back as the type they were set
 * with, else the default. A key that holds nothing gives the default.
 */
public interface DataModel {
	boolean get(String key, boolean defaultValue);

	void set(String key, boolean value);

	int get(String key, int defaultValue);

	void set(String key, int value);

	long get(String key, long defaultValue);

	void set(String key, long value);

	float get(String key, float defaultValue);

	void set(String key, float value);

	double get(String key, double defaultValue);

	void set(String key, double value);

	String get(String key, String defaultValue);

	void set(String key, String value);

	JointPositions get(String key, JointPositions defaultValue);

	void set(String key, JointPositions value);

	Variable get(String key, Variable defaultValue);

	void set(String key, Variable value);

	Acceleration get(String key, Acceleration defaultValue);

	void set(String key, Acceleration value);

	Angle get(String key, Angle defaultValue);

	void set(String key, Angle value);

	AngularAcceleration get(String key, AngularAcceleration defaultValue);

	void set(String key, AngularAcceleration value);

	AngularSpeed get(String key, AngularSpeed defaultValue);

	void set(String key, AngularSpeed value);

	Current get(String key, Current defaultValue);

	void set(String key, Current value);

	Force get(String key, Force defaultValue);

	void set(String key, Force value);

	Length get(String key, Length defaultValue);

	void set(String key, Length value);

	Pose get(String key, Pose defaultValue);

	void set(String key, Pose value);

	Position get(String key, Position defaultValue);

	void set(String key, Position value);

	Rotation get(String key, Rotation defaultValue);

	void set(String key, Rotation value);

	Speed get(String key, Speed defaultValue);

	void set(String key, Speed value);

	Time get(String key, Time defaultValue);

	void set(String key, Time value);

	Torque get(String key, Torque defaultValue);

	void set(String key, Torque value);

	Voltage get(String key, Voltage defaultValue);

	void set(String key, Voltage value);

	boolean[] get(String key, boolean[] defaultValue);

	void set(String key, boolean[] value);

	int[] get(String key, int[] defaultValue);

	void set(String key, int[] value);

	long[] get(String key, long[] defaultValue);

	void set(String key, long[] value);

	float[] get(String key, float[] defaultValue);

	void set(String key, float[] value);

	double[] get(String key, double[] defaultValue);

	void set(String key, double[] value);

	String[] get(String key, String[] defaultValue);

	void set(String key, String[] value);

	boolean remove(String key);
}
