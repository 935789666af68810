package com.ur.view.polyscope.module.urcaps;

import com.ur.polyscope.urcaps.URCapErrorHandler;

/**
 * Reports exceptions thrown by URCap code to the operator.
 */
public interface ExceptionHandling {

    /**
     * Shows the URCap exception dialog. The exit point is the frame where the trace leaves the
     * host, and the class names the bundle of the URCap.
     */
    void showURCapExceptionDialog(Throwable e, StackTraceElement exitPoint, Class classInBundle);

    /**
     * The stack trace of the exception without the frames of the host.
     */
    String getStackTraceOutsidePolyScope(Throwable e, StackTraceElement exitPoint);

    URCapErrorHandler getUrCapErrorHandler();
}
