package com.ur.urcap.exception;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method whose uncaught throwables get the calling classes recorded by
 * UncaughtExceptionAspect before they are rethrown.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UncaughtExceptionHandler {
}
