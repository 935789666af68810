/*
 * Exposes the robot software version to URCaps by reading each part from the VersionSite's current
 * software version on every call, with nothing cached. Each of the four public getters builds an
 * AspectJ join point from a static part and passes its real body to a matching advice method of
 * UncaughtExceptionAspect. That advice runs the body and boxes the int result into an Object, and
 * the getter unboxes it again with Conversions.intValue. The static parts are filled in the static
 * initializer, so they are ready before any instance exists.
 */
package com.ur.urcap.ui.main.impl;

import com.ur.polyscope.version.VersionSite;
import com.ur.urcap.api.domain.SoftwareVersion;
import com.ur.urcap.exception.UncaughtExceptionAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SoftwareVersionImpl implements SoftwareVersion {
    
    /**
     * Queried again on every getter call, so each read returns whatever getUrSoftwareVersion
     * yields at that moment; set once in the constructor and never replaced.
     */
    private final VersionSite versionSite;
    
    /**
     * Static join point descriptions, one per public getter: 0 for major, 1 for minor, 2 for
     * bugfix, 3 for build number. They are filled once by ajc$preClinit and only read afterwards.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static
    {
        // Must run before any getter is used, because every getter reads one of these static parts
        // to build its join point.
        ajc$preClinit();
    }
    
    /**
     * The site is not checked here; a null site only fails later, inside a body method, as a
     * NullPointerException that the advice records and rethrows.
     */
    public SoftwareVersionImpl( VersionSite versionSite ) {
        this.versionSite = versionSite;
    }
    
    
    public int getMajorVersion() {
        // A new join point is made per call with this object as both this and target, and the same
        // object is handed to the advice twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint.
        JoinPoint point = Factory.makeJP( ajc$tjp_0, this, this );
        // Example: a major version of 5 leaves the body as int 5, is boxed to Integer 5 by the
        // advice and is unboxed here back to 5.
        return Conversions.intValue( getMajorVersion_aroundBody1$advice( this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint)point ) );
    }
    
    
    public int getMinorVersion() {
        JoinPoint point = Factory.makeJP( ajc$tjp_1, this, this );
        return Conversions.intValue( getMinorVersion_aroundBody3$advice( this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint)point ) );
    }
    
    
    public int getBugfixVersion() {
        JoinPoint point = Factory.makeJP( ajc$tjp_2, this, this );
        return Conversions.intValue( getBugfixVersion_aroundBody5$advice( this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint)point ) );
    }
    
    
    public int getBuildNumber() {
        JoinPoint point = Factory.makeJP( ajc$tjp_3, this, this );
        return Conversions.intValue( getBuildNumber_aroundBody7$advice( this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint)point ) );
    }
    
    
    /**
     * The actual getter body, run from the advice; the join point parameter is not read.
     */
    private static final int getMajorVersion_aroundBody0( SoftwareVersionImpl ajc$this, JoinPoint point ) {
        return ajc$this.versionSite.getUrSoftwareVersion().getMajorVersion();
    }
    
    /**
     * Runs the method body; when it does not declare exceptions, the classes on the stack
     * are recorded for any throwable before it is rethrown.
     */
    private static final Object getMajorVersion_aroundBody1$advice( SoftwareVersionImpl ajc$this, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp ) {
        // When the signature declares exception types, the body runs without the try block, so a
        // throwable reaches the caller without its class context being recorded.
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return Conversions.intObject( getMajorVersion_aroundBody0( ajc$this, pjp ) );
        }
        // Any throwable from the body is tagged with the class context taken through the aspect
        // instance and then propagates unchanged.
        try {
            return Conversions.intObject( getMajorVersion_aroundBody0( ajc$this, pjp ) );
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
                    .setStackTraceClassesForThrowable( ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable );
            throw throwable;
        }
    }
    
    
    /**
     * The minor-version body; it follows the same pattern as the major-version body.
     */
    private static final int getMinorVersion_aroundBody2( SoftwareVersionImpl ajc$this, JoinPoint point ) {
        return ajc$this.versionSite.getUrSoftwareVersion().getMinorVersion();
    }
    
    
    /**
     * Same advice pattern as for the major version, boxing the minor version for the getter to
     * unbox.
     */
    private static final Object getMinorVersion_aroundBody3$advice( SoftwareVersionImpl ajc$this, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp ) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return Conversions.intObject( getMinorVersion_aroundBody2( ajc$this, pjp ) );
        }
        try {
            return Conversions.intObject( getMinorVersion_aroundBody2( ajc$this, pjp ) );
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
                    .setStackTraceClassesForThrowable( ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable );
            throw throwable;
        }
    }
    
    
    /**
     * The bugfix-version body, read afresh from the site on each call.
     */
    private static final int getBugfixVersion_aroundBody4( SoftwareVersionImpl ajc$this, JoinPoint point ) {
        return ajc$this.versionSite.getUrSoftwareVersion().getBugfixVersion();
    }
    
    
    /**
     * Same advice pattern, boxing the bugfix version.
     */
    private static final Object getBugfixVersion_aroundBody5$advice( SoftwareVersionImpl ajc$this, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp ) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return Conversions.intObject( getBugfixVersion_aroundBody4( ajc$this, pjp ) );
        }
        try {
            return Conversions.intObject( getBugfixVersion_aroundBody4( ajc$this, pjp ) );
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
                    .setStackTraceClassesForThrowable( ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable );
            throw throwable;
        }
    }
    
    
    /**
     * The build number is read through getBuildNumberVersion on the version object.
     */
    private static final int getBuildNumber_aroundBody6( SoftwareVersionImpl ajc$this, JoinPoint point ) {
        return ajc$this.versionSite.getUrSoftwareVersion().getBuildNumberVersion();
    }
    
    
    /**
     * Same advice pattern, boxing the build number.
     */
    private static final Object getBuildNumber_aroundBody7$advice( SoftwareVersionImpl ajc$this, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp ) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return Conversions.intObject( getBuildNumber_aroundBody6( ajc$this, pjp ) );
        }
        try {
            return Conversions.intObject( getBuildNumber_aroundBody6( ajc$this, pjp ) );
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
                    .setStackTraceClassesForThrowable( ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable );
            throw throwable;
        }
    }
    
    
    /**
     * Creates one static part per getter, each describing a method of this class with no
     * parameters and an int return; the Factory is tied to this class and its source file name.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory( "SoftwareVersionImpl.java", SoftwareVersionImpl.class );
        ajc$tjp_0 = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "getMajorVersion", "com.ur.urcap.ui.main.impl.SoftwareVersionImpl", "", "", "", "int" ), 15 );
        ajc$tjp_1 = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "getMinorVersion", "com.ur.urcap.ui.main.impl.SoftwareVersionImpl", "", "", "", "int" ), 20 );
        ajc$tjp_2 = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "getBugfixVersion", "com.ur.urcap.ui.main.impl.SoftwareVersionImpl", "", "", "", "int" ), 25 );
        ajc$tjp_3 = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "getBuildNumber", "com.ur.urcap.ui.main.impl.SoftwareVersionImpl", "", "", "", "int" ), 30 );
    }
    
}
