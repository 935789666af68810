/*
 * Wraps a URCapInformation as a URCapInfo and answers getSymbolicName with its bundle symbolic
 * name. The public method builds a join point from a static part prepared at class load, then runs
 * the private body. Unless the signature declares exception types, any throwable is passed to the
 * UncaughtExceptionAspect handler with the caller class context before being rethrown.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.URCapInfo;
import com.ur.urcap.exception.UncaughtExceptionAspect;
import com.ur.view.polyscope.urcap.URCapInformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class URCapInfoImpl implements URCapInfo {
    private final URCapInformation urCapInformation;
    /**
     * Static join point part for the execution of getSymbolicName, set once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs before any instance exists, so getSymbolicName never sees a null static part.
        ajc$preClinit();
    }

    public URCapInfoImpl(URCapInformation urCapInformation) {
        this.urCapInformation = urCapInformation;
    }

    @Override
    public String getSymbolicName() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        if (point.getSignature() instanceof MethodSignature
                && ((MethodSignature) point.getSignature()).getExceptionTypes().length > 0) {
            return getSymbolicNameBody(this, point);
        }
        // Record the calling classes on unexpected throwables before rethrowing them
        try {
            return getSymbolicNameBody(this, point);
        } catch (Throwable thrown) {
            // Records the class context on the handler for this throwable, and the same throwable
            // is then rethrown unchanged.
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspect.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), thrown);
            throw thrown;
        }
    }

    public URCapInformation getURCapInformation() {
        return this.urCapInformation;
    }

    private static String getSymbolicNameBody(URCapInfoImpl ajc$this, JoinPoint ajc$thisJoinPoint) {
        return ajc$this.urCapInformation.getBundleSymbolicName();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("URCapInfoImpl.java", URCapInfoImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSymbolicName", "com.ur.urcap.manager.URCapInfoImpl", "", "", "",
                "java.lang.String"), 12);
    }
}
