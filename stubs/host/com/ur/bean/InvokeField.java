// Stands in for the host program: a field of an object, set reflectively
package com.ur.bean;

import java.lang.reflect.Field;

public class InvokeField {

	private final Object target;
	private final Field field;

	public InvokeField(Object target, Field field) {
		this.target = target;
		this.field = field;
		field.setAccessible(true);
	}

	public Field getField() {
		return field;
	}

	public void set(Object value) throws Exception {
		field.set(target, value);
	}
}
