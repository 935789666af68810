/*
 * Abstracts the bundle lookups that exception handling needs: listing URCap bundles and finding a
 * class's bundle.
 */
package com.ur.urcap.exception;

import java.util.ArrayList;

import org.osgi.framework.Bundle;

public interface FrameworkAdapter {

	public ArrayList<Bundle> listURCapBundles();

	public Bundle getBundle(Class<?> cl);

}
