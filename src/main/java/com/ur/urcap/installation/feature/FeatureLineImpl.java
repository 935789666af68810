/*
 * Presents a line geometry node as an API FeatureLine. The shared queries, equality and naming
 * come from FeatureImpl through getFeature, and the two end points are exposed as new FeaturePoint
 * wrappers. getPoint1 and getPoint2 follow the parent's join point, advice and body chain, using
 * static parts prepared when the class loads.
 */
package com.ur.urcap.installation.feature;

import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.urcap.api.domain.feature.FeatureLine;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.exception.UncaughtExceptionAspect;

import gui.polyscope.setup.treenodes.geom.GeomLineNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Feature implementation.
 */
public class FeatureLineImpl extends FeatureImpl implements FeatureLine {

    /**
     * Typed as GeomLineNode rather than GeomFeature so that the point accessors can reach
     * getPointOne and getPointTwo without a cast.
     */
    private final GeomLineNode wrappedLine;

    public FeatureLineImpl(GeomLineNode line, SimpleValueFactory valueFactory) {
        super(valueFactory);
        wrappedLine = line;
    }

    @Override
    public GeomFeature getFeature() {
        // Returning the line node makes equality and hashing of this wrapper follow the node.
        return wrappedLine;
    }

    public FeaturePoint getPoint1() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // A new FeaturePointImpl is built on each call, so repeated calls return different
        // objects; these still compare equal through FeatureImpl.equals when their wrapped points
        // are equal.
        return (FeaturePoint) getPoint1Advice(this, joinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public FeaturePoint getPoint2() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        return (FeaturePoint) getPoint2Advice(this, joinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    // *****************************************************************************************************************
    // * Wires the URCAP EXCEPTION ASPECT into the API methods of this class.
    // *****************************************************************************************************************

    private static final com.ur.urcap.api.domain.feature.FeaturePoint getPoint1Body$aop(FeatureLineImpl ajc$this, JoinPoint ajc$jp) {
      // Passes the inherited static valueFactory, and constructing the point reassigns that same
      // field with the value it already holds.
      return new FeaturePointImpl(ajc$this.wrappedLine.getPointOne(), valueFactory) ;
    }

    /**
     * getPoint1 declares no exceptions, so the catching branch runs; a failure while building the
     * point records stack trace classes and is rethrown.
     */
    private static final Object getPoint1Advice(FeatureLineImpl ajc$this, JoinPoint ajc$jp, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint jpw) {

       // Methods declaring exceptions are passed through; otherwise the stack trace classes are recorded before rethrowing.
       if (jpw.getSignature() instanceof MethodSignature
             && ((MethodSignature) jpw.getSignature()).getExceptionTypes().length > 0) {
          return getPoint1Body$aop(ajc$this, jpw);
       } else {
          try {
          return getPoint1Body$aop(ajc$this, jpw);
          } catch (Throwable x) {
             UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(
                   ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), x);
             throw x;
          }
       }
    }

    private static final com.ur.urcap.api.domain.feature.FeaturePoint getPoint2Body$aop(FeatureLineImpl ajc$this, JoinPoint ajc$jp) {
      // Same as getPoint1, but wraps the line's second point node.
      return new FeaturePointImpl(ajc$this.wrappedLine.getPointTwo(), valueFactory) ;
    }

    /**
     * Follows the same branch choice as getPoint1Advice, because getPoint2 also declares no
     * exceptions.
     */
    private static final Object getPoint2Advice(FeatureLineImpl ajc$this, JoinPoint ajc$jp, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint jpw) {

       // Methods declaring exceptions are passed through; otherwise the stack trace classes are recorded before rethrowing.
       if (jpw.getSignature() instanceof MethodSignature
             && ((MethodSignature) jpw.getSignature()).getExceptionTypes().length > 0) {
          return getPoint2Body$aop(ajc$this, jpw);
       } else {
          try {
          return getPoint2Body$aop(ajc$this, jpw);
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

    static {
        // Runs once at class load so that both accessors find their static parts set.
        ajc$preClinit();
    }

    /**
     * Creates the static join point parts used by the woven methods.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FeatureLineImpl.java", FeatureLineImpl.class);
        // Static parts for getPoint1 and getPoint2, each with no declared exceptions, so both
        // advice methods catch, record and rethrow.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPoint1", "com.ur.urcap.installation.feature.FeatureLineImpl", "", "", "", "com.ur.urcap.api.domain.feature.FeaturePoint"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPoint2", "com.ur.urcap.installation.feature.FeatureLineImpl", "", "", "", "com.ur.urcap.api.domain.feature.FeaturePoint"), 28);
    }
}
