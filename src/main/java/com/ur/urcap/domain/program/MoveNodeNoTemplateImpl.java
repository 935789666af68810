/*
 * Move-node wrapper whose real move node, once built by the parent's createRealNode, has all its
 * children removed.
 */
package com.ur.urcap.domain.program;

import gui.program.MoveNode;
import gui.program.services.ProgramReferenceService;
import gui.program.validation.MoveNodeValidationStrategyProvider;

public class MoveNodeNoTemplateImpl extends MoveNodeImpl{


    public MoveNodeNoTemplateImpl(MoveNodeValidationStrategyProvider moveNodeValidationStrategyProvider, ProgramReferenceService programReferenceService, MoveNode defaultMoveNode) {
        super(moveNodeValidationStrategyProvider, programReferenceService, defaultMoveNode);
    }

    @Override
    public MoveNode createRealNode(RealNodeFactory realNodeFactory) {
        // Children are cleared only after the parent's creation finishes, so anything it adds is
        // removed as well.
        MoveNode moveNode = super.createRealNode(realNodeFactory);
        // The real move node is created without any template children
        moveNode.removeAllChildren();
        return moveNode;
    }

}
