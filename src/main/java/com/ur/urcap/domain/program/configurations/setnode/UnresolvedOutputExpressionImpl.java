/*
 * Expression output selection that holds only a pin reference, exposed through a getter. It
 * reports the unresolved output selection type, which marks it apart from other expression output
 * selections.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.ExpressionOutputSelection;

import gui.program.services.PinReference;

public class UnresolvedOutputExpressionImpl implements ExpressionOutputSelection {

    private final PinReference pinReference;

    public UnresolvedOutputExpressionImpl(PinReference pinReference) {
        this.pinReference = pinReference;
    }

    public PinReference getPinReference() {
        return pinReference;
    }

    @Override
    public SelectionType getType() {
        return SelectionType.UNRESOLVED_OUTPUT;
    }
}
