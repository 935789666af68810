/*
 * Checks that a host boot registers exactly one binding module, one installation module, one
 * program module and one services binder, and that it starts the sample URCap.
 */
package com.ur.urcap.impl.osgi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.injection.ServicesBinder;
import com.ur.urcap.test.HostFixture;
import com.ur.view.polyscope.module.BindingModule;
import com.ur.view.polyscope.module.InstallationModule;
import com.ur.view.polyscope.module.ProgramModule;

import gui.main.URGUI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
	}

	@Test
	void bootRegistersTheServicesAndStartsTheURCaps() throws Exception {
		assertTrue(URGUI.isInitialized());
		assertEquals(1, URGUI.getServices(BindingModule.class).size());
		assertEquals(1, URGUI.getServices(InstallationModule.class).size());
		assertEquals(1, URGUI.getServices(ProgramModule.class).size());
		assertEquals(1, URGUI.getServices(ServicesBinder.class).size());
		// The line is the name, vendor, version, symbolic name and state, separated by " | ".
		assertTrue(HostFixture.run("list urcaps").contains("Sample URCap | Sample Vendor | 1.2.3 | sample.urcap | active"));
	}
}
