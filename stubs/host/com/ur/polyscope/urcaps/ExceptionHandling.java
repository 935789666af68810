// Stands in for the host program: the part of a stack trace that ran outside the host
package com.ur.polyscope.urcaps;

public class ExceptionHandling {

	/**
	 * The throwable and the frames of its stack trace above the exit point, the frame (same class
	 * and method) where the host called out.
	 */
	public String getStackTraceOutsidePolyScope(Throwable throwable, StackTraceElement exitPoint) {
		StringBuilder trace = new StringBuilder(throwable.toString());
		for (StackTraceElement each : throwable.getStackTrace()) {
			if (each.getClassName().equals(exitPoint.getClassName()) && each.getMethodName().equals(exitPoint.getMethodName())) {
				break;
			}
			trace.append("\n\tat ").append(each);
		}
		return trace.toString();
	}
}
