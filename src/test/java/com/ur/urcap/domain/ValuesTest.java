/*
 * Pins down the value types that the host hands out through the value factory provider. It covers
 * unit conversion and equality of simple values, pose comparison across units and with tolerances,
 * how joint positions split into whole revolutions and a remaining angle, and blend equality.
 * Every factory comes from the one provider fetched after the host boots. Each test only creates
 * and compares values, so no test depends on another.
 */
package com.ur.urcap.domain;

import static java.lang.Math.PI;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.jointposition.JointPositionFactory;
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
import com.ur.urcap.test.HostFixture;

import gui.main.URGUI;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ValuesTest {

	private static ValueFactoryProvider values;
	private static SimpleValueFactory simple;

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
		values = ((URCapAPI) URGUI.getBuilder().get(URCapAPI.class)).getValueFactoryProvider();
		simple = values.getSimpleValueFactory();
	}

	@Test
	void everySimpleValueConvertsBetweenItsUnits() {
		// Exact ratios such as 1 m = 1000 mm use 1e-9, while rounded constants such as 1 lbf ≈
		// 4.448 N are checked only to about their last printed digit.
		assertEquals(1000, simple.createLength(1, Length.Unit.M).getAs(Length.Unit.MM), 1e-9);
		assertEquals(0.0254, simple.createLength(1, Length.Unit.IN).getAs(Length.Unit.M), 1e-9);
		assertEquals(25.4, simple.createLength(1, Length.Unit.IN).getAs(Length.Unit.MM), 1e-6);
		assertEquals(PI, simple.createAngle(180, Angle.Unit.DEG).getAs(Angle.Unit.RAD), 1e-5);
		assertEquals(4.448, simple.createForce(1, Force.Unit.LBF).getAs(Force.Unit.N), 1e-3);
		assertEquals(0.7376, simple.createTorque(1, Torque.Unit.NM).getAs(Torque.Unit.LBFT), 1e-4);
		assertEquals(250, simple.createSpeed(0.25, Speed.Unit.M_S).getAs(Speed.Unit.MM_S), 1e-9);
		assertEquals(0.0254, simple.createSpeed(1, Speed.Unit.IN_S).getAs(Speed.Unit.M_S), 1e-9);
		assertEquals(90, simple.createAngularSpeed(PI / 2, AngularSpeed.Unit.RAD_S).getAs(AngularSpeed.Unit.DEG_S), 1e-3);
		assertEquals(1200, simple.createAcceleration(1.2, Acceleration.Unit.M_S2).getAs(Acceleration.Unit.MM_S2), 1e-9);
		// 1000 mm/s² is 1 m/s², and 1 / 0.0254 ≈ 39.37 in/s².
		assertEquals(39.37, simple.createAcceleration(1000, Acceleration.Unit.MM_S2).getAs(Acceleration.Unit.IN_S2), 1e-2);
		assertEquals(PI / 4, simple.createAngularAcceleration(45, AngularAcceleration.Unit.DEG_S2).getAs(AngularAcceleration.Unit.RAD_S2), 1e-5);
		// Reading a value back in the unit it was given in must return it exactly, hence a zero
		// tolerance.
		assertEquals(2.5, simple.createTime(2.5, Time.Unit.S).getAs(Time.Unit.S), 0);
		// 20 mA is 0.02 A.
		assertEquals(0.02, simple.createCurrent(20, Current.Unit.mA).getAs(Current.Unit.A), 1e-12);
		assertEquals(24, simple.createVoltage(24, Voltage.Unit.V).getAs(Voltage.Unit.V), 0);
	}

	@Test
	void simpleValuesAreEqualByValueAndKind() {
		// Equality compares the quantity, not the unit it was given in: 1000 mm equals 1 m, while
		// 1001 mm does not.
		assertEquals(simple.createLength(1000, Length.Unit.MM), simple.createLength(1, Length.Unit.M));
		assertNotEquals(simple.createLength(1001, Length.Unit.MM), simple.createLength(1, Length.Unit.M));
		// Both use the same number and a radian base, but an angle and an angular speed are
		// different kinds and so are not equal.
		assertNotEquals(simple.createAngle(1, Angle.Unit.RAD), simple.createAngularSpeed(1, AngularSpeed.Unit.RAD_S));
	}

	@Test
	void posesAreComparedByValueInAnyUnits() {
		PoseFactory poses = values.getPoseFactory();
		// The same pose is given twice: 100 mm = 0.1 m, and 90°, 0°, 180° = π/2, 0, π rad.
		Pose inMm = poses.createPose(100, -200, 300, 90, 0, 180, Length.Unit.MM, Angle.Unit.DEG);
		Pose inM = poses.createPose(0.1, -0.2, 0.3, PI / 2, 0, PI, Length.Unit.M, Angle.Unit.RAD);
		assertTrue(inMm.epsilonEquals(inM, 1e-9));
		assertArrayEquals(new double[] {100, -200, 300, 90, 0, 180}, inM.toArray(Length.Unit.MM, Angle.Unit.DEG), 1e-9);
		Pose offByOneMm = poses.createPose(101, -200, 300, 90, 0, 180, Length.Unit.MM, Angle.Unit.DEG);
		// Being 1 mm off exceeds an epsilon of 1e-4 whether the epsilon is read in metres (0.001)
		// or in millimetres (1).
		assertFalse(offByOneMm.epsilonEquals(inM, 1e-4));
		// The unit-aware overload takes separate length and angle tolerances; with equal angles, a
		// 1 mm offset is within 1.5 mm and outside 0.5 mm.
		assertTrue(offByOneMm.epsilonEquals(inM, 1.5, Length.Unit.MM, 0.1, Angle.Unit.DEG));
		assertFalse(offByOneMm.epsilonEquals(inM, 0.5, Length.Unit.MM, 0.1, Angle.Unit.DEG));
	}

	@Test
	void jointPositionsSplitIntoRevolutionsAndAnAngle() {
		JointPositionFactory joints = values.getJointPositionFactory();
		// These six values split into whole turns and an angle between 0 and 2π. For example, 7
		// rad is 1 turn plus 7 - 2π ≈ 0.72 rad, -1 rad is -1 turn plus 2π - 1, 4π is exactly 2
		// turns, and 360 rad is 57 turns plus 360 - 114π ≈ 1.86 rad.
		JointPosition[] q = joints.createJointPositions(-1, 7, 0, 4 * PI, -7, 360, Angle.Unit.RAD).getAllJointPositions();
		long[] revolutions = {-1, 1, 0, 2, -2, 57};
		double[] angles = {2 * PI - 1, 7 - 2 * PI, 0, 0, 4 * PI - 7, 360 - 114 * PI};
		for (int i = 0; i < 6; i++) {
			assertEquals(revolutions[i], q[i].getRevolutions(), "joint " + i);
			assertEquals(angles[i], q[i].getAngle(Angle.Unit.RAD), 1e-9, "joint " + i);
		}
		// getPosition still gives the whole, unsplit value, so -1 rad reads as -180/π ≈ -57.3
		// degrees.
		assertEquals(-180 / PI, q[0].getPosition(Angle.Unit.DEG), 1e-9);

		// 360° equals 2π rad across units, but the next check shows that 2π is not equal to 0, so
		// the whole position is compared and not the reduced angle.
		assertTrue(joints.createJointPositions(0, 90, 180, -90, 360, 45, Angle.Unit.DEG)
				.epsilonEquals(joints.createJointPositions(0, PI / 2, PI, -PI / 2, 2 * PI, PI / 4, Angle.Unit.RAD), 1e-9, Angle.Unit.RAD));
		assertFalse(joints.createJointPositions(0, 0, 0, 0, 0, 0, Angle.Unit.RAD)
				.epsilonEquals(joints.createJointPositions(0, 0, 0, 0, 0, 2 * PI, Angle.Unit.RAD), 1e-9, Angle.Unit.RAD));
	}

	@Test
	void blendsHoldTheirRadiusAndAreEqualByValue() {
		BlendFactory blends = values.getBlendFactory();
		// A radius of 0.005 m reads back as 5 mm.
		assertEquals(5, blends.createBlend(simple.createLength(0.005, Length.Unit.M)).getRadiusLength().getAs(Length.Unit.MM), 1e-9);
		assertEquals(blends.createBlend(simple.createLength(5, Length.Unit.MM)), blends.createBlend(simple.createLength(0.005, Length.Unit.M)));
		assertNotEquals(blends.createBlend(simple.createLength(5, Length.Unit.MM)), blends.createBlend(simple.createLength(6, Length.Unit.MM)));
		// A set keeps only one of two equal blends made in different units, which requires
		// hashCode to agree with equals.
		assertEquals(1, new HashSet<Blend>(Arrays.asList(blends.createBlend(simple.createLength(5, Length.Unit.MM)),
				blends.createBlend(simple.createLength(0.005, Length.Unit.M)))).size());
	}
}
