/*
 * Wraps a PinReference as a digital input selection whose type is UNRESOLVED_DIGITAL_INPUT. The
 * reference is returned as given.
 */
package com.ur.urcap.domain.program.configurations.waitnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.DigitalInputSelection;

import gui.program.services.PinReference;

public class UnresolvedDigitalInputImpl implements DigitalInputSelection {
    
    private final PinReference pinReference;
    
    public UnresolvedDigitalInputImpl(PinReference pinReference) {
        this.pinReference = pinReference;
    }
    
    public PinReference getPinReference() {
        return pinReference;
    }

    @Override
    public SelectionType getType() {
        // Code that reads this type can cast to this class to get the pin reference.
        return SelectionType.UNRESOLVED_DIGITAL_INPUT;
    }
}
