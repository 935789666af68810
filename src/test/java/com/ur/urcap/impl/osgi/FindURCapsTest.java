/*
 * Checks how the host finds URCaps: each contribution found carries its bundle's name, vendor and
 * version. A class that comes from no URCap gets empty information. The comparator sorts URCaps by
 * name, ignoring case, and breaks ties by id.
 */
package com.ur.urcap.impl.osgi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.urcap.contribution.installation.URCapInstallation;
import com.ur.urcap.impl.URCapComparator;
import com.ur.urcap.impl.URCapProgramNode;
import com.ur.urcap.manager.URCap;
import com.ur.urcap.manager.URCapProvider;
import com.ur.urcap.test.HostFixture;
import com.ur.view.polyscope.urcap.URCapInformation;

import gui.main.URGUI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FindURCapsTest {

	private static URCapProvider provider;

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
		provider = (URCapProvider) URGUI.getBuilder().get(URCapProvider.class);
	}

	@Test
	void theServicesOfAURCapBecomeContributionsWithItsBundleInformation() {
		// The last contribution with the sample's id is the one kept.
		URCapInstallation found = null;
		for (URCapInstallation each : provider.getInstallationContributions()) {
			if (each.getId().equals("sample.urcap.SampleInstallationNodeService")) {
				found = each;
			}
		}
		URCapInformation information = found.getURCapInformation();
		assertEquals("Sample URCap", information.getName());
		assertEquals("Sample Vendor", information.getVendor());
		assertEquals("1.2.3", information.getVersion());
	}

	@Test
	void aClassOutsideTheURCapsHasEmptyInformation() {
		// String comes from the JDK rather than from a URCap bundle, so its name and vendor are
		// empty strings.
		URCapInformation information = provider.getURCapInformation(String.class);
		assertEquals("", information.getName());
		assertEquals("", information.getVendor());
	}

	@Test
	void urcapsAreOrderedByNameIgnoringCaseThenById() {
		// "alpha" and "Alpha" compare equal when case is ignored, so a1 comes before a2 by id;
		// "beta" comes after both.
		URCap b = urcap("b", "beta"), a2 = urcap("a2", "Alpha"), a1 = urcap("a1", "alpha");
		List<URCap> urcaps = new ArrayList<URCap>(Arrays.asList(b, a2, a1));
		Collections.sort(urcaps, new URCapComparator());
		assertEquals(Arrays.asList(a1, a2, b), urcaps);
		// A URCap with a null name sorts before one that has a name.
		assertTrue(new URCapComparator().compare(urcap("x", null), a1) < 0, "a missing name sorts first");
	}

	private static URCap urcap(String id, String name) {
		// Only the id and the name are set, which is all the comparator uses here.
		URCapProgramNode urcap = new URCapProgramNode();
		urcap.setId(id);
		urcap.setURCapInformation(new URCapInformation("", name, ""));
		return urcap;
	}
}
