// Stands in for the host program: runs the advised method from an aspect.
package com.ur.view.polyscope.interception;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Lets the advised method's own exceptions, checked ones too, reach its caller unchanged.
 */
final class Proceed {
	private Proceed() {
	}

	static Object proceed(ProceedingJoinPoint joinPoint) {
		try {
			return joinPoint.proceed();
		} catch (Throwable thrown) {
			throw Proceed.<RuntimeException> rethrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
