/*
 * Checks what a URCap sees through the host's URCap API: the connected robot, the localization
 * settings, the host software version and its own bundle information. HostFixture.boot must run
 * first, because it sets the robot type and serial properties and boots the host. boot() then
 * takes the API from the host builder into a static field that every test shares. The localization
 * and version tests set system properties themselves and clear them in finally blocks, so no
 * setting outlives its test.
 */
package com.ur.urcap.systemsettings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ur.monitor.model.RobotIdentification;
import com.ur.urcap.api.domain.SoftwareVersion;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.robot.RobotModel;
import com.ur.urcap.api.domain.system.localization.Localization;
import com.ur.urcap.api.domain.system.localization.UnitType;
import com.ur.urcap.installation.robot.RobotModelImpl;
import com.ur.urcap.test.HostFixture;
import com.ur.view.constants.dev.RobotType;

import gui.main.URGUI;

import java.util.Locale;

import javax.inject.Provider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

/**
 * The robot, the settings, the software version and a URCap's own information as a URCap gets them.
 */
class SystemAPITest {

	/**
	 * Set once in boot(), before any test runs, and read by every test.
	 */
	private static URCapAPI api;

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
		// The builder is asked by interface, and its result is cast to the API type.
		api = (URCapAPI) URGUI.getBuilder().get(URCapAPI.class);
	}

	@Test
	void robotTypeAndSerialNumberOfTheConnectedRobot() {
		// MEDIUM and this serial are the values of ur.robot.type and ur.robot.serial that
		// HostFixture.boot sets before the host starts.
		assertEquals(RobotModel.RobotType.MEDIUM, api.getRobotModel().getRobotType());
		assertEquals("20235500123", api.getRobotModel().getSerialNumber());
		// Until the controller tells which arm is connected
		RobotModel unknown = new RobotModelImpl(new Provider<RobotIdentification>() {
			@Override
			public RobotIdentification get() {
				// An UNDEFINED arm with an empty serial is expected to map to the API's UNKNOWN
				// type.
				return new RobotIdentification(RobotType.UNDEFINED, "");
			}
		});
		assertEquals(RobotModel.RobotType.UNKNOWN, unknown.getRobotType());
	}

	@Test
	void localizationFollowsTheSettings() {
		// The settings are set after boot and still take effect, so the localization reads these
		// properties when it is queried.
		System.setProperty("ur.language", "de-DE");
		System.setProperty("ur.programming.language", "en");
		// "US" is expected to give IMPERIAL units.
		System.setProperty("ur.units", "US");
		try {
			Localization localization = api.getSystemSettings().getLocalization();
			assertEquals(Locale.GERMANY, localization.getLocale());
			assertEquals(Locale.ENGLISH, localization.getLocaleForProgrammingLanguage());
			assertEquals(UnitType.IMPERIAL, localization.getUnitType());
			// The same Localization object answers METRIC after the property changes, so the unit
			// type is read again on each call.
			System.setProperty("ur.units", "METRIC");
			assertEquals(UnitType.METRIC, localization.getUnitType());
		} finally {
			// Cleared in finally so that a failing assertion does not leave the settings set for
			// other tests.
			System.clearProperty("ur.language");
			System.clearProperty("ur.programming.language");
			System.clearProperty("ur.units");
		}
	}

	@Test
	void softwareVersionOfTheHost() {
		System.setProperty("ur.software.version", "5.11.2.108");
		try {
			SoftwareVersion version = api.getSoftwareVersion();
			assertEquals(5, version.getMajorVersion());
			assertEquals(11, version.getMinorVersion());
			assertEquals(2, version.getBugfixVersion());
			assertEquals(108, version.getBuildNumber());
		} finally {
			System.clearProperty("ur.software.version");
		}
	}

	@Test
	void urCapInfoOfAContributionClass() throws Exception {
		// Finds the sample bundle that HostFixture packed, and loads the contribution class
		// through it so the class comes from the URCap's own bundle.
		for (Bundle each : URGUI.getBundleContext().getBundles()) {
			if ("sample.urcap".equals(each.getSymbolicName())) {
				Class<?> contribution = each.loadClass("sample.urcap.SampleInstallationNodeService");
				assertEquals("sample.urcap", api.getURCapInfo(contribution).getSymbolicName());
				return;
			}
		}
		// Reached only when no installed bundle has the symbolic name sample.urcap.
		throw new AssertionError("The sample URCap is not installed");
	}
}
