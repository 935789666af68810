/*
 * Implements the bundle lookups against the running OSGi framework through FrameworkUtil.
 */
package com.ur.urcap.exception;

import java.util.ArrayList;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class OSGiFrameworkAdapter implements FrameworkAdapter {

	@Override
	public Bundle getBundle(Class<?> cl) {
		return FrameworkUtil.getBundle(cl);
	}

	@Override
	public ArrayList<Bundle> listURCapBundles() {
		ArrayList<Bundle> urcaps = new ArrayList<Bundle>();
		// All installed bundles are reached through the bundle context of the bundle that loaded
		// this class.
		Bundle thisBundle = FrameworkUtil.getBundle(getClass());
		for (Bundle bundle : thisBundle.getBundleContext().getBundles()) {
			// A bundle counts as a URCap only when its Bundle-Category manifest header equals
			// "URCap" exactly; a missing header compares unequal.
			if("URCap".equals(bundle.getHeaders().get("Bundle-Category"))) {
				urcaps.add(bundle);
			}
		}
		return urcaps;
	}

}
