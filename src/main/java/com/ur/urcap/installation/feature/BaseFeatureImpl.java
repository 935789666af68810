/*
 * Exposes the robot base geometry as an API Feature, passing the value factory to FeatureImpl and
 * inheriting its queries, equality and hashing. getName does not ask the wrapped geometry for its
 * name but returns the class-level name from BaseView. It runs that body inside the same
 * exception-recording advice the parent uses. A join point built from the static part prepared at
 * class load goes to getNameAdvice, which calls getNameBody$aop and, if it throws, records stack
 * trace classes before rethrowing.
 */
package com.ur.urcap.installation.feature;

import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.urcap.api.domain.feature.BaseFeature;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.exception.UncaughtExceptionAspect;

import gui.geom.BaseView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base Feature implementation.
 */
public class BaseFeatureImpl extends FeatureImpl implements BaseFeature {

    /**
     * Set by FeatureImpl.wrapFeature when a reference dereferences to a BaseView; the parent's
     * equals, hashCode and toString all read it through getFeature.
     */
    private final GeomFeature baseView;

    public BaseFeatureImpl(GeomFeature baseView,
            SimpleValueFactory valueFactory) {
        super(valueFactory);
        this.baseView = baseView;
    }

    @Override
    public GeomFeature getFeature() {
        return baseView;
    }

    @Override
    public String getName() {
        // ajc$tjp_0 is set by the static initializer, which runs before any instance can exist, so
        // the join point is never built from a null static part.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        return (String) getNameAdvice(this, joinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // *****************************************************************************************************************
    // * Wires the URCAP EXCEPTION ASPECT into the API methods of this class.
    // *****************************************************************************************************************

    private static final java.lang.String getNameBody$aop(BaseFeatureImpl ajc$this, JoinPoint ajc$jp) {
      // Replaces the parent's behaviour of reading the name from the wrapped feature with the name
      // BaseView reports for its class.
      return BaseView.getFeatureClassName() ;
    }

    /**
     * getName's signature lists no exception types, so execution takes the try branch, and any
     * failure is recorded with the aspect's handler and then rethrown unchanged.
     */
    private static final java.lang.Object getNameAdvice(BaseFeatureImpl ajc$this, JoinPoint ajc$jp, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint jpw) {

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

    // *****************************************************************************************************************
    // * END wiring
    // *****************************************************************************************************************

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs once when the class loads, before any getName call can need ajc$tjp_0.
        ajc$preClinit();
    }

    /**
     * Creates the static join point parts used by the woven methods.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseFeatureImpl.java", BaseFeatureImpl.class);
        // Describes getName with no parameters, no declared exceptions and a String result; the
        // empty exception list is what sends getNameAdvice into its catching branch.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ur.urcap.installation.feature.BaseFeatureImpl", "", "", "", "java.lang.String"), 23);
    }
}
