/*
 * Wraps a geometry feature from the installation in the API Feature type and answers the shared
 * queries (variable, joggable, name, defined) by delegating to the GeomFeature that each subclass
 * returns from getFeature. wrapFeature dereferences a reference and picks the wrapper subclass
 * from the runtime type of the result. Each public query builds a join point from a static part
 * prepared at class load and passes it to a matching advice method. The advice runs the body
 * method and, if the body throws, records stack trace classes with the aspect's handler before
 * rethrowing. equals, hashCode and toString all defer to the wrapped feature.
 */
package com.ur.urcap.installation.feature;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.exception.UncaughtExceptionAspect;

import gui.geom.BaseView;
import gui.geom.ToolView;
import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.program.services.GeomFeatureReferenceBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Feature implementation.
 */
public abstract class FeatureImpl implements Feature {
    
    /**
     * Static and reassigned by every constructor, so all wrappers, including those later created
     * by wrapFeature and the line point accessors, use the factory given to the most recent
     * constructor; it is null until the first instance is built.
     */
    protected static SimpleValueFactory valueFactory;
    
    /**
     * Returns null when the reference dereferences to null and throws IllegalArgumentException for
     * any geometry type not listed below; ref itself must not be null, or the dereference call
     * throws.
     */
    public static Feature wrapFeature(GeomFeatureReferenceBase ref) {
        Feature result = null;
        
        GeomFeature deRef = ref.dereference();
        
        if (deRef != null) {
            // The instanceof checks run in this order and the first match wins, so an object
            // matching several of these types gets the earliest wrapper.
            if (deRef instanceof GeomPoseNode) {
                result = new FeaturePointImpl((GeomPoseNode) deRef, valueFactory);
            } else if (deRef instanceof GeomLineNode) {
                result = new FeatureLineImpl((GeomLineNode) deRef, valueFactory);
            } else if (deRef instanceof GeomPlaneNode) {
                result = new FeaturePlaneImpl((GeomPlaneNode) deRef, valueFactory);
            } else if (deRef instanceof BaseView) {
                // The BaseView and ToolView wrappers take the plain GeomFeature, whereas the three
                // node types are cast to their concrete class first.
                result = new BaseFeatureImpl(deRef, valueFactory);
            } else if (deRef instanceof ToolView) {
                result = new ToolFeatureImpl(deRef, valueFactory);
            } else {
                throw new IllegalArgumentException("Unsupported Feature implementation:" + deRef);
            }
        }
        
        return result;
        
    }
    
    public FeatureImpl(SimpleValueFactory valueFactory) {
        // Assigns the shared static field, not a per-instance one, so constructing any subclass
        // replaces the factory seen by every existing wrapper.
        FeatureImpl.valueFactory = valueFactory;
    }
    
    /**
     * Supplies the geometry that every delegating query, equals, hashCode and toString read; the
     * subclasses shown return the object given to their constructor.
     */
    public abstract GeomFeature getFeature();

    public boolean isVariable() {
        // Path shared by all four queries: isVariable makes a join point from ajc$tjp_0, and
        // isVariableAdvice calls isVariableBody$aop, which asks getFeature().isVariable(). The
        // boolean is boxed by Conversions.booleanObject in the advice and unboxed here by
        // Conversions.booleanValue.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        return Conversions.booleanValue(isVariableAdvice(this, joinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }
    
    public boolean isJoggable() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        return Conversions.booleanValue(isJoggableAdvice(this, joinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    @Override
    public String getName() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        return (String) getNameAdvice(this, joinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    public boolean isDefined() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        return Conversions.booleanValue(isDefinedAdvice(this, joinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, which also compares only the wrapped features; a null
        // getFeature result would throw here.
        return getFeature().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Only the base type is checked, so wrappers of different subclasses are equal whenever
        // their wrapped features are equal; null fails the instanceof and returns false.
        if (!(obj instanceof FeatureImpl)) {
            return false;
        }
        FeatureImpl other = (FeatureImpl) obj;
        // EqualsUtil compares the two wrapped features, so equality depends on the geometry
        // objects and not on the wrappers.
        return EqualsUtil.equals(getFeature(), other.getFeature());
    }

    @Override
    public String toString() {
        return getFeature().toString();
    }

    // *****************************************************************************************************************
    // * Wires the URCAP EXCEPTION ASPECT into the API methods of this class.
    // *****************************************************************************************************************

    private static final boolean isVariableBody$aop(FeatureImpl ajc$this, JoinPoint ajc$jp) {
      return ajc$this.getFeature().isVariable() ;
    }

    /**
     * isVariable declares no exceptions, so its signature reports none and this advice takes the
     * catching branch; the first branch runs only for signatures that list exception types.
     */
    private static final Object isVariableAdvice(FeatureImpl ajc$this, JoinPoint ajc$jp, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint jpw) {

       // Methods declaring exceptions are passed through; otherwise the stack trace classes are recorded before rethrowing.
       if (jpw.getSignature() instanceof MethodSignature
             && ((MethodSignature) jpw.getSignature()).getExceptionTypes().length > 0) {
          return Conversions.booleanObject(isVariableBody$aop(ajc$this, jpw));
       } else {
          try {
          return Conversions.booleanObject(isVariableBody$aop(ajc$this, jpw));
          } catch (Throwable x) {
             // The handler comes from the aspect's static field and receives the aspect instance's
             // class context together with the throwable, then x is rethrown unchanged so callers
             // still see the original failure.
             UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(
                   ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), x);
             throw x;
          }
       }
    }

    private static final boolean isJoggableBody$aop(FeatureImpl ajc$this, JoinPoint ajc$jp) {
      // isJoggable maps onto the feature's isJoggableEnabled.
      return ajc$this.getFeature().isJoggableEnabled() ;
    }

    private static final Object isJoggableAdvice(FeatureImpl ajc$this, JoinPoint ajc$jp, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint jpw) {

       // Methods declaring exceptions are passed through; otherwise the stack trace classes are recorded before rethrowing.
       if (jpw.getSignature() instanceof MethodSignature
             && ((MethodSignature) jpw.getSignature()).getExceptionTypes().length > 0) {
          return Conversions.booleanObject(isJoggableBody$aop(ajc$this, jpw));
       } else {
          try {
          return Conversions.booleanObject(isJoggableBody$aop(ajc$this, jpw));
          } catch (Throwable x) {
             UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(
                   ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), x);
             throw x;
          }
       }
    }

    private static final java.lang.String getNameBody$aop(FeatureImpl ajc$this, JoinPoint ajc$jp) {
      return ajc$this.getFeature().getName() ;
    }

    private static final Object getNameAdvice(FeatureImpl ajc$this, JoinPoint ajc$jp, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint jpw) {

       // Methods declaring exceptions are passed through; otherwise the stack trace classes are recorded before rethrowing.
       if (jpw.getSignature() instanceof MethodSignature
             && ((MethodSignature) jpw.getSignature()).getExceptionTypes().length > 0) {
          return getNameBody$aop(ajc$this, jpw);
       } else {
          try {
          return getNameBody$aop(ajc$this, jpw);
          } catch (Throwable x) {
             UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(
                   ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), x);
             throw x;
          }
       }
    }

    private static final boolean isDefinedBody$aop(FeatureImpl ajc$this, JoinPoint ajc$jp) {
      // Inverts isUndefined, so a feature reports defined exactly when its geometry is not
      // undefined.
      return !ajc$this.getFeature().isUndefined() ;
    }

    private static final Object isDefinedAdvice(FeatureImpl ajc$this, JoinPoint ajc$jp, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint jpw) {

       // Methods declaring exceptions are passed through; otherwise the stack trace classes are recorded before rethrowing.
       if (jpw.getSignature() instanceof MethodSignature
             && ((MethodSignature) jpw.getSignature()).getExceptionTypes().length > 0) {
          return Conversions.booleanObject(isDefinedBody$aop(ajc$this, jpw));
       } else {
          try {
          return Conversions.booleanObject(isDefinedBody$aop(ajc$this, jpw));
          } catch (Throwable x) {
             UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(
                   ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), x);
             throw x;
          }
       }
    }

    // *****************************************************************************************************************
    // * END wiring
    // *****************************************************************************************************************

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Fills all four static parts at class load, before any constructor or query can run.
        ajc$preClinit();
    }

    /**
     * Creates the static join point parts used by the woven methods.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FeatureImpl.java", FeatureImpl.class);
        // Each static part pairs a query name and return type with the method-execution kind; the
        // empty exception-types argument yields a signature with no declared exceptions, which
        // selects the catching branch in every advice method.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVariable", "com.ur.urcap.installation.feature.FeatureImpl", "", "", "", "boolean"), 47);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isJoggable", "com.ur.urcap.installation.feature.FeatureImpl", "", "", "", "boolean"), 52);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ur.urcap.installation.feature.FeatureImpl", "", "", "", "java.lang.String"), 57);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDefined", "com.ur.urcap.installation.feature.FeatureImpl", "", "", "", "boolean"), 62);
    }
}
