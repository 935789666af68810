/*
 * Exposes an analog pin as an analog I/O whose limits come from the pin's range type: the input
 * range for inputs, the output domain for outputs. Type 0 gives current limits 0.004 to 0.02, type
 * 1 gives voltage limits 0 to 10, and any other type logs an error and yields 0. setValue checks
 * direction, range and controller connection in turn. It then sends the value normalized to 0..1
 * and reports any failure as false instead of throwing.
 */
package com.ur.urcap.installation.io;

import com.ur.polyscope.controllerinterface.ControllerSocket;
import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.io.IO;
import com.ur.util.logging.Log;
import com.ur.view.hmc.ControllerSocketSender;
import com.ur.view.io.pin.AnalogIOPin;
import com.ur.view.io.pin.Pin;

public class AnalogIOImpl extends PinIO implements AnalogIO {

    public AnalogIOImpl(Pin<?> ioPin, IO.IOType type, IO.InterfaceType interfaceType) {
        super(ioPin, type, interfaceType);
        // The check runs after the superclass constructor, so a non-analog type is rejected only
        // once the base state is built.
        if (type != IO.IOType.ANALOG) {
            throw new IllegalStateException("Expected an Analog IO type");
        }
    }

    public double getMinRangeValue() {
        switch (getRangeType()) {
        case 0:
            return 0.004;
        case 1:
            return 0.0;
        default:
            Log.error("Unknown analog I/O range type");
            return 0;
        }
    }

    public double getMaxRangeValue() {
        switch (getRangeType()) {
        case 0:
            return 0.02;
        case 1:
            return 10.0;
        default:
            Log.error("Unknown analog I/O range type");
            return 0;
        }
    }
    
    // 0 is a current range, 1 is a voltage range
    private int getRangeType() {
        // The cast assumes the pin passed to the constructor is an AnalogIOPin.
        final AnalogIOPin ioPin = (AnalogIOPin) this.ioPin;
        return ioPin.isInput() ? ioPin.getAnalogInputRange() : ioPin.getAnalogOutputDomain();
    }
    
    public double getValue() {
        return ((AnalogIOPin) ioPin).getValue();
    }

    public boolean setValue(double value) {
        if (ioPin.isInput()) {
            Log.error("Can only set value on Analog Output IO");
            return false;
        }
        if (!(getMinRangeValue() <= value && value <= getMaxRangeValue())) {
            Log.error("Value must be between " + getMinRangeValue() + " and " + getMaxRangeValue());
            return false;
        }
        if (!ControllerSocket.isConnected()) {
            Log.error("Controller is not connected");
            return false;
        }
        // Maps the range onto 0..1. A voltage of 5.0 gives (5-0)/(10-0) = 0.5, and a current of
        // 0.012 gives (0.012-0.004)/0.016 = 0.5.
        double scaledValue = ((value - getMinRangeValue()) / (getMaxRangeValue() - getMinRangeValue()));
        try {
            ControllerSocketSender.sendSetAnalogOut(ioPin.getPin(), scaledValue);
            return true;
        } catch (Exception e) {
            Log.error("Failed to send value change to controller");
            return false;
        }
    }

    @Override
    public boolean isCurrent() {
        return getRangeType() == 0;
    }

    @Override
    public boolean isVoltage() {
        return getRangeType() == 1;
    }

}
