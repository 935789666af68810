/*
 * Decides whether an uncaught exception came from a URCap and, if so, shows a URCap exception
 * dialog instead of using the previous default handler. onInitFinished must run first: it installs
 * this object as the default handler, saves the previous one and loads the URCap bundle list. The
 * aspect calls setStackTraceClassesForThrowable as an exception leaves an API method.
 * uncaughtException then matches the recorded classes to URCap bundles, or falls back to matching
 * the class names in the stack trace. Every call clears the recorded state.
 */
package com.ur.urcap.exception;

import com.ur.exception.CustomUncaughtExceptionHandler;
import com.ur.polyscope.platform.api.PolyScopeInitializationObserverService;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

import java.net.URL;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.osgi.framework.Bundle;

@Singleton
public class UncaughtURCapExceptionHandler implements
		Thread.UncaughtExceptionHandler, PolyScopeInitializationObserverService, CustomUncaughtExceptionHandler {
	
	private Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler;

	private ExceptionHandling handler;

	private ArrayList<Bundle> urCapBundles;

	/**
	 * Holds the record from the aspect until the next uncaughtException call consumes it.
	 */
	private Class[] stackTraceClasses = null;

	private FrameworkAdapter frameworkAdapter;

	private Throwable throwable;

	@Inject
	public void setExceptionHandler(ExceptionHandling handler) {
		this.handler = handler;
	}
	
	@Inject
	public void setFrameworkAdapter(FrameworkAdapter frameworkAdapter) {
		this.frameworkAdapter = frameworkAdapter;
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		try {
			// The recorded classes are used only for the same exception they were recorded with;
			// any other exception is matched by stack trace class names.
			if (stackTraceClasses != null && stackTraceClasses.length > 0 && throwable != null && throwable.equals(e)) {
				for (Class stackTraceClass : stackTraceClasses) {
					Bundle bundle = frameworkAdapter.getBundle(stackTraceClass);
					if (urCapBundles.contains(bundle)) {
						// The last stack trace element is the thread's outermost frame.
						handler.showURCapExceptionDialog(e, e.getStackTrace()[e.getStackTrace().length - 1], stackTraceClass);
						return;
					}
				}
				// Recorded classes but no URCap match: the exception goes on to the default
				// handler.
			} else {
				ArrayList<Class> classes = findClassInURCapBundlesBasedOnStackTraceElementStrings(e);
				// A class found in two URCap bundles gives a size of two, which is ambiguous, so
				// the exception goes to the default handler.
				if (classes.size() == 1) {
					handler.showURCapExceptionDialog(e, e.getStackTrace()[e.getStackTrace().length - 1], classes.get(0));
					return;
				}
			}

			defaultUncaughtExceptionHandler.uncaughtException(t, e);

		} finally {
			// Cleared on every path so a stale record can never be matched to a later exception.
			stackTraceClasses = null;
			throwable = null;
		}
	}
	
	/*
	 * Returns the URCap bundle classes matching the first stack trace element
	 * whose class is found in any URCap bundle.
	 */
	private ArrayList<Class> findClassInURCapBundlesBasedOnStackTraceElementStrings(Throwable e) {
		ArrayList<Class> matchingClasses = new ArrayList<Class>();
		
		for (StackTraceElement element : e.getStackTrace()) {
			for (Bundle urcap : urCapBundles) {
				String name = element.getClassName();
				// For example, class a.b.Outer$Inner is looked up as the entry
				// "a/b/Outer$Inner.class" in each bundle.
				URL resource = urcap.getEntry(name.replace(".", "/") + ".class");
				if (null != resource) {
					try {
						matchingClasses.add(urcap.loadClass(element.getClassName()));
					} catch (ClassNotFoundException e1) {
						// if we can't load the class then it isn't part of our matches
					}
				}
			}
			// The search stops at the first frame that matches anything, so deeper frames are
			// never examined.
			if (matchingClasses.size() > 0) {
				return matchingClasses;
			}
		}
		return matchingClasses;
	}

	@Override
	public void setStackTraceClassesForThrowable(Class[] classes, Throwable throwable) {
		this.stackTraceClasses  = classes;
		this.throwable  = throwable;
	}

	@Override
	public void onInitBegin() {
	}

	@Override
	public void onInitFinished() {
		// Saved before it is replaced, so exceptions that come from no URCap still reach the
		// earlier handler.
		this.defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		if (null != frameworkAdapter) {
			urCapBundles = frameworkAdapter.listURCapBundles();
		} else {
			urCapBundles = new ArrayList<Bundle>();
		}
	}

	@Override
	public void onInitCrashed(Exception e) {
	}
}
