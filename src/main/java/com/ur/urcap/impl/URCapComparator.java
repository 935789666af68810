package com.ur.urcap.impl;

import com.ur.urcap.manager.URCap;

import java.util.Comparator;

/**
 * Orders URCaps by the name of their bundle, ignoring case, and then by id. A missing name or id
 * counts as empty.
 */
public class URCapComparator implements Comparator<URCap> {

	@Override
	public int compare(URCap first, URCap second) {
		int result = valueOf(first.getURCapInformation().getName()).compareToIgnoreCase(valueOf(second.getURCapInformation().getName()));
		if (result == 0) {
			result = valueOf(first.getId()).compareTo(valueOf(second.getId()));
		}
		return result;
	}

	private static String valueOf(String text) {
		return text == null ? "" : text;
	}
}
