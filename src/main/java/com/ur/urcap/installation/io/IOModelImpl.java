/*
 * Builds a flat list of IO wrappers from the pins and registers reported by the injected I/O
 * service and from the installation's Euromap67 component. Each wrapper is tagged with its signal
 * type and, for most groups, its interface type. Each query rebuilds the list from the services,
 * so results follow the current pin set, names and Euromap67 enabled state, and nothing is cached.
 * The class and Filter queries narrow that same list. Adding a custom IO hands its pin to the
 * service by type, registers the pin for naming, and records it in an input or output map.
 */
package com.ur.urcap.installation.io;

import com.ur.domain.services.NamingService;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.util.Filter;
import com.ur.util.logging.Log;
import com.ur.view.io.IOService;
import com.ur.view.io.Register;
import com.ur.view.io.pin.Pin;
import com.ur.view.modbus.ModbusSignal;

import gui.installation.RobotInstallationLookupService;
import gui.program.euromap67.Euromap67;
import gui.program.euromap67.Euromap67Interface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IOModelImpl implements IOModel, CustomIOModel {

	/**
	 * Reserved with the naming service in the constructor, so this name is already taken before
	 * any custom IO is named.
	 */
	public static final String CUSTOM_IO_DEFAULT_NAME = "custom_io";
	
	private final IOService ioService;
	private final RobotInstallationLookupService installationLookupService;
	
	private final NamingService namingService;
	/**
	 * Filled only by addCustomIO. LinkedHashMap keeps custom IOs in the order they were added,
	 * keyed by the CustomIO object itself.
	 */
	private final Map<CustomIO, CustomIOPin<?>>customInputIOsToPins = new LinkedHashMap<CustomIO, CustomIOPin<?>>();
	private final Map<CustomIO, CustomIOPin<?>> customOutputIOsToPins = new LinkedHashMap<CustomIO, CustomIOPin<?>>();
	
	@Inject
	public IOModelImpl(IOService ioService, NamingService namingService, RobotInstallationLookupService installationLookupService) {
		this.ioService = ioService;
		this.namingService = namingService;
		this.installationLookupService = installationLookupService;
		
		// Done once at construction; because the class is a singleton, the reservation happens a
		// single time per injector.
		namingService.addReservedName(CUSTOM_IO_DEFAULT_NAME);
	}
	
	@Override
	public List<IO> getIOs() {
		
		List<IO> allIOs = new ArrayList<IO>();
		
		// Group order is fixed: standard, tool, configurable, Modbus, Euromap67, then renamed
		// general purpose registers. Both filtered getIOs variants keep this order because they
		// walk this list.
		allIOs.addAll(getAllStandardIOs());
		allIOs.addAll(getAllToolIOs());
		allIOs.addAll(getAllConfigurableIOs());
		allIOs.addAll(getAllModbusIOs());
		allIOs.addAll(getAllEuroMap67IOs());
		allIOs.addAll(getAllNamedGeneralPurposeIOs());
		
		return allIOs;
	}

	/**
	 * Adds analog inputs, then analog outputs, then digital inputs, then digital outputs, each
	 * tagged UR_STANDARD.
	 */
	private Collection<? extends IO> getAllStandardIOs() {
		List<IO> allStandardIOs = new ArrayList<IO>();
		for(Pin<?> each : ioService.getStandardAnalogInputPins()) {
			allStandardIOs.add(new AnalogIOImpl(each, IO.IOType.ANALOG, IO.InterfaceType.UR_STANDARD));
		}
		
		for(Pin<?> each : ioService.getStandardAnalogOutputPins()) {
			allStandardIOs.add(new AnalogIOImpl(each, IO.IOType.ANALOG, IO.InterfaceType.UR_STANDARD));
		}
		
		for(Pin<?> each : ioService.getStandardDigitalInputPins()) {
			allStandardIOs.add(new DigitalIOImpl(each, IO.IOType.DIGITAL, IO.InterfaceType.UR_STANDARD));
		}
		
		for(Pin<?> each : ioService.getStandardDigitalOutputPins()) {
			allStandardIOs.add(new DigitalIOImpl(each, IO.IOType.DIGITAL, IO.InterfaceType.UR_STANDARD));
		}
		
		return allStandardIOs;
	}

	/**
	 * Only three groups here: analog inputs, digital inputs and digital outputs, all tagged
	 * UR_TOOL.
	 */
	private Collection<? extends IO> getAllToolIOs() {
		List<IO> allToolIOs = new ArrayList<IO>();
		
		for(Pin<?> each : ioService.getToolAnalogInputPins()) {
			allToolIOs.add(new AnalogIOImpl(each, IO.IOType.ANALOG, IO.InterfaceType.UR_TOOL));
		}
		
		for(Pin<?> each : ioService.getToolDigitalInputPins()) {
			allToolIOs.add(new DigitalIOImpl(each, IO.IOType.DIGITAL, IO.InterfaceType.UR_TOOL));
		}
		
		for(Pin<?> each : ioService.getToolDigitalOutputPins()) {
			allToolIOs.add(new DigitalIOImpl(each, IO.IOType.DIGITAL, IO.InterfaceType.UR_TOOL));
		}
				
		return allToolIOs;
	}
	
	private Collection<? extends IO> getAllConfigurableIOs() {
		List<IO> allConfigurableIOs = new ArrayList<IO>();
		
		for(Pin<?> each : ioService.getConfigurableDigitalInputPins()) {
			allConfigurableIOs.add(new DigitalIOImpl(each, IO.IOType.DIGITAL, IO.InterfaceType.UR_CONFIGURABLE));
		}
		
		for(Pin<?> each : ioService.getConfigurableDigitalOutputPins()) {
			allConfigurableIOs.add(new DigitalIOImpl(each, IO.IOType.DIGITAL, IO.InterfaceType.UR_CONFIGURABLE));
		}
			
		return allConfigurableIOs;		
	}

	/**
	 * Unlike the other groups, no interface type is passed. Each pin is cast to ModbusSignal, so
	 * the service must return ModbusSignal instances for MODBUS queries or a ClassCastException is
	 * thrown.
	 */
	private Collection<? extends IO> getAllModbusIOs() {
		List<IO> allModbusIOs = new ArrayList<IO>();
		
		for(Pin<?> each : ioService.getInputs(IOService.IOType.MODBUS, IOService.IOFilter.Digital)) {
			allModbusIOs.add(new ModbusIOImpl((ModbusSignal)each, IO.IOType.DIGITAL));
		}
		
		for(Pin<?> each : ioService.getInputs(IOService.IOType.MODBUS, IOService.IOFilter.Integer)) {
			allModbusIOs.add(new ModbusIOImpl((ModbusSignal)each, IO.IOType.INTEGER));
		}
		
		for(Pin<?> each : ioService.getOutputs(IOService.IOType.MODBUS, IOService.IOFilter.Digital)) {
			allModbusIOs.add(new ModbusIOImpl((ModbusSignal)each, IO.IOType.DIGITAL));
		}
		
		for(Pin<?> each : ioService.getOutputs(IOService.IOType.MODBUS, IOService.IOFilter.Integer)) {
			allModbusIOs.add(new ModbusIOImpl((ModbusSignal)each, IO.IOType.INTEGER));
		}
			
		return allModbusIOs;
	}
	
	private Collection<? extends IO> getAllEuroMap67IOs() {
		List<IO> allEuroMap67IOs = new ArrayList<IO>();
		Euromap67 euromap67 = installationLookupService.getComponent(Euromap67.class);
		// When the component is disabled, the result is empty. The flag is read on each call, so
		// enabling it later adds these pins to the next query.
		if (euromap67.isEnabled()) {
			for(Pin<?> each : Euromap67Interface.getInputs()) {
				allEuroMap67IOs.add(new DigitalIOImpl(each, IO.IOType.DIGITAL, IO.InterfaceType.UR_EUROMAP));
			}
			
			for(Pin<?> each : Euromap67Interface.getOutputs()) {
				allEuroMap67IOs.add(new DigitalIOImpl(each, IO.IOType.DIGITAL, IO.InterfaceType.UR_EUROMAP));
			}
		}
		
		return allEuroMap67IOs;
	}
	
	/**
	 * Only registers whose name differs from their default name are included. An untouched
	 * register whose name still equals its default name is left out of getIOs entirely.
	 */
	private Collection<? extends IO> getAllNamedGeneralPurposeIOs() {
		List<IO> allGeneralPurposeIOs = new ArrayList<IO>();
		
		for(Register<?> each : ioService.getGeneralPurposeBooleanInputRegisters()) {
			if (hasUserDefinedName(each)) {
				allGeneralPurposeIOs.add(new BooleanRegisterImpl((Register<Boolean>)each));
			}
		}
		
		for(Register<?> each : ioService.getGeneralPurposeBooleanOutputRegisters()) {
			if (hasUserDefinedName(each)) {
				allGeneralPurposeIOs.add(new BooleanRegisterImpl((Register<Boolean>)each));
			}
		}
		
		for(Register<?> each : ioService.getGeneralPurposeIntInputRegisters()) {
			if (hasUserDefinedName(each)) {
				allGeneralPurposeIOs.add(new IntegerRegisterImpl((Register<Integer>)each));
			}
		}
		
		for(Register<?> each : ioService.getGeneralPurposeIntOutputRegisters()) {
			if (hasUserDefinedName(each)) {
				allGeneralPurposeIOs.add(new IntegerRegisterImpl((Register<Integer>)each));
			}
		}
		
		for(Register<?> each : ioService.getGeneralPurposeFloatInputRegisters()) {
			if (hasUserDefinedName(each)) {
				allGeneralPurposeIOs.add(new FloatRegisterImpl((Register<Float>)each));
			}
		}
		
		for(Register<?> each : ioService.getGeneralPurposeFloatOutputRegisters()) {
			if (hasUserDefinedName(each)) {
				allGeneralPurposeIOs.add(new FloatRegisterImpl((Register<Float>)each));
			}
		}		
		
		return allGeneralPurposeIOs;
	}
	
	private boolean hasUserDefinedName(Register<?> register) {
		// getName must not return null, since equals is called on it.
		return !register.getName().equals(register.getDefaultName());
	}
		
	/**
	 * Uses isInstance, so passing an interface or base type returns every wrapper that implements
	 * or extends it, not just exact class matches.
	 */
	public <T extends IO> Collection<T> getIOs(Class<T> clazz) {

		Collection<T> allIOsOfClass = new ArrayList<T>();
		for(IO each : getIOs()) {
			if (clazz.isInstance(each)) {
				allIOsOfClass.add((T)each);
			} 
		}
		
		return allIOsOfClass;
	}

	@Override
	public List<IO> getIOs(Filter filter) {

		List<IO> allIOsOfClass = new ArrayList<IO>();
		// Rebuilds the full list and keeps each IO the filter accepts, in the original group
		// order.
		for(IO each : getIOs()) {
			if (filter.accept(each)) {
				allIOsOfClass.add(each);
			} 
		}
		
		return allIOsOfClass;
	}
	
	//API additions for building the Custom IO dynamic address space
	@Override
	@Deprecated
	public List<CustomIO> getAllCustomIOs() {
		return null;
	}
	
	@Override
	@Deprecated
	public void clearAllCustomIOs() {
	}
	
	@Override
	@Deprecated
	public void addCustomIO(CustomIO customIO) {
		// Requires customIO to be a CustomIOImpl whose pin is a CustomIOPin; any other object
		// fails here with a ClassCastException before anything is registered.
		CustomIOPin<?> customIOPin = (CustomIOPin<?>) ((CustomIOImpl) customIO).getPin();

		// The IO type picks the typed service method. The pin's own input flag is passed along so
		// the service knows its direction.
		switch (customIO.getType()) {
		case DIGITAL:
			ioService.addCustomDigitalPin((CustomIOPin<Boolean>) customIOPin, customIOPin.isInput());
			break;
		case ANALOG:
			ioService.addCustomAnalogPin((CustomIOPin<Double>) customIOPin, customIOPin.isInput());
			break;
		case INTEGER:
			ioService.addCustomIntegerPin((CustomIOPin<Integer>) customIOPin, customIOPin.isInput());
			break;
		// Any other type is logged and then thrown as IllegalStateException. This happens before
		// naming and map updates, so nothing about the IO is recorded.
		default:
			String errorMessage = "Unknown I/O-type: " + customIO.getType();
			Log.error(errorMessage);
			throw new IllegalStateException(errorMessage);
		}     
		// Registered only after the service has accepted the pin.
		namingService.registerNamedEntity(customIOPin);
		// The pin's direction picks the map. Adding an equal CustomIO again replaces its earlier
		// entry rather than adding a second one.
		if(customIOPin.isInput()){
			customInputIOsToPins.put(customIO, customIOPin);
		} else {
			customOutputIOsToPins.put(customIO, customIOPin);
		}	
	}
}
