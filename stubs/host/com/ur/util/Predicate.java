// Stands in for the host program: a test on one element
package com.ur.util;

public interface Predicate<T> {

	boolean test(T element);
}
