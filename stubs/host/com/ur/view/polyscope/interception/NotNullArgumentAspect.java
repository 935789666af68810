// Stands in for the host program: the aspect rejecting null for parameters marked @NotNull.
package com.ur.view.polyscope.interception;

import gui.program.NotNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Woven around methods with @NotNull parameters: a null argument for such a parameter throws
 * IllegalArgumentException, otherwise the method runs.
 */
public class NotNullArgumentAspect {
	private static final NotNullArgumentAspect INSTANCE = new NotNullArgumentAspect();

	public static NotNullArgumentAspect aspectOf() {
		return INSTANCE;
	}

	public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) {
		Signature signature = joinPoint.getSignature();
		Method method = signature instanceof MethodSignature ? ((MethodSignature) signature).getMethod() : null;
		if (method != null) {
			Object[] args = joinPoint.getArgs();
			Annotation[][] annotations = method.getParameterAnnotations();
			for (int i = 0; i < annotations.length && i < args.length; i++) {
				for (Annotation annotation : annotations[i]) {
					if (annotation instanceof NotNull && args[i] == null) {
						throw new IllegalArgumentException("Argument " + (i + 1) + " of " + method.getName() + " must not be null");
					}
				}
			}
		}
		return Proceed.proceed(joinPoint);
	}
}
