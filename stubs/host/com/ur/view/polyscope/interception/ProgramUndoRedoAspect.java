// Stands in for the host program: the aspect around changes to the program tree.
package com.ur.view.polyscope.interception;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Woven around methods that change the program. This host records no undo steps, so the
 * advice just runs the method and returns its result.
 */
public class ProgramUndoRedoAspect {
	private static final ProgramUndoRedoAspect INSTANCE = new ProgramUndoRedoAspect();

	public static ProgramUndoRedoAspect aspectOf() {
		return INSTANCE;
	}

	public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) {
		return Proceed.proceed(joinPoint);
	}
}
