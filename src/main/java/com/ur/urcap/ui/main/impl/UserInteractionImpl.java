/*
 * Gives URCaps operator interaction: asking the operator for a robot position, and handing out the
 * keyboard-input and input-validation factories. Each public method builds a join point and runs
 * its body through an advice of UncaughtExceptionAspect, which tags throwables with the stack's
 * class context before rethrowing them. A position request goes ahead only when a FlipManager is
 * available and the GUI is ready. It then stops the shown URCap view from reacting once to the
 * close and reopen, and starts a new thread running RobotPositionRequest, so the call returns at
 * once. That thread shows the position screen, converts the six pose and six joint values, and
 * calls the callback's onOk or onCancel.
 */
package com.ur.urcap.ui.main.impl;

import com.ur.swing.CardPanel;
import com.ur.swing.FlipManager;
import com.ur.urcap.api.domain.userinteraction.RobotPositionCallback;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositionFactory;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.domain.value.PoseImpl;
import com.ur.urcap.exception.UncaughtExceptionAspect;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;
import com.ur.view.polyscope.module.urcaps.URCapContribution;

import gui.commandpanels.ContributableProgramNodePanel;
import gui.polyscope.setup.urcaps.URCapsInstallationTab;
import gui.program.ContributableProgramNode;

import javax.inject.Inject;
import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class UserInteractionImpl implements UserInteraction {
    
    /**
     * A provider rather than the manager itself, so the FlipManager is fetched on each position
     * request; a null result makes that request do nothing.
     */
    private final Provider<FlipManager> fmProvider;
    /**
     * Package-private so RobotPositionRequest can reach it; it shows a dialog when the callback or
     * the screen throws.
     */
    final ExceptionHandling exceptionHandling;
    /**
     * Read by RobotPositionRequest to build the length and angle values of the returned pose.
     */
    final SimpleValueFactory valueFactory;
    /**
     * Read by RobotPositionRequest to build the joint positions passed to onOk.
     */
    final JointPositionFactory jpf;
    private final KeyboardInputFactory keyboardInputFactory;
    private final InputValidationFactory validatorFactory;
    /**
     * When it reports the GUI as not ready, a position request is dropped silently and the
     * callback is never called.
     */
    private final GuiReadyEvaluator guiReadyEvaluator;
    
    /**
     * Static join point descriptions: 0 for the position request, 1 for the keyboard factory
     * getter, 2 for the validation factory getter; filled once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static
    {
        ajc$preClinit();
    }
    
    /**
     * Only stores the injected dependencies; none of them is checked for null.
     */
    @Inject
    UserInteractionImpl( SimpleValueFactory valueFactory, JointPositionFactory jpf, Provider<FlipManager> flipManager, ExceptionHandling exceptionHandling, KeyboardInputFactory keyboardInputFactory,
        InputValidationFactory validatorFactory, GuiReadyEvaluator guiReadyEvaluator )
    {
        this.valueFactory = valueFactory;
        this.jpf = jpf;
        this.fmProvider = flipManager;
        this.exceptionHandling = exceptionHandling;
        this.keyboardInputFactory = keyboardInputFactory;
        this.validatorFactory = validatorFactory;
        this.guiReadyEvaluator = guiReadyEvaluator;
    }
    
    
    /**
     * Returns before the operator answers. The result reaches the callback later on a separate
     * thread, or never if no FlipManager is available or the GUI is not ready.
     */
    public void getUserDefinedRobotPosition( final RobotPositionCallback robotPositionCallback ) {
        JoinPoint point = Factory.makeJP( ajc$tjp_0, this, this, robotPositionCallback );
        // The advice returns null for this void method, and that value is dropped.
        getUserDefinedRobotPosition_aroundBody1$advice( this, robotPositionCallback, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint)point );
    }
    
    
    public KeyboardInputFactory getKeyboardInputFactory() {
        JoinPoint point = Factory.makeJP( ajc$tjp_1, this, this );
        return (KeyboardInputFactory)getKeyboardInputFactory_aroundBody3$advice( this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint)point );
    }
    
    
    public InputValidationFactory getInputValidationFactory() {
        JoinPoint point = Factory.makeJP( ajc$tjp_2, this, this );
        return (InputValidationFactory)getInputValidationFactory_aroundBody5$advice( this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint)point );
    }
    
    
    private static final void getUserDefinedRobotPosition_aroundBody0( UserInteractionImpl ajc$this, RobotPositionCallback robotPositionCallback, JoinPoint point ) {
        // Fetched from the provider on each request rather than once at construction.
        FlipManager fm = ajc$this.fmProvider.get();
        if (fm != null && ajc$this.guiReadyEvaluator.isGuiReady()) {
            // Keep the currently shown URCap view from reacting to the close/open caused by the position screen
            if (CardPanel.getCurrentPanel() instanceof URCapsInstallationTab) {
                ((URCapsInstallationTab) CardPanel.getCurrentPanel()).vetoCloseOpenOnce();
            } else if ((Object) CardPanel.getCurrentPanel() instanceof ContributableProgramNodePanel) {
                // For a program node panel, the veto goes to the contribution of the node it
                // shows, reached through the node and cast to URCapContribution.
                URCapContribution contribution = (URCapContribution) ((ContributableProgramNode) ((ContributableProgramNodePanel) (Object) CardPanel.getCurrentPanel())
                        .getNode()).getContribution();
                contribution.vetoCloseOpenOnce();
            }
            // The new thread keeps showRobotPositionScreen and the callback off the calling
            // thread; the thread is neither kept nor joined, so nothing here waits for it.
            Thread t = new Thread( new RobotPositionRequest( ajc$this, fm, robotPositionCallback ) );
            t.start();
        }
    }
    
    /**
     * Runs the method body; when it does not declare exceptions, the classes on the stack
     * are recorded for any throwable before it is rethrown.
     */
    private static final Object getUserDefinedRobotPosition_aroundBody1$advice( UserInteractionImpl ajc$this, RobotPositionCallback robotPositionCallback, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp ) {
        // Only throwables raised on the calling thread pass through this advice; failures inside
        // the started thread are handled by RobotPositionRequest.
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            getUserDefinedRobotPosition_aroundBody0( ajc$this, robotPositionCallback, pjp );
            return null;
        }
        try {
            getUserDefinedRobotPosition_aroundBody0( ajc$this, robotPositionCallback, pjp );
            return null;
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
                    .setStackTraceClassesForThrowable( ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable );
            throw throwable;
        }
    }
    
    
    /**
     * Returns the injected factory itself, the same instance on every call.
     */
    private static final KeyboardInputFactory getKeyboardInputFactory_aroundBody2( UserInteractionImpl ajc$this, JoinPoint point ) {
        return ajc$this.keyboardInputFactory;
    }
    
    
    /**
     * Same advice pattern, with the factory returned as an Object and cast back by the getter.
     */
    private static final Object getKeyboardInputFactory_aroundBody3$advice( UserInteractionImpl ajc$this, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp ) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return getKeyboardInputFactory_aroundBody2( ajc$this, pjp );
        }
        try {
            return getKeyboardInputFactory_aroundBody2( ajc$this, pjp );
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
                    .setStackTraceClassesForThrowable( ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable );
            throw throwable;
        }
    }
    
    
    /**
     * Returns the injected validation factory, the same instance on every call.
     */
    private static final InputValidationFactory getInputValidationFactory_aroundBody4( UserInteractionImpl ajc$this, JoinPoint point ) {
        return ajc$this.validatorFactory;
    }
    
    
    /**
     * Same advice pattern, with the factory returned as an Object and cast back by the getter.
     */
    private static final Object getInputValidationFactory_aroundBody5$advice( UserInteractionImpl ajc$this, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint pjp ) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return getInputValidationFactory_aroundBody4( ajc$this, pjp );
        }
        try {
            return getInputValidationFactory_aroundBody4( ajc$this, pjp );
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler()
                    .setStackTraceClassesForThrowable( ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable );
            throw throwable;
        }
    }
    
    
    /**
     * Builds the three static parts; the position request's signature lists its single
     * RobotPositionCallback parameter with a void return, and the two getters take no parameters.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory( "UserInteractionImpl.java", UserInteractionImpl.class );
        ajc$tjp_0 = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "getUserDefinedRobotPosition", "com.ur.urcap.ui.main.impl.UserInteractionImpl",
                        "com.ur.urcap.api.domain.userinteraction.RobotPositionCallback", "robotPositionCallback", "", "void" ), 58 );
        ajc$tjp_1 = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "getKeyboardInputFactory", "com.ur.urcap.ui.main.impl.UserInteractionImpl",
                        "", "", "", "com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory" ), 138 );
        ajc$tjp_2 = factory.makeSJP( "method-execution",
                factory.makeMethodSig( "1", "getInputValidationFactory", "com.ur.urcap.ui.main.impl.UserInteractionImpl",
                        "", "", "", "com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory" ), 143 );
    }

    /**
     * The body of the thread started by getUserDefinedRobotPosition: it shows the
     * robot position screen, waits for the operator and hands the result to the URCap's callback.
     */
    static class RobotPositionRequest implements Runnable {

        /**
         * Gives the thread access to valueFactory, jpf and exceptionHandling of the instance that
         * started it.
         */
        private final UserInteractionImpl userInteraction;
        private final FlipManager flipManager;
        private final RobotPositionCallback robotPositionCallback;

        /**
         * Captures the FlipManager fetched by the request, so the thread uses that instance and
         * does not query the provider again.
         */
        RobotPositionRequest(UserInteractionImpl userInteraction, FlipManager flipManager, RobotPositionCallback robotPositionCallback) {
            this.userInteraction = userInteraction;
            this.flipManager = flipManager;
            this.robotPositionCallback = robotPositionCallback;
        }

        /**
         * The pose is in metres and radians, the joint positions in radians. An exception from the
         * callback is shown as an exception of the URCap.
         */
        @Override
        public void run() {
            // Output buffers that showRobotPositionScreen fills in place; their contents are read
            // only when it returns true.
            double[] tcpPose = new double[6];
            double[] jointPositions = new double[6];
            try {
                if (flipManager.showRobotPositionScreen(tcpPose, jointPositions)) {
                    // Example: a buffer of 0.4, -0.1, 0.3, 0, 3.14, 0 becomes a pose at 0.4 m,
                    // -0.1 m and 0.3 m with rotations 0, 3.14 and 0 rad.
                    Pose pose = new PoseImpl(tcpPose[0], tcpPose[1], tcpPose[2], tcpPose[3], tcpPose[4], tcpPose[5],
                            userInteraction.valueFactory, Length.Unit.M, Angle.Unit.RAD);
                    JointPositions q = userInteraction.jpf.createJointPositions(jointPositions[0], jointPositions[1], jointPositions[2],
                            jointPositions[3], jointPositions[4], jointPositions[5], Angle.Unit.RAD);
                    robotPositionCallback.onOk(pose, q);
                } else {
                    // A false result calls onCancel, and both buffers are ignored.
                    robotPositionCallback.onCancel();
                }
            } catch (Throwable t) {
                // Anything thrown by the screen, the conversions or either callback is caught, so
                // the thread never ends on an uncaught throwable; it is logged before the dialog
                // is shown.
                Log.error("Exception occurred in URCap robot position callback", t);
                // The frame at index 1 of the current thread's stack is passed to the dialog as
                // the exit point, together with the callback's class.
                StackTraceElement exitPoint = Thread.currentThread().getStackTrace()[1];
                userInteraction.exceptionHandling.showURCapExceptionDialog(t, exitPoint, robotPositionCallback.getClass());
            }
        }
    }
}
