/*
 * Stores the key/value data of a URCap program node and sends every write through a chain of
 * aspect advice before the store happens. Each public set overload packs the receiver, key, value
 * and a join point into an Object array and hands a closure over that array to
 * NotNullArgumentAspect. A static step then repacks the same four slots for ProgramUndoRedoAspect,
 * whose closure reaches a static advice method that runs the real body under
 * UncaughtExceptionAspect's exception recording. remove skips the null-argument layer and enters
 * at ProgramUndoRedoAspect. Every body writes through putText, putObject or removeKey and then
 * calls modelChanged, which stays silent while the cloning flag is true.
 */
package com.ur.urcap.manager;

import com.ur.polyscope.viewfacade.aspects.CompoundProgramChange;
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
import com.ur.view.polyscope.interception.ProgramUndoRedoAspect;

import gui.program.NotNull;
import gui.program.TypedProgramNodeModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The DataModel of a URCap program node. Each set and remove is a program change: it runs
 * through ProgramUndoRedoAspect, and the program node is told about it afterwards.
 * <P>
 * A set first goes through NotNullArgumentAspect, then ProgramUndoRedoAspect, then
 * UncaughtExceptionAspect's inlined advice and only then the body.
 */
public class ProgramDataModelAdapter extends DataModelAdapter {

	/**
	 * True while the node is cloned or loaded: the writes of the URCap's createNode then go to a
	 * copy of the model and the node is not told about them.
	 */
	private boolean cloning;

	/**
	 * Static join point parts, one per advised method. ajc$tjp_0 to ajc$tjp_27 follow the set
	 * overloads in the order they are declared, and ajc$tjp_28 belongs to remove. They are
	 * assigned only in ajc$preClinit and afterwards only read, by Factory.makeJP in the public
	 * methods.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	/**
	 * ajc$tjp_7 describes set(String, Variable), the only overload whose body does more than store
	 * and notify.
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
	 * ajc$tjp_22 to ajc$tjp_27 describe the six array overloads, whose parameter types
	 * ajc$preClinit writes in JVM descriptor form.
	 */
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	/**
	 * ajc$tjp_28 is the only part whose signature has a single parameter and a boolean return
	 * type.
	 */
	private static JoinPoint.StaticPart ajc$tjp_28;

	static {
		// Runs when the class is initialised, before any constructor, so every ajc$tjp field is
		// set before the first set or remove passes one to Factory.makeJP.
		ajc$preClinit();
	}

	/**
	 * The cloning argument decides from the start whether writes through this adapter reach the
	 * node's callback. An adapter created with true stays silent until setCloning(false) is
	 * called.
	 */
	public ProgramDataModelAdapter(TypedProgramNodeModel model, boolean cloning) {
		// The model goes only to DataModelAdapter. This class keeps no field for it and works on
		// it through the inherited putText, putObject, removeKey and getCallback members.
		super(model);
		this.cloning = cloning;
	}

	/**
	 * Affects only later writes. Switching back to false sends no notification for writes made
	 * while the flag was true, so the next set, or a remove that finds its key, is the first call
	 * to reach the callback again.
	 */
	public void setCloning(boolean cloning) {
		this.cloning = cloning;
	}

	/**
	 * Each set overload has this shape: make a join point for the call, pack this, key, value and
	 * that join point into an Object array in that order, and hand a closure over the array to
	 * NotNullArgumentAspect. The closures read the slots by index (0 receiver, 1 key, 2 value, 3
	 * join point), so the order must stay as it is. A primitive such as this boolean has to be
	 * boxed with Conversions.booleanObject to fit in the array.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, boolean value) {
		// ajc$tjp_0 identifies this overload. The receiver is passed as both this and target,
		// followed by the arguments, so for set("enabled", true) the join point holds "enabled"
		// and Boolean.TRUE.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, key, Conversions.booleanObject(value));
		// The null-argument aspect is the outermost layer. The undo handling and the store run
		// only if its advice proceeds into the closure.
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		// The value is boxed again rather than taken from the join point. The static step the
		// closure calls takes a primitive boolean, so the closure unboxes slot 2 before calling
		// it.
		Object[] state = new Object[] {this, key, Conversions.booleanObject(value), point};
		// linkClosureAndJoinPoint attaches the closure to the join point, so proceeding inside the
		// aspect's advice runs the closure. Whatever the advice returns is dropped because set
		// returns void.
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure5(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Same chain as the boolean overload, with the int boxed by Conversions.intObject and
	 * described by ajc$tjp_1. For set("count", 42), the join point and slot 2 both hold Integer
	 * 42.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, int value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, key, Conversions.intObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, Conversions.intObject(value), point};
		// This first layer uses AjcClosure11, while set_aroundBody10 hands AjcClosure9 to the undo
		// aspect. Each layer of each overload has its own closure class, so a change to the slot
		// layout has to be matched in both.
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure11(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Long values take the same route, boxed with Conversions.longObject and described by
	 * ajc$tjp_2. The first-layer closure here is AjcClosure17.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, long value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, key, Conversions.longObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, Conversions.longObject(value), point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure17(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Float values are boxed with Conversions.floatObject and described by ajc$tjp_3. The boxed
	 * Float is the argument the null-argument aspect receives, so even 0.0f arrives there as a
	 * non-null object.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, float value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, key, Conversions.floatObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, Conversions.floatObject(value), point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure23(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Double values are boxed with Conversions.doubleObject and described by ajc$tjp_4. Apart from
	 * the box type and closure AjcClosure29, the path matches the other primitive overloads.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, double value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, key, Conversions.doubleObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, Conversions.doubleObject(value), point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure29(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull String value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure35(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * JointPositions takes the object route, with its join point from ajc$tjp_6 and closure
	 * AjcClosure41. The value object itself, not a text form, is what later reaches the body.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull JointPositions value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure41(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Variable values use ajc$tjp_7 and AjcClosure47. This overload's body casts the value to
	 * AbstractVariable, so a Variable that is not an AbstractVariable fails only after the null
	 * and undo layers have been entered.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Variable value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure47(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Acceleration follows the object route with ajc$tjp_8 and AjcClosure53. Its body hands the
	 * object to putObject unchanged.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Acceleration value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure53(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Angle follows the object route with ajc$tjp_9 and AjcClosure59.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Angle value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure59(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * AngularAcceleration follows the object route with ajc$tjp_10 and AjcClosure65.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull AngularAcceleration value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure65(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * AngularSpeed follows the object route with ajc$tjp_11 and AjcClosure71.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull AngularSpeed value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure71(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Current follows the object route with ajc$tjp_12 and AjcClosure77.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Current value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure77(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Force follows the object route with ajc$tjp_13 and AjcClosure83.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Force value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure83(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Length follows the object route with ajc$tjp_14 and AjcClosure89.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Length value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure89(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Pose follows the object route with ajc$tjp_15 and AjcClosure95. Pose, Position and Rotation
	 * come from the value package rather than its simple subpackage, but the chain is the same.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Pose value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure95(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Position follows the object route with ajc$tjp_16 and AjcClosure101.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Position value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure101(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Rotation follows the object route with ajc$tjp_17 and AjcClosure107.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Rotation value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure107(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Speed follows the object route with ajc$tjp_18 and AjcClosure113.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Speed value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure113(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Time follows the object route with ajc$tjp_19 and AjcClosure119.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Time value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure119(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Torque follows the object route with ajc$tjp_20 and AjcClosure125.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Torque value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure125(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Voltage follows the object route with ajc$tjp_21 and AjcClosure131. It is the last overload
	 * whose body uses putObject.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull Voltage value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure131(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * An array is an object, so nothing is boxed: the array reference goes into both the join
	 * point and slot 2. Its body turns it into text, unlike the value-type overloads. The join
	 * point comes from ajc$tjp_22 and the closure is AjcClosure137.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull boolean[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure137(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * int[] takes the array route with ajc$tjp_23 and AjcClosure143. Its body converts the array
	 * with toText before putText.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull int[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure143(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * long[] takes the array route with ajc$tjp_24 and AjcClosure149.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull long[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure149(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * float[] takes the array route with ajc$tjp_25 and AjcClosure155.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull float[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure155(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * double[] takes the array route with ajc$tjp_26 and AjcClosure161.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull double[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure161(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * String[] takes the array route with ajc$tjp_27 and AjcClosure167. It is the last set
	 * overload and the last to enter through NotNullArgumentAspect.
	 */
	@Override
	@CompoundProgramChange
	public void set(@NotNull String key, @NotNull String[] value) {
		JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, key, value);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure167(state).linkClosureAndJoinPoint(69648));
	}

	@Override
	@CompoundProgramChange
	public boolean remove(String key) {
		// ajc$tjp_28 carries only the key, so the state array has three slots: receiver, key and
		// join point.
		JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, key);
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {this, key, point};
		// The undo aspect returns an Object. Conversions.booleanValue unboxes it into the boolean
		// the caller gets, which is true only when the body reported a removal.
		return Conversions.booleanValue(aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure171(state).linkClosureAndJoinPoint(69648)));
	}

	/**
	 * Tells the program node that its data changed, unless the node is being cloned or loaded.
	 */
	private void modelChanged() {
		// Skipped while cloning is true or when getCallback returns null, so each write notifies
		// either once or not at all. Every set body calls this exactly once, after its store, and
		// remove calls it only when a key was actually removed.
		if (!cloning && getCallback() != null) {
			getCallback().modelChanged();
		}
	}

	/**
	 * Boolean body: String.valueOf turns true into "true" and false into "false" before putText.
	 * modelChanged runs only after the store, so the callback fires with the new text already in
	 * the model.
	 */
	private static final void set_aroundBody0(ProgramDataModelAdapter ajc$this, String key, boolean value, JoinPoint point) {
		ajc$this.putText(key, String.valueOf(value));
		ajc$this.modelChanged();
	}

	/**
	 * UncaughtExceptionAspect's advice for the boolean set, held here as a static method. It
	 * returns Object because advice results travel as Objects, and null stands for the void
	 * result.
	 */
	private static final Object set_aroundBody1$advice(ProgramDataModelAdapter ajc$this, String key, boolean value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		// When the join point's signature is a MethodSignature that declares checked exceptions,
		// the body runs without the catch and anything it throws passes out unrecorded.
		// ajc$preClinit builds every signature in this class with an empty exception list.
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody0(ajc$this, key, value, pjp);
			return null;
		}
		// Otherwise the body runs under a catch of every Throwable, errors included. The handler
		// records the stack-trace classes from the aspect's class context for that throwable, and
		// then the throwable is rethrown unchanged.
		try {
			set_aroundBody0(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			// Rethrowing keeps the failure visible to the undo and null-argument layers above.
			// This advice records an exception but never swallows it.
			throw throwable;
		}
	}

	// called by the woven closure ProgramDataModelAdapter$AjcClosure3, inside ProgramUndoRedoAspect
	static final void set_aroundBody2(ProgramDataModelAdapter ajc$this, String key, boolean value, JoinPoint point) {
		// The same join point is passed as both thisJoinPoint and pjp. The cast needs the object
		// Factory.makeJP built in set to be a ProceedingJoinPoint; otherwise it throws
		// ClassCastException before the body runs.
		set_aroundBody1$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	// called by the woven closure ProgramDataModelAdapter$AjcClosure5, inside NotNullArgumentAspect
	static final void set_aroundBody4(ProgramDataModelAdapter ajc$this, String key, boolean value, JoinPoint point) {
		// Second layer for the boolean overload: pack the same four slots again and give
		// ProgramUndoRedoAspect the closure AjcClosure3, whose run unboxes slot 2 and calls
		// set_aroundBody2.
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, Conversions.booleanObject(value), point};
		// By the time this runs, the null-argument layer has already let the call through. The
		// undo aspect is the last layer before the exception advice and the store.
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure3(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Int body: String.valueOf stores 42 as "42" and -7 as "-7", then notifies, in the same order
	 * as the boolean body.
	 */
	private static final void set_aroundBody6(ProgramDataModelAdapter ajc$this, String key, int value, JoinPoint point) {
		ajc$this.putText(key, String.valueOf(value));
		ajc$this.modelChanged();
	}

	/**
	 * Same exception handling as the boolean advice, for an int argument. Any Throwable from
	 * putText or from modelChanged is recorded and rethrown.
	 */
	private static final Object set_aroundBody7$advice(ProgramDataModelAdapter ajc$this, String key, int value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody6(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody6(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for int: enters the exception advice with the aspect's instance and the join
	 * point cast to ProceedingJoinPoint.
	 */
	static final void set_aroundBody8(ProgramDataModelAdapter ajc$this, String key, int value, JoinPoint point) {
		set_aroundBody7$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for int: reboxes the value with Conversions.intObject and passes AjcClosure9 to
	 * ProgramUndoRedoAspect.
	 */
	static final void set_aroundBody10(ProgramDataModelAdapter ajc$this, String key, int value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, Conversions.intObject(value), point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure9(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * String.valueOf writes a long as plain digits with no suffix, so 9000000000L is stored as
	 * "9000000000".
	 */
	private static final void set_aroundBody12(ProgramDataModelAdapter ajc$this, String key, long value, JoinPoint point) {
		ajc$this.putText(key, String.valueOf(value));
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for the long overload. The branch on declared exceptions and the
	 * record-then-rethrow catch match the other overloads.
	 */
	private static final Object set_aroundBody13$advice(ProgramDataModelAdapter ajc$this, String key, long value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody12(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody12(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for long: passes the join point on as a ProceedingJoinPoint to the exception
	 * advice.
	 */
	static final void set_aroundBody14(ProgramDataModelAdapter ajc$this, String key, long value, JoinPoint point) {
		set_aroundBody13$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for long: boxes with Conversions.longObject and gives AjcClosure15 to the undo
	 * aspect.
	 */
	static final void set_aroundBody16(ProgramDataModelAdapter ajc$this, String key, long value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, Conversions.longObject(value), point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure15(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * String.valueOf on a float stores 1.5f as "1.5" and 1e10f as "1.0E10". Very large or very
	 * small values switch to exponent form.
	 */
	private static final void set_aroundBody18(ProgramDataModelAdapter ajc$this, String key, float value, JoinPoint point) {
		ajc$this.putText(key, String.valueOf(value));
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for the float overload, with the same two branches as the others.
	 */
	private static final Object set_aroundBody19$advice(ProgramDataModelAdapter ajc$this, String key, float value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody18(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody18(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for float: enters the exception advice with the join point cast to
	 * ProceedingJoinPoint.
	 */
	static final void set_aroundBody20(ProgramDataModelAdapter ajc$this, String key, float value, JoinPoint point) {
		set_aroundBody19$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for float: boxes with Conversions.floatObject and gives AjcClosure21 to the
	 * undo aspect.
	 */
	static final void set_aroundBody22(ProgramDataModelAdapter ajc$this, String key, float value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, Conversions.floatObject(value), point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure21(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Doubles are also stored through String.valueOf, so 0.25 becomes "0.25" and 1e-5 becomes
	 * "1.0E-5".
	 */
	private static final void set_aroundBody24(ProgramDataModelAdapter ajc$this, String key, double value, JoinPoint point) {
		ajc$this.putText(key, String.valueOf(value));
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for the double overload, recording any Throwable before rethrowing it.
	 */
	private static final Object set_aroundBody25$advice(ProgramDataModelAdapter ajc$this, String key, double value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody24(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody24(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for double, entering the exception advice.
	 */
	static final void set_aroundBody26(ProgramDataModelAdapter ajc$this, String key, double value, JoinPoint point) {
		set_aroundBody25$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for double: boxes with Conversions.doubleObject and gives AjcClosure27 to the
	 * undo aspect.
	 */
	static final void set_aroundBody28(ProgramDataModelAdapter ajc$this, String key, double value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, Conversions.doubleObject(value), point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure27(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * The text is stored exactly as passed, with no conversion, and the node is then notified.
	 */
	private static final void set_aroundBody30(ProgramDataModelAdapter ajc$this, String key, String value, JoinPoint point) {
		ajc$this.putText(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for the String overload. The body's only call that can throw here is
	 * putText or modelChanged.
	 */
	private static final Object set_aroundBody31$advice(ProgramDataModelAdapter ajc$this, String key, String value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody30(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody30(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for String, entering the exception advice.
	 */
	static final void set_aroundBody32(ProgramDataModelAdapter ajc$this, String key, String value, JoinPoint point) {
		set_aroundBody31$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for String: the value needs no boxing, so it goes into slot 2 as is, with
	 * AjcClosure33 for the undo aspect.
	 */
	static final void set_aroundBody34(ProgramDataModelAdapter ajc$this, String key, String value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure33(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Object values go to putObject unchanged rather than through a text form. The store still
	 * comes before the notification.
	 */
	private static final void set_aroundBody36(ProgramDataModelAdapter ajc$this, String key, JointPositions value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for JointPositions, with the same branches as the text overloads.
	 */
	private static final Object set_aroundBody37$advice(ProgramDataModelAdapter ajc$this, String key, JointPositions value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody36(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody36(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for JointPositions, entering the exception advice.
	 */
	static final void set_aroundBody38(ProgramDataModelAdapter ajc$this, String key, JointPositions value, JoinPoint point) {
		set_aroundBody37$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for JointPositions: repacks the four slots and gives AjcClosure39 to the undo
	 * aspect.
	 */
	static final void set_aroundBody40(ProgramDataModelAdapter ajc$this, String key, JointPositions value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure39(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * If the value is not an AbstractVariable, the cast throws ClassCastException before anything
	 * is stored, and the exception advice records it on its way out.
	 */
	private static final void set_aroundBody42(ProgramDataModelAdapter ajc$this, String key, Variable value, JoinPoint point) {
		// A variable put into a model is a variable of the program
		((AbstractVariable) value).takeInUse();
		// putObject runs only after takeInUse returns, so a throw from takeInUse leaves the model
		// unchanged and the node unnotified.
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Variable. It also covers the cast and takeInUse, not just the store.
	 */
	private static final Object set_aroundBody43$advice(ProgramDataModelAdapter ajc$this, String key, Variable value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody42(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody42(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for Variable, entering the exception advice.
	 */
	static final void set_aroundBody44(ProgramDataModelAdapter ajc$this, String key, Variable value, JoinPoint point) {
		set_aroundBody43$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Variable: repacks the four slots and gives AjcClosure45 to the undo aspect.
	 */
	static final void set_aroundBody46(ProgramDataModelAdapter ajc$this, String key, Variable value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure45(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Acceleration is stored as the object itself through putObject, then the node is notified.
	 */
	private static final void set_aroundBody48(ProgramDataModelAdapter ajc$this, String key, Acceleration value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Acceleration.
	 */
	private static final Object set_aroundBody49$advice(ProgramDataModelAdapter ajc$this, String key, Acceleration value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody48(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody48(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for Acceleration, entering the exception advice.
	 */
	static final void set_aroundBody50(ProgramDataModelAdapter ajc$this, String key, Acceleration value, JoinPoint point) {
		set_aroundBody49$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Acceleration, using AjcClosure51 for the undo aspect.
	 */
	static final void set_aroundBody52(ProgramDataModelAdapter ajc$this, String key, Acceleration value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure51(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Angle is stored as the object itself through putObject, then the node is notified.
	 */
	private static final void set_aroundBody54(ProgramDataModelAdapter ajc$this, String key, Angle value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Angle.
	 */
	private static final Object set_aroundBody55$advice(ProgramDataModelAdapter ajc$this, String key, Angle value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody54(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody54(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for Angle, entering the exception advice.
	 */
	static final void set_aroundBody56(ProgramDataModelAdapter ajc$this, String key, Angle value, JoinPoint point) {
		set_aroundBody55$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Angle, using AjcClosure57 for the undo aspect.
	 */
	static final void set_aroundBody58(ProgramDataModelAdapter ajc$this, String key, Angle value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure57(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * AngularAcceleration is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody60(ProgramDataModelAdapter ajc$this, String key, AngularAcceleration value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for AngularAcceleration.
	 */
	private static final Object set_aroundBody61$advice(ProgramDataModelAdapter ajc$this, String key, AngularAcceleration value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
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
	 * Third layer for AngularAcceleration, entering the exception advice.
	 */
	static final void set_aroundBody62(ProgramDataModelAdapter ajc$this, String key, AngularAcceleration value, JoinPoint point) {
		set_aroundBody61$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for AngularAcceleration, using AjcClosure63 for the undo aspect.
	 */
	static final void set_aroundBody64(ProgramDataModelAdapter ajc$this, String key, AngularAcceleration value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure63(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * AngularSpeed is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody66(ProgramDataModelAdapter ajc$this, String key, AngularSpeed value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for AngularSpeed.
	 */
	private static final Object set_aroundBody67$advice(ProgramDataModelAdapter ajc$this, String key, AngularSpeed value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody66(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody66(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for AngularSpeed, entering the exception advice.
	 */
	static final void set_aroundBody68(ProgramDataModelAdapter ajc$this, String key, AngularSpeed value, JoinPoint point) {
		set_aroundBody67$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for AngularSpeed, using AjcClosure69 for the undo aspect.
	 */
	static final void set_aroundBody70(ProgramDataModelAdapter ajc$this, String key, AngularSpeed value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure69(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Current is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody72(ProgramDataModelAdapter ajc$this, String key, Current value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Current.
	 */
	private static final Object set_aroundBody73$advice(ProgramDataModelAdapter ajc$this, String key, Current value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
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
	 * Third layer for Current, entering the exception advice.
	 */
	static final void set_aroundBody74(ProgramDataModelAdapter ajc$this, String key, Current value, JoinPoint point) {
		set_aroundBody73$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Current, using AjcClosure75 for the undo aspect.
	 */
	static final void set_aroundBody76(ProgramDataModelAdapter ajc$this, String key, Current value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure75(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Force is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody78(ProgramDataModelAdapter ajc$this, String key, Force value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Force.
	 */
	private static final Object set_aroundBody79$advice(ProgramDataModelAdapter ajc$this, String key, Force value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody78(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody78(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for Force, entering the exception advice.
	 */
	static final void set_aroundBody80(ProgramDataModelAdapter ajc$this, String key, Force value, JoinPoint point) {
		set_aroundBody79$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Force, using AjcClosure81 for the undo aspect.
	 */
	static final void set_aroundBody82(ProgramDataModelAdapter ajc$this, String key, Force value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure81(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Length is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody84(ProgramDataModelAdapter ajc$this, String key, Length value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Length.
	 */
	private static final Object set_aroundBody85$advice(ProgramDataModelAdapter ajc$this, String key, Length value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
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
	 * Third layer for Length, entering the exception advice.
	 */
	static final void set_aroundBody86(ProgramDataModelAdapter ajc$this, String key, Length value, JoinPoint point) {
		set_aroundBody85$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Length, using AjcClosure87 for the undo aspect.
	 */
	static final void set_aroundBody88(ProgramDataModelAdapter ajc$this, String key, Length value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure87(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Pose is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody90(ProgramDataModelAdapter ajc$this, String key, Pose value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Pose.
	 */
	private static final Object set_aroundBody91$advice(ProgramDataModelAdapter ajc$this, String key, Pose value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody90(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody90(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for Pose, entering the exception advice.
	 */
	static final void set_aroundBody92(ProgramDataModelAdapter ajc$this, String key, Pose value, JoinPoint point) {
		set_aroundBody91$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Pose, using AjcClosure93 for the undo aspect.
	 */
	static final void set_aroundBody94(ProgramDataModelAdapter ajc$this, String key, Pose value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure93(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Position is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody96(ProgramDataModelAdapter ajc$this, String key, Position value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Position.
	 */
	private static final Object set_aroundBody97$advice(ProgramDataModelAdapter ajc$this, String key, Position value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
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

	/**
	 * Third layer for Position, entering the exception advice.
	 */
	static final void set_aroundBody98(ProgramDataModelAdapter ajc$this, String key, Position value, JoinPoint point) {
		set_aroundBody97$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Position, using AjcClosure99 for the undo aspect.
	 */
	static final void set_aroundBody100(ProgramDataModelAdapter ajc$this, String key, Position value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure99(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Rotation is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody102(ProgramDataModelAdapter ajc$this, String key, Rotation value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Rotation.
	 */
	private static final Object set_aroundBody103$advice(ProgramDataModelAdapter ajc$this, String key, Rotation value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody102(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody102(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for Rotation, entering the exception advice.
	 */
	static final void set_aroundBody104(ProgramDataModelAdapter ajc$this, String key, Rotation value, JoinPoint point) {
		set_aroundBody103$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Rotation, using AjcClosure105 for the undo aspect.
	 */
	static final void set_aroundBody106(ProgramDataModelAdapter ajc$this, String key, Rotation value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure105(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Speed is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody108(ProgramDataModelAdapter ajc$this, String key, Speed value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Speed.
	 */
	private static final Object set_aroundBody109$advice(ProgramDataModelAdapter ajc$this, String key, Speed value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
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

	/**
	 * Third layer for Speed, entering the exception advice.
	 */
	static final void set_aroundBody110(ProgramDataModelAdapter ajc$this, String key, Speed value, JoinPoint point) {
		set_aroundBody109$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Speed, using AjcClosure111 for the undo aspect.
	 */
	static final void set_aroundBody112(ProgramDataModelAdapter ajc$this, String key, Speed value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure111(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Time is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody114(ProgramDataModelAdapter ajc$this, String key, Time value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Time.
	 */
	private static final Object set_aroundBody115$advice(ProgramDataModelAdapter ajc$this, String key, Time value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody114(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody114(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for Time, entering the exception advice.
	 */
	static final void set_aroundBody116(ProgramDataModelAdapter ajc$this, String key, Time value, JoinPoint point) {
		set_aroundBody115$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Time, using AjcClosure117 for the undo aspect.
	 */
	static final void set_aroundBody118(ProgramDataModelAdapter ajc$this, String key, Time value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure117(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Torque is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody120(ProgramDataModelAdapter ajc$this, String key, Torque value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Torque.
	 */
	private static final Object set_aroundBody121$advice(ProgramDataModelAdapter ajc$this, String key, Torque value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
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

	/**
	 * Third layer for Torque, entering the exception advice.
	 */
	static final void set_aroundBody122(ProgramDataModelAdapter ajc$this, String key, Torque value, JoinPoint point) {
		set_aroundBody121$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Torque, using AjcClosure123 for the undo aspect.
	 */
	static final void set_aroundBody124(ProgramDataModelAdapter ajc$this, String key, Torque value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure123(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Voltage is stored as the object itself, then the node is notified.
	 */
	private static final void set_aroundBody126(ProgramDataModelAdapter ajc$this, String key, Voltage value, JoinPoint point) {
		ajc$this.putObject(key, value);
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for Voltage.
	 */
	private static final Object set_aroundBody127$advice(ProgramDataModelAdapter ajc$this, String key, Voltage value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody126(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody126(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for Voltage, entering the exception advice.
	 */
	static final void set_aroundBody128(ProgramDataModelAdapter ajc$this, String key, Voltage value, JoinPoint point) {
		set_aroundBody127$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for Voltage, using AjcClosure129 for the undo aspect.
	 */
	static final void set_aroundBody130(ProgramDataModelAdapter ajc$this, String key, Voltage value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure129(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Arrays go through toText before putText, so they share the text route of the scalar
	 * overloads rather than the putObject route of the value types. The same conversion is used
	 * for all six array types.
	 */
	private static final void set_aroundBody132(ProgramDataModelAdapter ajc$this, String key, boolean[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for boolean[]. A Throwable raised inside toText is recorded and rethrown
	 * like one from the store.
	 */
	private static final Object set_aroundBody133$advice(ProgramDataModelAdapter ajc$this, String key, boolean[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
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

	/**
	 * Third layer for boolean[], entering the exception advice.
	 */
	static final void set_aroundBody134(ProgramDataModelAdapter ajc$this, String key, boolean[] value, JoinPoint point) {
		set_aroundBody133$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for boolean[]: the array reference goes into slot 2 unboxed, with AjcClosure135
	 * for the undo aspect.
	 */
	static final void set_aroundBody136(ProgramDataModelAdapter ajc$this, String key, boolean[] value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure135(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * int[] is converted by toText and stored as text, then the node is notified.
	 */
	private static final void set_aroundBody138(ProgramDataModelAdapter ajc$this, String key, int[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for int[].
	 */
	private static final Object set_aroundBody139$advice(ProgramDataModelAdapter ajc$this, String key, int[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody138(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody138(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for int[], entering the exception advice.
	 */
	static final void set_aroundBody140(ProgramDataModelAdapter ajc$this, String key, int[] value, JoinPoint point) {
		set_aroundBody139$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for int[], using AjcClosure141 for the undo aspect.
	 */
	static final void set_aroundBody142(ProgramDataModelAdapter ajc$this, String key, int[] value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure141(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * long[] is converted by toText and stored as text, then the node is notified.
	 */
	private static final void set_aroundBody144(ProgramDataModelAdapter ajc$this, String key, long[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for long[].
	 */
	private static final Object set_aroundBody145$advice(ProgramDataModelAdapter ajc$this, String key, long[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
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

	/**
	 * Third layer for long[], entering the exception advice.
	 */
	static final void set_aroundBody146(ProgramDataModelAdapter ajc$this, String key, long[] value, JoinPoint point) {
		set_aroundBody145$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for long[], using AjcClosure147 for the undo aspect.
	 */
	static final void set_aroundBody148(ProgramDataModelAdapter ajc$this, String key, long[] value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure147(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * float[] is converted by toText and stored as text, then the node is notified.
	 */
	private static final void set_aroundBody150(ProgramDataModelAdapter ajc$this, String key, float[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for float[].
	 */
	private static final Object set_aroundBody151$advice(ProgramDataModelAdapter ajc$this, String key, float[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody150(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody150(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for float[], entering the exception advice.
	 */
	static final void set_aroundBody152(ProgramDataModelAdapter ajc$this, String key, float[] value, JoinPoint point) {
		set_aroundBody151$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for float[], using AjcClosure153 for the undo aspect.
	 */
	static final void set_aroundBody154(ProgramDataModelAdapter ajc$this, String key, float[] value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure153(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * double[] is converted by toText and stored as text, then the node is notified.
	 */
	private static final void set_aroundBody156(ProgramDataModelAdapter ajc$this, String key, double[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for double[].
	 */
	private static final Object set_aroundBody157$advice(ProgramDataModelAdapter ajc$this, String key, double[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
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

	/**
	 * Third layer for double[], entering the exception advice.
	 */
	static final void set_aroundBody158(ProgramDataModelAdapter ajc$this, String key, double[] value, JoinPoint point) {
		set_aroundBody157$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for double[], using AjcClosure159 for the undo aspect.
	 */
	static final void set_aroundBody160(ProgramDataModelAdapter ajc$this, String key, double[] value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure159(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * String[] is converted by toText and stored as text, then the node is notified.
	 */
	private static final void set_aroundBody162(ProgramDataModelAdapter ajc$this, String key, String[] value, JoinPoint point) {
		ajc$this.putText(key, toText(value));
		ajc$this.modelChanged();
	}

	/**
	 * Exception advice for String[], the last of the set advice methods.
	 */
	private static final Object set_aroundBody163$advice(ProgramDataModelAdapter ajc$this, String key, String[] value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			set_aroundBody162(ajc$this, key, value, pjp);
			return null;
		}
		try {
			set_aroundBody162(ajc$this, key, value, pjp);
			return null;
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	/**
	 * Third layer for String[], entering the exception advice.
	 */
	static final void set_aroundBody164(ProgramDataModelAdapter ajc$this, String key, String[] value, JoinPoint point) {
		set_aroundBody163$advice(ajc$this, key, value, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Second layer for String[], using AjcClosure165 for the undo aspect.
	 */
	static final void set_aroundBody166(ProgramDataModelAdapter ajc$this, String key, String[] value, JoinPoint point) {
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] {ajc$this, key, value, point};
		aspect.aroundAnnotatedMethod(new ProgramDataModelAdapter$AjcClosure165(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Unlike the set bodies, this one notifies only on success. Removing an absent key returns
	 * false and the node is not told, while a true result notifies exactly once.
	 */
	private static final boolean remove_aroundBody168(ProgramDataModelAdapter ajc$this, String key, JoinPoint point) {
		boolean removed = ajc$this.removeKey(key);
		if (removed) {
			ajc$this.modelChanged();
		}
		return removed;
	}

	/**
	 * Exception advice for remove. Unlike the set advice, it returns the body's result, boxed with
	 * Conversions.booleanObject, instead of null.
	 */
	private static final Object remove_aroundBody169$advice(ProgramDataModelAdapter ajc$this, String key, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp) {
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			// With declared exceptions the body runs without the catch, but its boolean is still
			// boxed so the Object return type holds.
			return Conversions.booleanObject(remove_aroundBody168(ajc$this, key, pjp));
		}
		// On the usual path a Throwable from removeKey or modelChanged is recorded with the class
		// context and rethrown, so no boolean is returned at all.
		try {
			return Conversions.booleanObject(remove_aroundBody168(ajc$this, key, pjp));
		} catch (Throwable throwable) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
					.setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
			throw throwable;
		}
	}

	// called by the woven closure ProgramDataModelAdapter$AjcClosure171
	static final boolean remove_aroundBody170(ProgramDataModelAdapter ajc$this, String key, JoinPoint point) {
		// Unboxes the advice's Object back into the primitive boolean, so the closure and the undo
		// aspect around it see the body's answer.
		return Conversions.booleanValue(remove_aroundBody169$advice(ajc$this, key, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point));
	}

	/**
	 * Builds one static part per advised method, each a method-execution join point. Its signature
	 * lists modifiers ("1", the public flag), name, declaring type, parameter types, parameter
	 * names, an empty exception list and the return type.
	 */
	private static void ajc$preClinit() {
		// The file name and class given here are what the static parts report as their source
		// location.
		Factory factory = new Factory("ProgramDataModelAdapter.java", ProgramDataModelAdapter.class);
		// Parameter types are separated by a colon and parameter names likewise. They must match
		// the overload in order, or the signature would describe a different method.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:boolean", "key:value", "", "void"), 93);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:int", "key:value", "", "void"), 102);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:long", "key:value", "", "void"), 111);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:float", "key:value", "", "void"), 120);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:double", "key:value", "", "void"), 129);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:java.lang.String", "key:value", "", "void"), 138);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.jointposition.JointPositions", "key:value", "", "void"), 147);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.variable.Variable", "key:value", "", "void"), 156);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Acceleration", "key:value", "", "void"), 165);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Angle", "key:value", "", "void"), 174);
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.AngularAcceleration", "key:value", "", "void"), 183);
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.AngularSpeed", "key:value", "", "void"), 192);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Current", "key:value", "", "void"), 201);
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Force", "key:value", "", "void"), 210);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Length", "key:value", "", "void"), 219);
		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.Pose", "key:value", "", "void"), 228);
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.Position", "key:value", "", "void"), 237);
		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.Rotation", "key:value", "", "void"), 246);
		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Speed", "key:value", "", "void"), 255);
		ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Time", "key:value", "", "void"), 264);
		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Torque", "key:value", "", "void"), 273);
		ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:com.ur.urcap.api.domain.value.simple.Voltage", "key:value", "", "void"), 282);
		// Array parameters use JVM descriptors: "[Z" is boolean[], "[I" int[], "[J" long[], "[F"
		// float[], "[D" double[] and "[Ljava.lang.String;" String[].
		ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:[Z", "key:value", "", "void"), 291);
		ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:[I", "key:value", "", "void"), 300);
		ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:[J", "key:value", "", "void"), 309);
		ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:[F", "key:value", "", "void"), 318);
		ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:[D", "key:value", "", "void"), 327);
		ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String:[Ljava.lang.String;", "key:value", "", "void"), 336);
		// The remove signature lists a single parameter, "key", and the return type "boolean",
		// which the set signatures give as "void".
		ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.ur.urcap.manager.ProgramDataModelAdapter", "java.lang.String", "key", "", "boolean"), 345);
	}
}
