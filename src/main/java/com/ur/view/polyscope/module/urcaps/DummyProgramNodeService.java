/*
 * Implements a program node service whose every answer is empty: isDeprecated and
 * isChildrenAllowed report false, and getTitle, getHTML, getId and createNode return null. Each
 * public method builds a runtime join point from a static part prepared once in the static
 * initializer, then hands it to a matching static advice method together with the singleton
 * UncaughtExceptionAspect. The advice method calls the matching body method and, around that call,
 * lets the aspect record the stack trace classes of any throwable before rethrowing it. Control
 * always runs public method, then advice, then body, then back.
 */
package com.ur.view.polyscope.module.urcaps;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.ProgramNodeService;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.exception.UncaughtExceptionAspect;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DummyProgramNodeService implements ProgramNodeService {
    /**
     * One static part per public method; all six are assigned together in initJoinPoints and then
     * only read, so every instance shares them.
     */
    private static JoinPoint.StaticPart isDeprecatedJoinPoint;
    private static JoinPoint.StaticPart isChildrenAllowedJoinPoint;
    private static JoinPoint.StaticPart getTitleJoinPoint;
    private static JoinPoint.StaticPart getHtmlJoinPoint;
    private static JoinPoint.StaticPart createNodeJoinPoint;
    private static JoinPoint.StaticPart getIdJoinPoint;

    static {
        // This has to run before any instance method is called, because each public method passes
        // one of these static parts to Factory.makeJP; class initialization guarantees that order.
        initJoinPoints();
    }

    @Override
    public boolean isDeprecated() {
        // A fresh join point is built on each call, with this as both the executing object and the
        // target, and no arguments because isDeprecated takes none.
        JoinPoint point = Factory.makeJP(isDeprecatedJoinPoint, this, this);
        // The advice returns Object, so the body's boolean is boxed inside the advice and unboxed
        // here; the result is always false.
        return Conversions.booleanValue(isDeprecatedAdvice(this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point));
    }

    @Override
    public boolean isChildrenAllowed() {
        JoinPoint point = Factory.makeJP(isChildrenAllowedJoinPoint, this, this);
        return Conversions.booleanValue(isChildrenAllowedAdvice(this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point));
    }

    @Override
    public String getTitle() {
        JoinPoint point = Factory.makeJP(getTitleJoinPoint, this, this);
        // The cast succeeds on the null the body returns, so callers receive null as the title.
        return (String) getTitleAdvice(this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    @Override
    public InputStream getHTML() {
        JoinPoint point = Factory.makeJP(getHtmlJoinPoint, this, this);
        return (InputStream) getHtmlAdvice(this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    @Override
    public ProgramNodeContribution createNode(URCapAPI urCapAPI, DataModel dataModel) {
        // Unlike the other methods, this join point also carries urCapAPI and dataModel as its
        // arguments, in declaration order, so the aspect can see what createNode was called with.
        JoinPoint point = Factory.makeJP(createNodeJoinPoint, this, this, urCapAPI, dataModel);
        return (ProgramNodeContribution) createNodeAdvice(this, urCapAPI, dataModel, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    @Override
    public String getId() {
        JoinPoint point = Factory.makeJP(getIdJoinPoint, this, this);
        return (String) getIdAdvice(this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This holds the actual method content; the service and join point parameters are accepted but
     * not read.
     */
    private static final boolean isDeprecatedBody(final DummyProgramNodeService service, JoinPoint point) {
        return false;
    }

    // Methods without declared exceptions record the stack trace classes of any uncaught throwable before rethrowing it.
    private static final Object isDeprecatedAdvice(final DummyProgramNodeService service, JoinPoint joinPoint, UncaughtExceptionAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // This branch is taken only for methods that declare exceptions; it runs the body without
        // the catch. The signatures built in initJoinPoints list no exception types, so calls from
        // this class reach the try block.
        if (proceedingJoinPoint.getSignature() instanceof MethodSignature && ((MethodSignature) proceedingJoinPoint.getSignature()).getExceptionTypes().length > 0) {
            return Conversions.booleanObject(isDeprecatedBody(service, proceedingJoinPoint));
        }
        try {
            return Conversions.booleanObject(isDeprecatedBody(service, proceedingJoinPoint));
        } catch (Throwable throwable) {
            // The aspect's class context and the throwable go to setStackTraceClassesForThrowable
            // on the object returned by the aspect's static accessor; the same throwable is then
            // rethrown, so the caller sees the exception unchanged.
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspect.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    private static final boolean isChildrenAllowedBody(final DummyProgramNodeService service, JoinPoint point) {
        return false;
    }

    /**
     * Same guarded pattern as isDeprecatedAdvice, boxing the body's false into a Boolean.
     */
    private static final Object isChildrenAllowedAdvice(final DummyProgramNodeService service, JoinPoint joinPoint, UncaughtExceptionAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (proceedingJoinPoint.getSignature() instanceof MethodSignature && ((MethodSignature) proceedingJoinPoint.getSignature()).getExceptionTypes().length > 0) {
            return Conversions.booleanObject(isChildrenAllowedBody(service, proceedingJoinPoint));
        }
        try {
            return Conversions.booleanObject(isChildrenAllowedBody(service, proceedingJoinPoint));
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspect.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * Returns null for every call, so getTitle never yields text.
     */
    private static final String getTitleBody(final DummyProgramNodeService service, JoinPoint point) {
        return null;
    }

    /**
     * The body's String is returned as Object and cast back to String in getTitle.
     */
    private static final Object getTitleAdvice(final DummyProgramNodeService service, JoinPoint joinPoint, UncaughtExceptionAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (proceedingJoinPoint.getSignature() instanceof MethodSignature && ((MethodSignature) proceedingJoinPoint.getSignature()).getExceptionTypes().length > 0) {
            return getTitleBody(service, proceedingJoinPoint);
        }
        try {
            return getTitleBody(service, proceedingJoinPoint);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspect.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * No stream is opened, so callers of getHTML have nothing to read or close.
     */
    private static final InputStream getHtmlBody(final DummyProgramNodeService service, JoinPoint point) {
        return null;
    }

    private static final Object getHtmlAdvice(final DummyProgramNodeService service, JoinPoint joinPoint, UncaughtExceptionAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (proceedingJoinPoint.getSignature() instanceof MethodSignature && ((MethodSignature) proceedingJoinPoint.getSignature()).getExceptionTypes().length > 0) {
            return getHtmlBody(service, proceedingJoinPoint);
        }
        try {
            return getHtmlBody(service, proceedingJoinPoint);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspect.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * urCapAPI and dataModel are ignored, so no contribution is created for any input, including
     * nulls.
     */
    private static final ProgramNodeContribution createNodeBody(final DummyProgramNodeService service, URCapAPI urCapAPI, DataModel dataModel, JoinPoint point) {
        return null;
    }

    /**
     * The two arguments are forwarded to the body directly as well as inside the join point built
     * in createNode.
     */
    private static final Object createNodeAdvice(final DummyProgramNodeService service, URCapAPI urCapAPI, DataModel dataModel, JoinPoint joinPoint, UncaughtExceptionAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (proceedingJoinPoint.getSignature() instanceof MethodSignature && ((MethodSignature) proceedingJoinPoint.getSignature()).getExceptionTypes().length > 0) {
            return createNodeBody(service, urCapAPI, dataModel, proceedingJoinPoint);
        }
        try {
            return createNodeBody(service, urCapAPI, dataModel, proceedingJoinPoint);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspect.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    private static final String getIdBody(final DummyProgramNodeService service, JoinPoint point) {
        return null;
    }

    /**
     * Same guarded pattern; getId casts the returned null back to String.
     */
    private static final Object getIdAdvice(final DummyProgramNodeService service, JoinPoint joinPoint, UncaughtExceptionAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (proceedingJoinPoint.getSignature() instanceof MethodSignature && ((MethodSignature) proceedingJoinPoint.getSignature()).getExceptionTypes().length > 0) {
            return getIdBody(service, proceedingJoinPoint);
        }
        try {
            return getIdBody(service, proceedingJoinPoint);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspect.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    private static void initJoinPoints() {
        // The Factory is tied to the source file name and this class, and both become part of the
        // location data of each static part it makes.
        Factory factory = new Factory("DummyProgramNodeService.java", DummyProgramNodeService.class);
        // Each static part is of kind method-execution with a signature given as strings:
        // modifiers, name, declaring type, parameter types, parameter names, exception types and
        // return type. The empty exception-types string is what sends the advice methods to their
        // try path.
        isDeprecatedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDeprecated", "com.ur.view.polyscope.module.urcaps.DummyProgramNodeService", "", "", "", "boolean"), 12);
        isChildrenAllowedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isChildrenAllowed", "com.ur.view.polyscope.module.urcaps.DummyProgramNodeService", "", "", "", "boolean"), 17);
        getTitleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.ur.view.polyscope.module.urcaps.DummyProgramNodeService", "", "", "", "java.lang.String"), 22);
        getHtmlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHTML", "com.ur.view.polyscope.module.urcaps.DummyProgramNodeService", "", "", "", "java.io.InputStream"), 27);
        // Parameter types and parameter names are colon-separated lists, and both must keep the
        // order of createNode's parameters.
        createNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNode", "com.ur.view.polyscope.module.urcaps.DummyProgramNodeService", "com.ur.urcap.api.domain.URCapAPI:com.ur.urcap.api.domain.data.DataModel", "urCapAPI:dataModel", "", "com.ur.urcap.api.contribution.ProgramNodeContribution"), 32);
        getIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.ur.view.polyscope.module.urcaps.DummyProgramNodeService", "", "", "", "java.lang.String"), 37);
    }
}
