/*
 * Implements the URCap DataModel as typed get, set and remove calls over one TypedOptionsSection,
 * which setOptionsSection can replace at any time. Each public call builds an AspectJ join point
 * from a static part prepared in ajc$preClinit and runs a private static body through the
 * UncaughtExceptionAspect advice, which records the stack-trace classes of any failure and
 * rethrows it. Setters first hand a closure to NotNullArgumentAspect, and only then reach that
 * same kind of advice. Numbers, booleans, strings and arrays travel as text through getText,
 * getTexts and putText, with arrays joined by toText and split by toStrings; every other value
 * type is stored as an object and checked with instanceof on read. A read that finds nothing,
 * finds the wrong type or cannot parse returns the caller's default.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.data.DataModel;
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
import com.ur.urcap.domain.variable.AbstractVariable;
import com.ur.urcap.exception.UncaughtExceptionAspect;
import com.ur.view.polyscope.interception.NotNullArgumentAspect;

import gui.installation.TypedInstallationNodeModel;
import gui.program.ContributableProgramNode;
import gui.program.NotNull;
import gui.program.TypedOptionsSection;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The DataModel handed to a URCap node: keys and values kept in a TypedOptionsSection. Numbers,
 * booleans, strings and arrays are stored as text in the section's primitive part, so they are
 * saved with it; the other values (Length, Pose, Variable...) are stored as the objects.
 * <P>
 * Every get and set runs through UncaughtExceptionAspect; a set also goes through
 * NotNullArgumentAspect, which rejects a null key or value.
 */
public class DataModelAdapter implements DataModel {

	/**
	 * Replaced by setOptionsSection, so nothing read from an earlier section is kept here.
	 */
	private TypedOptionsSection optionsSection;

	/**
	 * Held only so it can be handed out: setCallback replaces it and the package-private
	 * getCallback returns it. The constructor leaves it null, so it stays null until setCallback
	 * is called.
	 */
	private ContributableProgramNode callback;

	/**
	 * One static part for each public get, set and remove. tjp_0 to tjp_27 belong to the 28 get
	 * overloads in declaration order, tjp_28 to tjp_55 to the 28 set overloads, and tjp_56 to
	 * remove. All are null until ajc$preClinit runs from the static initializer. Each method
	 * passes its own part to Factory.makeJP, so pairing a method with the wrong part would report
	 * the wrong signature to the aspects.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	/**
	 * tjp_7 describes get(key, Variable); it is the only getter part whose value type is declared
	 * outside the value packages.
	 */
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	/**
	 * From tjp_22 on, the getter parts describe array overloads: boolean, int, long, float, double
	 * and String arrays, through tjp_27.
	 */
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	/**
	 * tjp_28 starts the setter parts, in the same type order as the getters, so a setter's part is
	 * its getter's part plus 28. For example, get(key, Length) uses tjp_14 and set(key, Length)
	 * uses tjp_42.
	 */
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_44;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_46;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_52;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_54;
	private static JoinPoint.StaticPart ajc$tjp_55;
	/**
	 * The last part, and the only one whose signature has a single parameter; remove uses it.
	 */
	private static JoinPoint.StaticPart ajc$tjp_56;

	static {
		// The static parts must exist before the first get or set builds its join point
		ajc$preClinit();
	}

	/**
	 * Stores the section as given. Unlike setOptionsSection, it neither wraps the section in a
	 * TypedInstallationNodeModel nor takes variables in use, so the variables this first section
	 * holds are left as they are.
	 */
	public DataModelAdapter(TypedOptionsSection optionsSection) {
		// Whatever type this first section has decides how later setOptionsSection calls wrap:
		// only a TypedInstallationNodeModel here causes wrapping later.
		this.optionsSection = optionsSection;
	}

	/**
	 * Points the adapter at another section; later reads and writes use that one only. An
	 * installation node's model stays one, so writes to the loaded section still mark the
	 * installation changed.
	 */
	public void setOptionsSection(TypedOptionsSection optionsSection) {
		// The right side reads this.optionsSection before the assignment, so it tests the section
		// being replaced. It wraps only when the old section is an installation node model and the
		// new one is not. Example: old TypedInstallationNodeModel plus a plain loaded section
		// gives new TypedInstallationNodeModel(section). An old plain section, or a new section
		// that already is an installation model, is kept as passed.
		this.optionsSection = this.optionsSection instanceof TypedInstallationNodeModel && !(optionsSection instanceof TypedInstallationNodeModel)
				? new TypedInstallationNodeModel(optionsSection) : optionsSection;
		// The variables read with the section are variables of the program again
		for (Iterator<Map.Entry<String, Object>> it = optionsSection.getTypedIterator(); it.hasNext();) {
			// The loop reads the section passed in, not the wrapper; the wrapper was built around
			// that same section. Only each entry's value is looked at, and the keys are ignored.
			Object value = it.next().getValue();
			// Entries whose real variable is null are skipped and stay out of use. Values that are
			// not AbstractVariable, such as Length objects or text, are left alone.
			if (value instanceof AbstractVariable && ((AbstractVariable) value).getRealVariable() != null) {
				((AbstractVariable) value).takeInUse();
			}
		}
	}

	/**
	 * The program node whose model this is; it is told about changes to a program node's data.
	 */
	public void setCallback(ContributableProgramNode callback) {
		// Replaces any earlier callback; passing null clears it. Nothing in this class reads the
		// field except getCallback.
		this.callback = callback;
	}

	/**
	 * Package-private, so only classes in this package can read the callback. It returns null
	 * until setCallback has been called.
	 */
	ContributableProgramNode getCallback() {
		return callback;
	}

	@Override
	public boolean get(String key, boolean defaultValue) {
		// Conversions.booleanObject boxes the default so it can sit in the join point's argument
		// array. The join point gets this twice, as both the executing object and the target.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, key, Conversions.booleanObject(defaultValue));
		// The advice returns Object, so the result comes back boxed and booleanValue unboxes it.
		// The one join point is passed twice: once as the plain JoinPoint and once cast to
		// ProceedingJoinPoint for the advice.
		return Conversions.booleanValue(get_aroundBody1$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Reads the same text slot as the boolean, long, float, double and String getters. A value set
	 * through any of those can be read here if its text parses as an int.
	 */
	@Override
	public int get(String key, int defaultValue) {
		// Same boxing step as the boolean getter, with intObject, so the int default fits the join
		// point's Object arguments.
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, key, Conversions.intObject(defaultValue));
		return Conversions.intValue(get_aroundBody3$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * A key set with set(key, int) reads back here unchanged, since text such as "42" parses as a
	 * long as well.
	 */
	@Override
	public long get(String key, long defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, key, Conversions.longObject(defaultValue));
		return Conversions.longValue(get_aroundBody5$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * A value stored by set(key, double), such as 0.1, comes back as the nearest float, because
	 * its text "0.1" is parsed by Float.parseFloat.
	 */
	@Override
	public float get(String key, float defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, key, Conversions.floatObject(defaultValue));
		return Conversions.floatValue(get_aroundBody7$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Text written by any numeric setter parses here. For example, set(key, 3) stores "3", which
	 * reads back as 3.0.
	 */
	@Override
	public double get(String key, double defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, key, Conversions.doubleObject(defaultValue));
		return Conversions.doubleValue(get_aroundBody9$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Returns the stored text as it is. A key set with set(key, 3) reads back as "3", and one set
	 * with an int array {1, 2} reads back as its comma-ended form "1,2,".
	 */
	@Override
	public String get(String key, String defaultValue) {
		// No Conversions call is needed, because String is already an object; the advice's Object
		// result is only cast back.
		JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, key, defaultValue);
		return (String) get_aroundBody11$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Object-valued getters never parse text. They return what putObject stored under the key only
	 * when it has the requested type.
	 */
	@Override
	public JointPositions get(String key, JointPositions defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, key, defaultValue);
		return (JointPositions) get_aroundBody13$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Returns whatever Variable object the section gives back for the key. Reading does not call
	 * takeInUse; only set(key, Variable) and setOptionsSection do.
	 */
	@Override
	public Variable get(String key, Variable defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, key, defaultValue);
		return (Variable) get_aroundBody15$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public Acceleration get(String key, Acceleration defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, key, defaultValue);
		return (Acceleration) get_aroundBody17$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Each object getter checks only its own type. A key stored with a Length and read here gives
	 * the Angle default, not an error.
	 */
	@Override
	public Angle get(String key, Angle defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, key, defaultValue);
		return (Angle) get_aroundBody19$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public AngularAcceleration get(String key, AngularAcceleration defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, key, defaultValue);
		return (AngularAcceleration) get_aroundBody21$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public AngularSpeed get(String key, AngularSpeed defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, key, defaultValue);
		return (AngularSpeed) get_aroundBody23$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public Current get(String key, Current defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, key, defaultValue);
		return (Current) get_aroundBody25$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public Force get(String key, Force defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, key, defaultValue);
		return (Force) get_aroundBody27$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Length values are never turned into text here, so they live in the section's object part
	 * rather than its string part.
	 */
	@Override
	public Length get(String key, Length defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, key, defaultValue);
		return (Length) get_aroundBody29$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Pose keeps its own static part, tjp_15, even though its body differs from the other object
	 * getters only in the type tested.
	 */
	@Override
	public Pose get(String key, Pose defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, key, defaultValue);
		return (Pose) get_aroundBody31$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public Position get(String key, Position defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, key, defaultValue);
		return (Position) get_aroundBody33$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public Rotation get(String key, Rotation defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, key, defaultValue);
		return (Rotation) get_aroundBody35$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public Speed get(String key, Speed defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, key, defaultValue);
		return (Speed) get_aroundBody37$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public Time get(String key, Time defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, key, defaultValue);
		return (Time) get_aroundBody39$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public Torque get(String key, Torque defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, key, defaultValue);
		return (Torque) get_aroundBody41$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public Voltage get(String key, Voltage defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, key, defaultValue);
		return (Voltage) get_aroundBody43$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Array getters split the stored text with toStrings before parsing. The text they read may
	 * come from any array setter, or from set(key, String) with a comma-ended string.
	 */
	@Override
	public boolean[] get(String key, boolean[] defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, key, defaultValue);
		return (boolean[]) get_aroundBody45$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Reads text written by set(key, int[]) and equally by set(key, long[]) when each element fits
	 * in an int.
	 */
	@Override
	public int[] get(String key, int[] defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, key, defaultValue);
		return (int[]) get_aroundBody47$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public long[] get(String key, long[] defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, key, defaultValue);
		return (long[]) get_aroundBody49$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public float[] get(String key, float[] defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, key, defaultValue);
		return (float[]) get_aroundBody51$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public double[] get(String key, double[] defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, key, defaultValue);
		return (double[]) get_aroundBody53$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Elements read back keep the commas and backslashes that toText escaped, because toStrings
	 * undoes the escaping.
	 */
	@Override
	public String[] get(String key, String[] defaultValue) {
		JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, key, defaultValue);
		return (String[]) get_aroundBody55$advice(this, key, defaultValue, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public void set(@NotNull String key, boolean value) {
		// The join point is built before the aspect is looked up, so it describes this call even
		// if the null check then stops it.
		JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, key, Conversions.booleanObject(value));
		// aspectOf fetches the single aspect instance on every call; nothing is cached in this
		// class.
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		// Keeps the target, the key, the boxed value and the join point together for the closure.
		// Every setter builds this same four-slot layout.
		Object[] state = new Object[] {this, key, Conversions.booleanObject(value), point};
		// 69648 are the closure flags set by the AspectJ weaver
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure59(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, int value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, key, Conversions.intObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, Conversions.intObject(value), point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure63(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Like the int setter, only the key is checked; the long is boxed with longObject for the
	 * state array.
	 */
	@Override
	public void set(@NotNull String key, long value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, key, Conversions.longObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, Conversions.longObject(value), point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure67(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, float value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, key, Conversions.floatObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, Conversions.floatObject(value), point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure71(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, double value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, key, Conversions.doubleObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, Conversions.doubleObject(value), point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure75(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull String value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure79(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull JointPositions value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure83(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * The closure built here leads to set_aroundBody84, the only setter body that changes the
	 * value's state (takeInUse) besides storing it.
	 */
	@Override
	public void set(@NotNull String key, @NotNull Variable value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure87(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull Acceleration value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure91(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull Angle value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure95(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull AngularAcceleration value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure99(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull AngularSpeed value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure103(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull Current value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure107(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull Force value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure111(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * A Length is stored as an object under the key, replacing any earlier object for that key.
	 */
	@Override
	public void set(@NotNull String key, @NotNull Length value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure115(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Pose follows the same closure path as the other object setters, with tjp_43 as its static
	 * part.
	 */
	@Override
	public void set(@NotNull String key, @NotNull Pose value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure119(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull Position value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure123(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull Rotation value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure127(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull Speed value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure131(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull Time value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure135(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull Torque value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure139(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull Voltage value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure143(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * The first array setter; the body joins the array into one text with toText, and the not-null
	 * check runs before that step.
	 */
	@Override
	public void set(@NotNull String key, @NotNull boolean[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure147(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * An int array takes the same route as the boolean one; only the static part, the closure and
	 * the element type differ.
	 */
	@Override
	public void set(@NotNull String key, @NotNull int[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure151(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull long[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure155(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull float[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure159(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public void set(@NotNull String key, @NotNull double[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure163(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * The last setter. String arrays are escaped by toText, so elements containing commas or
	 * backslashes survive the round trip.
	 */
	@Override
	public void set(@NotNull String key, @NotNull String[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new DataModelAdapter$AjcClosure167(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	public boolean remove(String key) {
		JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this, key);
		// The boolean from the section's remove comes back boxed from the advice and is unboxed
		// here without change.
		return Conversions.booleanValue(remove_aroundBody169$advice(this, key, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * The single read path for every text-stored type. A null from the section means no text under
	 * the key, and every caller then falls back to its default.
	 */
	String getText(String key) {
		return optionsSection.getString(key);
	}

	/**
	 * The read path for every object-stored type. Callers check the result with instanceof, so a
	 * null result and a result of the wrong type both give the default.
	 */
	Object getObject(String key) {
		return optionsSection.getObject(key);
	}

	/**
	 * A missing key gives null rather than an empty array. That is how array getters tell an unset
	 * key (default) from an empty array (text "" splits into zero elements).
	 */
	String[] getTexts(String key) {
		String text = getText(key);
		return text == null ? null : toStrings(text);
	}

	/**
	 * Overwrites whatever text the key held. Setting int 5 after the string "a" leaves "5" for
	 * every text getter.
	 */
	void putText(String key, String text) {
		optionsSection.setString(key, text);
	}

	/**
	 * Used by every object setter. The value is stored as the given object, with no conversion to
	 * text.
	 */
	void putObject(String key, Object value) {
		optionsSection.setObject(key, value);
	}

	/**
	 * Returns the section's own answer, which remove passes through to the caller unchanged.
	 */
	boolean removeKey(String key) {
		return optionsSection.remove(key);
	}

	/**
	 * Each element is followed by a comma, and commas and backslashes inside an element are
	 * escaped: an empty array gives "", an array holding one empty string gives ",".
	 */
	static String toText(Object array) {
		// One builder for the whole array; the result always ends with a comma whenever at least
		// one element was written.
		StringBuilder text = new StringBuilder();
		// Array.get boxes each primitive, so this one method serves boolean, int, long, float,
		// double and String arrays alike.
		for (int i = 0; i < Array.getLength(array); i++) {
			// Element text is the boxed value's toString. For example, true gives "true", 1.5f
			// gives "1.5" and 2L gives "2".
			String element = Array.get(array, i).toString();
			// Backslashes are doubled before commas are escaped. In the other order, the backslash
			// added before a comma would itself be doubled, and the comma would split the element.
			// Example: {"a,b", "c\"} becomes a\,b,c\\, .
			text.append(element.replace("\\", "\\\\").replace(",", "\\,")).append(',');
		}
		// A non-empty array always ends with a comma, for example {1, -2} gives "1,-2,". An empty
		// array gives "".
		return text.toString();
	}

	/**
	 * The inverse of toText: it walks the text once, a backslash takes the next character
	 * literally, and an unescaped comma ends an element. Text after the last unescaped comma is
	 * not returned, so "1,2" gives only ["1"] and "" gives an empty array.
	 */
	private static String[] toStrings(String text) {
		List<String> elements = new ArrayList<String>();
		StringBuilder element = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// The bound check stops a backslash at the very end of the text from reading past it.
			// That backslash then falls to the else branch and is kept as an ordinary character.
			if (c == '\\' && i + 1 < text.length()) {
				// The pre-increment consumes the escaped character, so the loop's own i++ moves
				// past it. In "a\,b," the comma after the backslash joins the element instead of
				// ending it, giving ["a,b"].
				element.append(text.charAt(++i));
			} else if (c == ',') {
				// Consecutive commas give empty elements: ",," gives two empty strings, and ","
				// alone gives one, matching toText's output for {""}.
				elements.add(element.toString());
				// setLength(0) resets the shared builder so the next element starts empty.
				element.setLength(0);
			} else {
				element.append(c);
			}
		}
		// Only elements closed by a comma reach this list; its size is the array length that every
		// array getter allocates.
		return elements.toArray(new String[elements.size()]);
	}

	/**
	 * Boolean.parseBoolean gives true only for "true" in any letter case and false for every other
	 * non-null text, such as "1" or "yes". The default is used only when no text exists.
	 */
	private static final boolean get_aroundBody0(DataModelAdapter ajc$this, String key, boolean defaultValue, JoinPoint point) {
		String text = ajc$this.getText(key);
		// Unlike the numeric getters, this one has no parse failure to fall back from; any stored
		// text yields a boolean.
		return text == null ? defaultValue : Boolean.parseBoolean(text);
	}

	/**
	 * Runs the body directly when the signature declares exception types; otherwise it runs the
	 * body inside a try that hands any Throwable's stack-trace classes to the aspect's handler and
	 * then rethrows. The caller gets the same result or exception either way.
	 */
	private static final Object get_aroundBody1$advice(DataModelAdapter ajc$this, String key, boolean defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		// The signatures built in ajc$preClinit list no exception types, so for these join points
		// this test is false and the try path runs.
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return Conversions.booleanObject(get_aroundBody0(ajc$this, key, defaultValue, pjp));
		}
		try {
			return Conversions.booleanObject(get_aroundBody0(ajc$this, key, defaultValue, pjp));
		} catch (Throwable throwable) {
			// The handler is read through the aspect's static accessor, and the class context
			// comes from the aspect instance passed in. Nothing is swallowed, because the
			// throwable is rethrown right after.
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Two cases fall back to the default: no text, and text that Integer.parseInt rejects, such as
	 * "3.5", "" or "2147483648", which is above Integer.MAX_VALUE.
	 */
	private static final int get_aroundBody2(DataModelAdapter ajc$this, String key, int defaultValue, JoinPoint point) {
		String text = ajc$this.getText(key);
		if (text == null) {
			return defaultValue;
		}
		try {
			// Leading plus or minus signs are accepted, so text "-7" reads as -7 and "+7" as 7.
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			// Only NumberFormatException is caught here; anything else reaches the advice, which
			// records it and rethrows it.
			return defaultValue;
		}
	}

	/**
	 * Boxes the int with Conversions.intObject because the advice returns Object; get(key, int)
	 * then unboxes it again.
	 */
	private static final Object get_aroundBody3$advice(DataModelAdapter ajc$this, String key, int defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return Conversions.intObject(get_aroundBody2(ajc$this, key, defaultValue, pjp));
		}
		try {
			return Conversions.intObject(get_aroundBody2(ajc$this, key, defaultValue, pjp));
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * A long written as "9223372036854775807" reads back exactly. Text with a decimal point, such
	 * as the "1.0" that set(key, 1.0) writes, falls back to the default.
	 */
	private static final long get_aroundBody4(DataModelAdapter ajc$this, String key, long defaultValue, JoinPoint point) {
		String text = ajc$this.getText(key);
		if (text == null) {
			return defaultValue;
		}
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Same as the int advice, but it boxes with longObject, matching longValue in get(key, long).
	 */
	private static final Object get_aroundBody5$advice(DataModelAdapter ajc$this, String key, long defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return Conversions.longObject(get_aroundBody4(ajc$this, key, defaultValue, pjp));
		}
		try {
			return Conversions.longObject(get_aroundBody4(ajc$this, key, defaultValue, pjp));
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Float.parseFloat accepts forms the int and long parsers refuse, such as "1e3" (1000.0),
	 * "NaN" and "Infinity". Text written by set(key, 5) reads back as 5.0.
	 */
	private static final float get_aroundBody6(DataModelAdapter ajc$this, String key, float defaultValue, JoinPoint point) {
		String text = ajc$this.getText(key);
		if (text == null) {
			return defaultValue;
		}
		try {
			return Float.parseFloat(text);
		} catch (NumberFormatException e) {
			// Text such as "abc" or "" gives the default instead of an exception.
			return defaultValue;
		}
	}

	/**
	 * Boxes with floatObject; the caller's floatValue gives back the parsed float.
	 */
	private static final Object get_aroundBody7$advice(DataModelAdapter ajc$this, String key, float defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return Conversions.floatObject(get_aroundBody6(ajc$this, key, defaultValue, pjp));
		}
		try {
			return Conversions.floatObject(get_aroundBody6(ajc$this, key, defaultValue, pjp));
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Text written by set(key, float), such as "0.1", is parsed as the double nearest 0.1, not as
	 * the float's exact value widened.
	 */
	private static final double get_aroundBody8(DataModelAdapter ajc$this, String key, double defaultValue, JoinPoint point) {
		String text = ajc$this.getText(key);
		if (text == null) {
			return defaultValue;
		}
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Boxes with doubleObject so the double passes through the advice's Object result.
	 */
	private static final Object get_aroundBody9$advice(DataModelAdapter ajc$this, String key, double defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return Conversions.doubleObject(get_aroundBody8(ajc$this, key, defaultValue, pjp));
		}
		try {
			return Conversions.doubleObject(get_aroundBody8(ajc$this, key, defaultValue, pjp));
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Empty text counts as a value: set(key, "") followed by this read gives "", not the default.
	 */
	private static final String get_aroundBody10(DataModelAdapter ajc$this, String key, String defaultValue, JoinPoint point) {
		String text = ajc$this.getText(key);
		return text == null ? defaultValue : text;
	}

	/**
	 * No conversion on either side: the body's String is returned as Object and cast back in
	 * get(key, String).
	 */
	private static final Object get_aroundBody11$advice(DataModelAdapter ajc$this, String key, String defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody10(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody10(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * A null from getObject fails instanceof too, so a missing key and a value of another type
	 * both give the default.
	 */
	private static final JointPositions get_aroundBody12(DataModelAdapter ajc$this, String key, JointPositions defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof JointPositions ? (JointPositions) value : defaultValue;
	}

	/**
	 * Object getters return the body's result as it is; the public method casts it back to the
	 * requested type.
	 */
	private static final Object get_aroundBody13$advice(DataModelAdapter ajc$this, String key, JointPositions defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody12(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody12(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Any Variable the section holds under the key is returned, whether or not it is an
	 * AbstractVariable.
	 */
	private static final Variable get_aroundBody14(DataModelAdapter ajc$this, String key, Variable defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Variable ? (Variable) value : defaultValue;
	}

	private static final Object get_aroundBody15$advice(DataModelAdapter ajc$this, String key, Variable defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody14(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody14(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * An Acceleration stored under another key type's name, for example read back as Speed, is not
	 * converted; the check is by exact interface.
	 */
	private static final Acceleration get_aroundBody16(DataModelAdapter ajc$this, String key, Acceleration defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Acceleration ? (Acceleration) value : defaultValue;
	}

	private static final Object get_aroundBody17$advice(DataModelAdapter ajc$this, String key, Acceleration defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody16(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody16(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Returns the stored Angle object or the default; no unit or value is examined.
	 */
	private static final Angle get_aroundBody18(DataModelAdapter ajc$this, String key, Angle defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Angle ? (Angle) value : defaultValue;
	}

	private static final Object get_aroundBody19$advice(DataModelAdapter ajc$this, String key, Angle defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody18(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody18(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Matches only objects that are AngularAcceleration, so an Acceleration stored under the same
	 * key gives the default.
	 */
	private static final AngularAcceleration get_aroundBody20(DataModelAdapter ajc$this, String key, AngularAcceleration defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof AngularAcceleration ? (AngularAcceleration) value : defaultValue;
	}

	private static final Object get_aroundBody21$advice(DataModelAdapter ajc$this, String key, AngularAcceleration defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody20(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody20(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * The same instanceof pattern as the other object getters, for AngularSpeed.
	 */
	private static final AngularSpeed get_aroundBody22(DataModelAdapter ajc$this, String key, AngularSpeed defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof AngularSpeed ? (AngularSpeed) value : defaultValue;
	}

	private static final Object get_aroundBody23$advice(DataModelAdapter ajc$this, String key, AngularSpeed defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody22(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody22(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Returns the stored Current or the default.
	 */
	private static final Current get_aroundBody24(DataModelAdapter ajc$this, String key, Current defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Current ? (Current) value : defaultValue;
	}

	private static final Object get_aroundBody25$advice(DataModelAdapter ajc$this, String key, Current defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody24(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody24(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Returns the stored Force or the default; a Torque stored under the key gives the default.
	 */
	private static final Force get_aroundBody26(DataModelAdapter ajc$this, String key, Force defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Force ? (Force) value : defaultValue;
	}

	private static final Object get_aroundBody27$advice(DataModelAdapter ajc$this, String key, Force defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody26(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody26(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Returns the stored Length or the default.
	 */
	private static final Length get_aroundBody28(DataModelAdapter ajc$this, String key, Length defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Length ? (Length) value : defaultValue;
	}

	private static final Object get_aroundBody29$advice(DataModelAdapter ajc$this, String key, Length defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody28(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody28(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Returns the stored Pose or the default. A missing key gives the default even when the
	 * default itself is null.
	 */
	private static final Pose get_aroundBody30(DataModelAdapter ajc$this, String key, Pose defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Pose ? (Pose) value : defaultValue;
	}

	private static final Object get_aroundBody31$advice(DataModelAdapter ajc$this, String key, Pose defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody30(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody30(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Returns the stored Position or the default.
	 */
	private static final Position get_aroundBody32(DataModelAdapter ajc$this, String key, Position defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Position ? (Position) value : defaultValue;
	}

	private static final Object get_aroundBody33$advice(DataModelAdapter ajc$this, String key, Position defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody32(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody32(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Returns the stored Rotation or the default.
	 */
	private static final Rotation get_aroundBody34(DataModelAdapter ajc$this, String key, Rotation defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Rotation ? (Rotation) value : defaultValue;
	}

	private static final Object get_aroundBody35$advice(DataModelAdapter ajc$this, String key, Rotation defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody34(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody34(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Returns the stored Speed or the default; an AngularSpeed stored under the same key does not
	 * match.
	 */
	private static final Speed get_aroundBody36(DataModelAdapter ajc$this, String key, Speed defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Speed ? (Speed) value : defaultValue;
	}

	private static final Object get_aroundBody37$advice(DataModelAdapter ajc$this, String key, Speed defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody36(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody36(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Returns the stored Time or the default.
	 */
	private static final Time get_aroundBody38(DataModelAdapter ajc$this, String key, Time defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Time ? (Time) value : defaultValue;
	}

	private static final Object get_aroundBody39$advice(DataModelAdapter ajc$this, String key, Time defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody38(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody38(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Returns the stored Torque or the default.
	 */
	private static final Torque get_aroundBody40(DataModelAdapter ajc$this, String key, Torque defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Torque ? (Torque) value : defaultValue;
	}

	private static final Object get_aroundBody41$advice(DataModelAdapter ajc$this, String key, Torque defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody40(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody40(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Returns the stored Voltage or the default; this is the last object getter before the array
	 * getters.
	 */
	private static final Voltage get_aroundBody42(DataModelAdapter ajc$this, String key, Voltage defaultValue, JoinPoint point) {
		Object value = ajc$this.getObject(key);
		return value instanceof Voltage ? (Voltage) value : defaultValue;
	}

	private static final Object get_aroundBody43$advice(DataModelAdapter ajc$this, String key, Voltage defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody42(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody42(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Elements other than "true" in any letter case become false, so "true,x," gives {true,
	 * false}. Only a missing key gives the default.
	 */
	private static final boolean[] get_aroundBody44(DataModelAdapter ajc$this, String key, boolean[] defaultValue, JoinPoint point) {
		String[] texts = ajc$this.getTexts(key);
		if (texts == null) {
			return defaultValue;
		}
		// The result is sized from the element count, so an empty stored text gives a zero-length
		// array rather than the default.
		boolean[] values = new boolean[texts.length];
		try {
			for (int i = 0; i < texts.length; i++) {
				values[i] = Boolean.parseBoolean(texts[i]);
			}
		} catch (NumberFormatException e) {
			return defaultValue;
		}
		return values;
	}

	private static final Object get_aroundBody45$advice(DataModelAdapter ajc$this, String key, boolean[] defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody44(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody44(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * One bad element discards the whole array: "1,x," gives the default, not {1, 0}, and values
	 * already parsed into the new array are dropped with it.
	 */
	private static final int[] get_aroundBody46(DataModelAdapter ajc$this, String key, int[] defaultValue, JoinPoint point) {
		String[] texts = ajc$this.getTexts(key);
		if (texts == null) {
			return defaultValue;
		}
		// Allocated before parsing, so its length always equals the number of comma-ended
		// elements, e.g. 2 for "1,2,".
		int[] values = new int[texts.length];
		try {
			for (int i = 0; i < texts.length; i++) {
				values[i] = Integer.parseInt(texts[i]);
			}
		} catch (NumberFormatException e) {
			return defaultValue;
		}
		return values;
	}

	private static final Object get_aroundBody47$advice(DataModelAdapter ajc$this, String key, int[] defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody46(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody46(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Each element must be a whole number in long range. "1,2.5," gives the default because "2.5"
	 * does not parse.
	 */
	private static final long[] get_aroundBody48(DataModelAdapter ajc$this, String key, long[] defaultValue, JoinPoint point) {
		String[] texts = ajc$this.getTexts(key);
		if (texts == null) {
			return defaultValue;
		}
		long[] values = new long[texts.length];
		try {
			for (int i = 0; i < texts.length; i++) {
				values[i] = Long.parseLong(texts[i]);
			}
		} catch (NumberFormatException e) {
			return defaultValue;
		}
		return values;
	}

	private static final Object get_aroundBody49$advice(DataModelAdapter ajc$this, String key, long[] defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody48(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody48(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Elements are parsed with Float.parseFloat, so "1,2.5," gives {1.0f, 2.5f}, and text from an
	 * int array reads as floats.
	 */
	private static final float[] get_aroundBody50(DataModelAdapter ajc$this, String key, float[] defaultValue, JoinPoint point) {
		String[] texts = ajc$this.getTexts(key);
		if (texts == null) {
			return defaultValue;
		}
		float[] values = new float[texts.length];
		try {
			for (int i = 0; i < texts.length; i++) {
				values[i] = Float.parseFloat(texts[i]);
			}
		} catch (NumberFormatException e) {
			return defaultValue;
		}
		return values;
	}

	private static final Object get_aroundBody51$advice(DataModelAdapter ajc$this, String key, float[] defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody50(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody50(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Elements are parsed with Double.parseDouble, so "0.1,1e2," gives {0.1, 100.0}. Any
	 * unparsable element gives the default for the whole array.
	 */
	private static final double[] get_aroundBody52(DataModelAdapter ajc$this, String key, double[] defaultValue, JoinPoint point) {
		String[] texts = ajc$this.getTexts(key);
		if (texts == null) {
			return defaultValue;
		}
		double[] values = new double[texts.length];
		try {
			for (int i = 0; i < texts.length; i++) {
				values[i] = Double.parseDouble(texts[i]);
			}
		} catch (NumberFormatException e) {
			return defaultValue;
		}
		return values;
	}

	private static final Object get_aroundBody53$advice(DataModelAdapter ajc$this, String key, double[] defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody52(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody52(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * There is no parsing step, so any stored text comes back split, including text written by
	 * set(key, String). "abc" with no trailing comma gives an empty array.
	 */
	private static final String[] get_aroundBody54(DataModelAdapter ajc$this, String key, String[] defaultValue, JoinPoint point) {
		String[] texts = ajc$this.getTexts(key);
		return texts == null ? defaultValue : texts;
	}

	private static final Object get_aroundBody55$advice(DataModelAdapter ajc$this, String key, String[] defaultValue, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return get_aroundBody54(ajc$this, key, defaultValue, pjp);
		}
		try {
			return get_aroundBody54(ajc$this, key, defaultValue, pjp);
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * String.valueOf(true) writes "true", the only text the boolean getter reads back as true.
	 */
	private static final void set_aroundBody56(DataModelAdapter ajc$this, String key, boolean value, JoinPoint point) {
		ajc$this.putText(key, String.valueOf(value));
	}

	/**
	 * The same recording-and-rethrow wrapper as the getters. The body returns nothing, so the
	 * advice returns null for its Object result.
	 */
	private static final Object set_aroundBody57$advice(DataModelAdapter ajc$this, String key, boolean value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody56(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody56(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	// called by the woven closure DataModelAdapter$AjcClosure59
	static final void set_aroundBody58(DataModelAdapter ajc$this, String key, boolean value, JoinPoint point) {
		// Looks up the aspect instance on each call and casts the join point the closure was given
		// back to ProceedingJoinPoint for the advice.
		set_aroundBody57$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * set(key, -7) stores "-7", which the int, long, float and double getters can all parse.
	 */
	private static final void set_aroundBody60(DataModelAdapter ajc$this, String key, int value, JoinPoint point) {
		ajc$this.putText(key, String.valueOf(value));
	}

	/**
	 * Void body, so both branches return null after it; a failure is recorded and rethrown only in
	 * the try branch.
	 */
	private static final Object set_aroundBody61$advice(DataModelAdapter ajc$this, String key, int value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody60(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody60(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Plays the same part for int values that set_aroundBody58 plays for booleans: a
	 * package-visible static entry into the advice around set_aroundBody60.
	 */
	static final void set_aroundBody62(DataModelAdapter ajc$this, String key, int value, JoinPoint point) {
		set_aroundBody61$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the full decimal form, e.g. 5000000000 as "5000000000". get(key, int) rejects that
	 * text and returns its default.
	 */
	private static final void set_aroundBody64(DataModelAdapter ajc$this, String key, long value, JoinPoint point) {
		ajc$this.putText(key, String.valueOf(value));
	}

	private static final Object set_aroundBody65$advice(DataModelAdapter ajc$this, String key, long value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody64(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody64(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Entry into the long setter's advice, in the same role as set_aroundBody58.
	 */
	static final void set_aroundBody66(DataModelAdapter ajc$this, String key, long value, JoinPoint point) {
		set_aroundBody65$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Float.toString decides the text: 1.0E10f is written as "1.0E10", which both the float and
	 * double getters parse back.
	 */
	private static final void set_aroundBody68(DataModelAdapter ajc$this, String key, float value, JoinPoint point) {
		ajc$this.putText(key, String.valueOf(value));
	}

	private static final Object set_aroundBody69$advice(DataModelAdapter ajc$this, String key, float value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody68(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody68(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Entry into the float setter's advice, in the same role as set_aroundBody58.
	 */
	static final void set_aroundBody70(DataModelAdapter ajc$this, String key, float value, JoinPoint point) {
		set_aroundBody69$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Whole numbers keep a decimal part, e.g. 2.0 is stored as "2.0", so reading it back with
	 * get(key, int) gives the default.
	 */
	private static final void set_aroundBody72(DataModelAdapter ajc$this, String key, double value, JoinPoint point) {
		ajc$this.putText(key, String.valueOf(value));
	}

	private static final Object set_aroundBody73$advice(DataModelAdapter ajc$this, String key, double value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody72(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody72(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Entry into the double setter's advice, in the same role as set_aroundBody58.
	 */
	static final void set_aroundBody74(DataModelAdapter ajc$this, String key, double value, JoinPoint point) {
		set_aroundBody73$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The text is stored verbatim, with no escaping. A string shaped like an array, such as
	 * "a,b,", reads back through get(key, String[]) as {"a", "b"}.
	 */
	private static final void set_aroundBody76(DataModelAdapter ajc$this, String key, String value, JoinPoint point) {
		ajc$this.putText(key, value);
	}

	private static final Object set_aroundBody77$advice(DataModelAdapter ajc$this, String key, String value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody76(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody76(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Entry into the String setter's advice, in the same role as set_aroundBody58.
	 */
	static final void set_aroundBody78(DataModelAdapter ajc$this, String key, String value, JoinPoint point) {
		set_aroundBody77$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stored as the object itself; unlike the text setters, nothing is converted.
	 */
	private static final void set_aroundBody80(DataModelAdapter ajc$this, String key, JointPositions value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody81$advice(DataModelAdapter ajc$this, String key, JointPositions value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody80(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody80(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Entry into the JointPositions setter's advice, in the same role as set_aroundBody58.
	 */
	static final void set_aroundBody82(DataModelAdapter ajc$this, String key, JointPositions value, JoinPoint point) {
		set_aroundBody81$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Only AbstractVariable instances can be stored: for any other Variable type the cast fails
	 * with ClassCastException before the key is written. The variable is taken in use before
	 * putObject, so it stays in use even if the write then fails.
	 */
	private static final void set_aroundBody84(DataModelAdapter ajc$this, String key, Variable value, JoinPoint point) {
		// A variable put into a model is a variable of the program
		((AbstractVariable) value).takeInUse();
		// The variable is stored as an object, so get(key, Variable) returns it through the
		// instanceof check.
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody85$advice(DataModelAdapter ajc$this, String key, Variable value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody84(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody84(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Entry into the Variable setter's advice, in the same role as set_aroundBody58.
	 */
	static final void set_aroundBody86(DataModelAdapter ajc$this, String key, Variable value, JoinPoint point) {
		set_aroundBody85$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Replaces any earlier object under the key; a text value under the same key is not touched
	 * here.
	 */
	private static final void set_aroundBody88(DataModelAdapter ajc$this, String key, Acceleration value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody89$advice(DataModelAdapter ajc$this, String key, Acceleration value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody88(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody88(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Entry into the Acceleration setter's advice, in the same role as set_aroundBody58.
	 */
	static final void set_aroundBody90(DataModelAdapter ajc$this, String key, Acceleration value, JoinPoint point) {
		set_aroundBody89$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the Angle object under the key.
	 */
	private static final void set_aroundBody92(DataModelAdapter ajc$this, String key, Angle value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody93$advice(DataModelAdapter ajc$this, String key, Angle value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody92(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody92(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody94(DataModelAdapter ajc$this, String key, Angle value, JoinPoint point) {
		set_aroundBody93$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the AngularAcceleration object under the key.
	 */
	private static final void set_aroundBody96(DataModelAdapter ajc$this, String key, AngularAcceleration value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody97$advice(DataModelAdapter ajc$this, String key, AngularAcceleration value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody96(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody96(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody98(DataModelAdapter ajc$this, String key, AngularAcceleration value, JoinPoint point) {
		set_aroundBody97$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the AngularSpeed object under the key.
	 */
	private static final void set_aroundBody100(DataModelAdapter ajc$this, String key, AngularSpeed value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody101$advice(DataModelAdapter ajc$this, String key, AngularSpeed value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody100(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody100(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody102(DataModelAdapter ajc$this, String key, AngularSpeed value, JoinPoint point) {
		set_aroundBody101$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the Current object under the key.
	 */
	private static final void set_aroundBody104(DataModelAdapter ajc$this, String key, Current value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody105$advice(DataModelAdapter ajc$this, String key, Current value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody104(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody104(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody106(DataModelAdapter ajc$this, String key, Current value, JoinPoint point) {
		set_aroundBody105$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the Force object under the key.
	 */
	private static final void set_aroundBody108(DataModelAdapter ajc$this, String key, Force value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody109$advice(DataModelAdapter ajc$this, String key, Force value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody108(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody108(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody110(DataModelAdapter ajc$this, String key, Force value, JoinPoint point) {
		set_aroundBody109$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the Length object under the key; get(key, Length) returns it unchanged.
	 */
	private static final void set_aroundBody112(DataModelAdapter ajc$this, String key, Length value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody113$advice(DataModelAdapter ajc$this, String key, Length value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody112(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody112(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody114(DataModelAdapter ajc$this, String key, Length value, JoinPoint point) {
		set_aroundBody113$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the Pose object under the key.
	 */
	private static final void set_aroundBody116(DataModelAdapter ajc$this, String key, Pose value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody117$advice(DataModelAdapter ajc$this, String key, Pose value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody116(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody116(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody118(DataModelAdapter ajc$this, String key, Pose value, JoinPoint point) {
		set_aroundBody117$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the Position object under the key.
	 */
	private static final void set_aroundBody120(DataModelAdapter ajc$this, String key, Position value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody121$advice(DataModelAdapter ajc$this, String key, Position value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody120(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody120(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody122(DataModelAdapter ajc$this, String key, Position value, JoinPoint point) {
		set_aroundBody121$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the Rotation object under the key.
	 */
	private static final void set_aroundBody124(DataModelAdapter ajc$this, String key, Rotation value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody125$advice(DataModelAdapter ajc$this, String key, Rotation value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody124(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody124(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody126(DataModelAdapter ajc$this, String key, Rotation value, JoinPoint point) {
		set_aroundBody125$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the Speed object under the key.
	 */
	private static final void set_aroundBody128(DataModelAdapter ajc$this, String key, Speed value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody129$advice(DataModelAdapter ajc$this, String key, Speed value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody128(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody128(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody130(DataModelAdapter ajc$this, String key, Speed value, JoinPoint point) {
		set_aroundBody129$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the Time object under the key.
	 */
	private static final void set_aroundBody132(DataModelAdapter ajc$this, String key, Time value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody133$advice(DataModelAdapter ajc$this, String key, Time value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody132(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody132(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody134(DataModelAdapter ajc$this, String key, Time value, JoinPoint point) {
		set_aroundBody133$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the Torque object under the key.
	 */
	private static final void set_aroundBody136(DataModelAdapter ajc$this, String key, Torque value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody137$advice(DataModelAdapter ajc$this, String key, Torque value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody136(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody136(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody138(DataModelAdapter ajc$this, String key, Torque value, JoinPoint point) {
		set_aroundBody137$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Stores the Voltage object under the key; this is the last object setter.
	 */
	private static final void set_aroundBody140(DataModelAdapter ajc$this, String key, Voltage value, JoinPoint point) {
		ajc$this.putObject(key, value);
	}

	private static final Object set_aroundBody141$advice(DataModelAdapter ajc$this, String key, Voltage value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody140(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody140(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody142(DataModelAdapter ajc$this, String key, Voltage value, JoinPoint point) {
		set_aroundBody141$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * {true, false} is stored as "true,false,", and {} as "".
	 */
	private static final void set_aroundBody144(DataModelAdapter ajc$this, String key, boolean[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
	}

	private static final Object set_aroundBody145$advice(DataModelAdapter ajc$this, String key, boolean[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody144(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody144(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody146(DataModelAdapter ajc$this, String key, boolean[] value, JoinPoint point) {
		set_aroundBody145$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * {3, -4} is stored as "3,-4,", which the int, long, float and double array getters all parse.
	 */
	private static final void set_aroundBody148(DataModelAdapter ajc$this, String key, int[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
	}

	private static final Object set_aroundBody149$advice(DataModelAdapter ajc$this, String key, int[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody148(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody148(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Entry into the int array setter's advice, in the same role as set_aroundBody58.
	 */
	static final void set_aroundBody150(DataModelAdapter ajc$this, String key, int[] value, JoinPoint point) {
		set_aroundBody149$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * {5000000000L} is stored as "5000000000,"; get(key, int[]) then gives its default, since that
	 * element does not fit in an int.
	 */
	private static final void set_aroundBody152(DataModelAdapter ajc$this, String key, long[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
	}

	private static final Object set_aroundBody153$advice(DataModelAdapter ajc$this, String key, long[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody152(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody152(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody154(DataModelAdapter ajc$this, String key, long[] value, JoinPoint point) {
		set_aroundBody153$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * {1.5f, -0.25f} is stored as "1.5,-0.25,".
	 */
	private static final void set_aroundBody156(DataModelAdapter ajc$this, String key, float[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
	}

	private static final Object set_aroundBody157$advice(DataModelAdapter ajc$this, String key, float[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody156(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody156(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody158(DataModelAdapter ajc$this, String key, float[] value, JoinPoint point) {
		set_aroundBody157$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * {0.1, 2.0} is stored as "0.1,2.0,", so reading it back with get(key, int[]) gives the
	 * default.
	 */
	private static final void set_aroundBody160(DataModelAdapter ajc$this, String key, double[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
	}

	private static final Object set_aroundBody161$advice(DataModelAdapter ajc$this, String key, double[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody160(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody160(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	static final void set_aroundBody162(DataModelAdapter ajc$this, String key, double[] value, JoinPoint point) {
		set_aroundBody161$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Escaping keeps elements with commas intact: {"x,y"} is stored as "x\,y,", which get(key,
	 * String[]) reads back as {"x,y"}.
	 */
	private static final void set_aroundBody164(DataModelAdapter ajc$this, String key, String[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
	}

	private static final Object set_aroundBody165$advice(DataModelAdapter ajc$this, String key, String[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody164(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody164(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Entry into the String array setter's advice, the last of the package-visible entries that
	 * follow set_aroundBody58's pattern.
	 */
	static final void set_aroundBody166(DataModelAdapter ajc$this, String key, String[] value, JoinPoint point) {
		set_aroundBody165$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Delegates to removeKey; both text and object values go through the same section remove.
	 */
	private static final boolean remove_aroundBody168(DataModelAdapter ajc$this, String key, JoinPoint point) {
		return ajc$this.removeKey(key);
	}

	/**
	 * Same wrapper as the getters, boxing the boolean with booleanObject for the Object result.
	 */
	private static final Object remove_aroundBody169$advice(DataModelAdapter ajc$this, String key, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return Conversions.booleanObject(remove_aroundBody168(ajc$this, key, pjp));
		}
		try {
			return Conversions.booleanObject(remove_aroundBody168(ajc$this, key, pjp));
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Builds one static part for each public get, set and remove, using a single Factory bound to
	 * this class. Each method signature records the modifiers "1" (Modifier.PUBLIC), the name, the
	 * declaring class, the parameter types and names joined by colons, an empty exception list and
	 * the return type.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("DataModelAdapter.java", DataModelAdapter.class);
		// The first part describes get(String, boolean); its order matches the field numbering
		// that the public methods rely on.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:boolean", "key:defaultValue", "", "boolean"), 140);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:int", "key:defaultValue", "", "int"), 146);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:long", "key:defaultValue", "", "long"), 152);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:float", "key:defaultValue", "", "float"), 158);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:double", "key:defaultValue", "", "double"), 164);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:java.lang.String", "key:defaultValue", "", "java.lang.String"), 170);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.jointposition.JointPositions", "key:defaultValue", "", "com.ur.urcap.api.domain.value.jointposition.JointPositions"), 176);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.variable.Variable", "key:defaultValue", "", "com.ur.urcap.api.domain.variable.Variable"), 182);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Acceleration", "key:defaultValue", "", "com.ur.urcap.api.domain.value.simple.Acceleration"), 188);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Angle", "key:defaultValue", "", "com.ur.urcap.api.domain.value.simple.Angle"), 194);
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.AngularAcceleration", "key:defaultValue", "", "com.ur.urcap.api.domain.value.simple.AngularAcceleration"), 200);
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.AngularSpeed", "key:defaultValue", "", "com.ur.urcap.api.domain.value.simple.AngularSpeed"), 206);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Current", "key:defaultValue", "", "com.ur.urcap.api.domain.value.simple.Current"), 212);
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Force", "key:defaultValue", "", "com.ur.urcap.api.domain.value.simple.Force"), 218);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Length", "key:defaultValue", "", "com.ur.urcap.api.domain.value.simple.Length"), 224);
		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.Pose", "key:defaultValue", "", "com.ur.urcap.api.domain.value.Pose"), 230);
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.Position", "key:defaultValue", "", "com.ur.urcap.api.domain.value.Position"), 236);
		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.Rotation", "key:defaultValue", "", "com.ur.urcap.api.domain.value.Rotation"), 242);
		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Speed", "key:defaultValue", "", "com.ur.urcap.api.domain.value.simple.Speed"), 248);
		ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Time", "key:defaultValue", "", "com.ur.urcap.api.domain.value.simple.Time"), 254);
		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Torque", "key:defaultValue", "", "com.ur.urcap.api.domain.value.simple.Torque"), 260);
		ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Voltage", "key:defaultValue", "", "com.ur.urcap.api.domain.value.simple.Voltage"), 266);
		ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[Z", "key:defaultValue", "", "[Z"), 272);
		ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[I", "key:defaultValue", "", "[I"), 278);
		ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[J", "key:defaultValue", "", "[J"), 284);
		ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[F", "key:defaultValue", "", "[F"), 290);
		ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[D", "key:defaultValue", "", "[D"), 296);
		ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[Ljava.lang.String;", "key:defaultValue", "", "[Ljava.lang.String;"), 302);
		// Setter signatures name their second parameter value instead of defaultValue, and they
		// return void.
		ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:boolean", "key:value", "", "void"), 308);
		ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:int", "key:value", "", "void"), 317);
		ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:long", "key:value", "", "void"), 325);
		ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:float", "key:value", "", "void"), 333);
		ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:double", "key:value", "", "void"), 341);
		ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:java.lang.String", "key:value", "", "void"), 349);
		ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.jointposition.JointPositions", "key:value", "", "void"), 357);
		ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.variable.Variable", "key:value", "", "void"), 365);
		ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Acceleration", "key:value", "", "void"), 373);
		ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Angle", "key:value", "", "void"), 381);
		ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.AngularAcceleration", "key:value", "", "void"), 389);
		ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.AngularSpeed", "key:value", "", "void"), 397);
		ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Current", "key:value", "", "void"), 405);
		ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Force", "key:value", "", "void"), 413);
		ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Length", "key:value", "", "void"), 421);
		ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.Pose", "key:value", "", "void"), 429);
		ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.Position", "key:value", "", "void"), 437);
		ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.Rotation", "key:value", "", "void"), 445);
		ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Speed", "key:value", "", "void"), 453);
		ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Time", "key:value", "", "void"), 461);
		ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Torque", "key:value", "", "void"), 469);
		ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Voltage", "key:value", "", "void"), 477);
		ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[Z", "key:value", "", "void"), 485);
		ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[I", "key:value", "", "void"), 493);
		ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[J", "key:value", "", "void"), 501);
		ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[F", "key:value", "", "void"), 509);
		ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[D", "key:value", "", "void"), 517);
		ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String:[Ljava.lang.String;", "key:value", "", "void"), 525);
		// remove's signature has one parameter, so its join point carries only the key.
		ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.ur.urcap.manager.DataModelAdapter", "java.lang.String", "key", "", "boolean"), 533);
	}
}
