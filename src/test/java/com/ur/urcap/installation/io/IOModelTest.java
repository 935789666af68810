/*
 * Checks the IO model a URCap gets: standard, tool, Modbus, register and Euromap67 IOs with their
 * types, and reading and writing values through the host's IO service. The setup adds three Modbus
 * signals and renames two general purpose registers by host command; the cleanup gives those
 * registers back their default names. Both IO tests depend on those additions, because the counts
 * they check include them. Writes are verified both through the model and on the host's pins.
 */
package com.ur.urcap.installation.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.io.IOFilterFactory;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.io.ModbusIO;
import com.ur.urcap.api.domain.io.Register;
import com.ur.urcap.test.HostFixture;
import com.ur.view.io.IOService;
import com.ur.view.io.pin.StandardIOPin;

import gui.installation.RobotInstallationLookupService;
import gui.main.URGUI;
import gui.program.euromap67.Euromap67;
import gui.program.euromap67.Euromap67Interface;

import java.util.Collection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The robot's IO as a URCap sees it through the IO model, over the host's IO service.
 */
class IOModelTest {

	private static IOModel model;
	/**
	 * Used to check that writes through the model reach the host's pins.
	 */
	private static IOService host;

	@BeforeAll
	static void setUpInstallation() throws Exception {
		HostFixture.boot();
		model = ((URCapAPI) URGUI.getBuilder().get(URCapAPI.class)).getIOModel();
		host = (IOService) URGUI.getBuilder().get(IOService.class);
		// The operator sets them up in the installation
		HostFixture.run("add modbus signal MB_in 10.0.0.7 3 0 input digital");
		HostFixture.run("add modbus signal MB_reg 10.0.0.7 3 1 output register");
		HostFixture.run("add modbus signal MB_out 10.0.0.7 3 2 output digital");
		HostFixture.run("name register GP_int_in[3] IO_count");
		HostFixture.run("name register GP_float_out[5] IO_level");
	}

	@AfterAll
	static void restoreRegisterNames() {
		// Giving a register its default name as its name undoes the rename.
		HostFixture.run("name register GP_int_in[3] GP_int_in[3]");
		HostFixture.run("name register GP_float_out[5] GP_float_out[5]");
	}

	@Test
	void listsAndFiltersTheIOs() {
		IO in = io("digital_in[0]");
		assertEquals(IO.IOType.DIGITAL, in.getType());
		assertTrue(in.isInput());
		assertEquals(IO.InterfaceType.UR_CONFIGURABLE, io("configurable_out[1]").getInterfaceType());
		assertEquals(IO.InterfaceType.UR_TOOL, io("tool_analog_in[1]").getInterfaceType());

		// Six analog IOs are expected in this setup.
		assertEquals(6, model.getIOs(AnalogIO.class).size());
		for (IO each : model.getIOs(IOFilterFactory.outputFilter())) {
			assertFalse(each.isInput());
		}
		ModbusIO register = (ModbusIO) io("MB_reg");
		// A Modbus register signal is an INTEGER IO.
		assertEquals(IO.IOType.INTEGER, register.getType());
		assertEquals("10.0.0.7", register.getIpAddress());
		// Exactly the three signals added in setup.
		assertEquals(3, model.getIOs(ModbusIO.class).size());

		// Only renamed registers are offered
		Collection<Register> registers = model.getIOs(Register.class);
		assertEquals(2, registers.size());
		IO count = io("IO_count");
		assertTrue(registers.contains(count));
		assertEquals(IO.IOType.INTEGER, count.getType());
		// A renamed register keeps its original name as the default name, while getName returns
		// the new name.
		assertEquals("GP_int_in[3]", count.getDefaultName());
		assertEquals(IO.IOType.FLOAT, io("IO_level").getType());
	}

	@Test
	void euromap67SignalsOnlyWhenEnabled() {
		// The pin is added before counting, but it only shows up once Euromap67 is enabled, which
		// adds exactly one IO.
		Euromap67Interface.getInputs().add(new StandardIOPin("EM_in", 0, true));
		int before = model.getIOs().size();
		((RobotInstallationLookupService) URGUI.getBuilder().get(RobotInstallationLookupService.class)).getComponent(Euromap67.class).setEnabled(true);
		try {
			assertEquals(before + 1, model.getIOs().size());
			assertEquals(IO.InterfaceType.UR_EUROMAP, io("EM_in").getInterfaceType());
		} finally {
			((RobotInstallationLookupService) URGUI.getBuilder().get(RobotInstallationLookupService.class)).getComponent(Euromap67.class).setEnabled(false);
			Euromap67Interface.getInputs().clear();
		}
	}

	@Test
	void readsAndSetsThroughTheIOService() {
		DigitalIO out = (DigitalIO) io("digital_out[2]");
		assertTrue(out.setValue(true));
		// The host stores a digital output as the byte 1.
		assertEquals((byte) 1, host.getStandardDigitalOutputPins().get(2).getValue());
		assertTrue(out.getValue());
		assertTrue(((DigitalIO) io("tool_out[1]")).setValue(true));
		assertTrue(((DigitalIO) io("tool_out[1]")).getValue());
		// Setting an input fails and returns false.
		assertFalse(((DigitalIO) io("digital_in[2]")).setValue(true));

		AnalogIO analog = (AnalogIO) io("analog_out[1]");
		assertTrue(analog.isVoltage());
		assertTrue(analog.setValue(2.5));
		assertEquals(2.5, (Double) host.getStandardAnalogOutputPins().get(1).getValue(), 1e-9);
		assertEquals(2.5, analog.getValue(), 1e-9);
		// 10.5 is rejected, and the value stays at 2.5.
		assertFalse(analog.setValue(10.5));
		assertEquals(2.5, analog.getValue(), 1e-9);

		ModbusIO register = (ModbusIO) io("MB_reg");
		assertTrue(register.setValue(42));
		assertEquals(42, register.getValue());
		ModbusIO digital = (ModbusIO) io("MB_out");
		assertTrue(digital.setValue(5));
		// Writing 5 to a digital Modbus output reads back as 1.
		assertEquals(1, digital.getValue());
	}

	private static IO io(String name) {
		for (IO each : model.getIOs()) {
			if (each.getName().equals(name)) {
				return each;
			}
		}
		throw new AssertionError("No IO " + name);
	}
}
