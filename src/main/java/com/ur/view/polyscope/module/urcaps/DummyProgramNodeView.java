/*
 * Implements a Swing program node view whose buildUI leaves the given panel untouched. The call
 * goes from buildUI to a static advice method with a join point built from a static part prepared
 * once at class initialization, then to an empty body. Any throwable from the body has its stack
 * trace classes recorded through UncaughtExceptionAspect before being rethrown.
 */
package com.ur.view.polyscope.module.urcaps;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;
import com.ur.urcap.exception.UncaughtExceptionAspect;

import javax.swing.JPanel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class DummyProgramNodeView implements SwingProgramNodeView {
    /**
     * Assigned once by initJoinPoints in the static initializer and read on every buildUI call.
     */
    private static JoinPoint.StaticPart buildUIJoinPoint;

    static {
        initJoinPoints();
    }

    @Override
    public void buildUI(JPanel jPanel, ContributionProvider contributionProvider) {
        // The join point carries jPanel and contributionProvider as its arguments, in that order.
        JoinPoint point = Factory.makeJP(buildUIJoinPoint, this, this, jPanel, contributionProvider);
        buildUIAdvice(this, jPanel, contributionProvider, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Empty body: nothing is added to jPanel and contributionProvider is not used, whatever is
     * passed, null included.
     */
    private static final void buildUIBody(final DummyProgramNodeView view, JPanel jPanel, ContributionProvider contributionProvider, JoinPoint point) {
    }

    // Methods without declared exceptions record the stack trace classes of any uncaught throwable before rethrowing it.
    private static final Object buildUIAdvice(final DummyProgramNodeView view, JPanel jPanel, ContributionProvider contributionProvider, JoinPoint joinPoint, UncaughtExceptionAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Since buildUI returns void, both paths return null, and buildUI discards that value.
        if (proceedingJoinPoint.getSignature() instanceof MethodSignature && ((MethodSignature) proceedingJoinPoint.getSignature()).getExceptionTypes().length > 0) {
            buildUIBody(view, jPanel, contributionProvider, proceedingJoinPoint);
            return null;
        }
        try {
            buildUIBody(view, jPanel, contributionProvider, proceedingJoinPoint);
            return null;
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspect.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DummyProgramNodeView.java", DummyProgramNodeView.class);
        // The empty exception-types string means buildUI's signature declares none, so the advice
        // takes its try path.
        buildUIJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "buildUI", "com.ur.view.polyscope.module.urcaps.DummyProgramNodeView", "javax.swing.JPanel:com.ur.urcap.api.contribution.ContributionProvider", "jPanel:contributionProvider", "", "void"), 10);
    }
}
