// Stands in for the host program: the aspect around changes to the program tree.
package com.ur.view.polyscope.interception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aopalliance.intercept.MethodInvocation;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Woven around methods that change the program, and run by the injector around methods marked
 * @CompoundProgramChange. Each change made outside another one is an undo step of its own; the
 * changes made while another runs join its step.
 */
public class ProgramUndoRedoAspect {
	private static final ProgramUndoRedoAspect INSTANCE = new ProgramUndoRedoAspect();

	private final List<List<String>> undoSteps = Collections.synchronizedList(new ArrayList<List<String>>());
	/** The step being recorded on this thread, null when no change runs. */
	private final ThreadLocal<List<String>> openStep = new ThreadLocal<List<String>>();
	/** How many methods whose changes are ignored run on this thread. */
	private final ThreadLocal<int[]> ignoring = new ThreadLocal<int[]>() {
		@Override
		protected int[] initialValue() {
			return new int[1];
		}
	};

	public static ProgramUndoRedoAspect aspectOf() {
		return INSTANCE;
	}

	public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) {
		if (ignoring.get()[0] > 0) {
			return Proceed.proceed(joinPoint);
		}
		List<String> opened = open();
		String change = null;
		try {
			Object result = Proceed.proceed(joinPoint);
			// A call that threw changed nothing
			change = joinPoint.getSignature().toShortString();
			return result;
		} finally {
			close(opened, change);
		}
	}

	/**
	 * Runs a method marked @IgnoreProgramChanges: the changes made while it runs are not recorded.
	 */
	public Object aroundIgnoredChanges(MethodInvocation method) throws Throwable {
		ignoring.get()[0]++;
		try {
			return method.proceed();
		} finally {
			ignoring.get()[0]--;
		}
	}

	/**
	 * Runs a compound change: a method that is no change itself, but whose changes form one step.
	 */
	public Object aroundCompoundChange(MethodInvocation method) throws Throwable {
		List<String> opened = open();
		try {
			return method.proceed();
		} finally {
			close(opened, null);
		}
	}

	/**
	 * The recorded undo steps, oldest first, each the changes it holds.
	 */
	public List<List<String>> getUndoSteps() {
		synchronized (undoSteps) {
			return new ArrayList<List<String>>(undoSteps);
		}
	}

	/**
	 * Opens a step on this thread unless one is open; gives the step it opened, else null.
	 */
	private List<String> open() {
		if (openStep.get() != null) {
			return null;
		}
		List<String> step = new ArrayList<String>();
		openStep.set(step);
		return step;
	}

	private void close(List<String> opened, String change) {
		if (change != null) {
			openStep.get().add(change);
		}
		if (opened != null) {
			openStep.remove();
			if (!opened.isEmpty()) {
				undoSteps.add(Collections.unmodifiableList(opened));
			}
		}
	}
}
