// Stands in for the host program: gives the object a method is called on, found at call time
package com.ur.bean;

public interface TargetProvider<T> {

	T getTarget();
}
