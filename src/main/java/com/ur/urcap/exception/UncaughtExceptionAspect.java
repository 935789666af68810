/*
 * Wraps the execution of every method in the com.ur.urcap.api packages and records where an
 * exception escapes from it. When a wrapped method throws, the advice passes the classes on the
 * current call stack and the throwable to a shared static handler, then rethrows the throwable
 * unchanged. The handler starts as a no-op and is replaced through setHandler. The class extends
 * SecurityManager only to reach its protected getClassContext. A single aspect instance is created
 * in the static initializer and served by aspectOf.
 */
package com.ur.urcap.exception;

import com.ur.exception.CustomUncaughtExceptionHandler;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
@SuppressWarnings("restriction")
public class UncaughtExceptionAspect extends SecurityManager {
	
	/**
	 * Starts as a no-op so the advice can report safely before setHandler supplies a real handler.
	 */
	private static CustomUncaughtExceptionHandler handler = new NullUncaughtExceptionHandler();
	
	public static void setHandler(CustomUncaughtExceptionHandler handler) {
		UncaughtExceptionAspect.handler = handler;
	}

	@Around("execution(* com.ur.urcap.api..*(..))")
	public Object aroundMethod(ProceedingJoinPoint pjp) throws Throwable {
		if (pjp.getSignature() instanceof MethodSignature) {
			MethodSignature sig = (MethodSignature) pjp.getSignature();
			// Methods that declare exceptions are passed through without the try block, so nothing
			// is recorded for them.
			if (sig.getExceptionTypes().length > 0) {
				return pjp.proceed();
			}
		}
		try {
			return pjp.proceed();
		} catch (Throwable throwable) {
			// The class context lists the classes on the stack at this catch, innermost first; the
			// handler later matches them against URCap bundles.
			handler.setStackTraceClassesForThrowable(super.getClassContext(), throwable);
			throw throwable;
		}
	}

	private static class NullUncaughtExceptionHandler implements CustomUncaughtExceptionHandler {
		@Override
		public void setStackTraceClassesForThrowable(Class[] classes, Throwable throwable) {
		}
	}
	
	// Singleton aspect instance support
	public static UncaughtExceptionAspect aspectOf() {
	    // If the static initializer failed, the stored cause is reported here instead of returning
	    // an instance.
	    if (ajc$perSingletonInstance == null) { throw new NoAspectBoundException("com.ur.urcap.exception.UncaughtExceptionAspect", ajc$initFailureCause); }
	    return ajc$perSingletonInstance;
	}
	public static boolean hasAspect() { return ajc$perSingletonInstance != null; }
	public static UncaughtExceptionAspect ajc$perSingletonInstance = null;
	private static Throwable ajc$initFailureCause;
	static {
	  try {
	    ajc$postClinit();
	  } catch (Throwable t) {
	    ajc$initFailureCause = t;
	  }
	}
	private static void ajc$postClinit() {
	  ajc$perSingletonInstance = new UncaughtExceptionAspect();
	}

	// Accessors used by the advice inlined into woven classes
	public static CustomUncaughtExceptionHandler ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler() {
	  return handler;
	}

	/**
	 * Gives code outside this class access to the protected getClassContext inherited from
	 * SecurityManager.
	 */
	public Class[] ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext() {
	  return super.getClassContext();
	}

}
