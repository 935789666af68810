/*
 * Builds expression-type assignment node configurations by wrapping a variable and an expression
 * in an ExpressionAssignmentNodeConfigImpl, which keeps both unchanged for later reads.
 */
package com.ur.urcap.domain.program.configurations.assignmentnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode.AssignmentNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode.ExpressionAssignmentNodeConfig;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.variable.Variable;

import gui.program.NotNull;

public class AssignmentNodeConfigFactoryImpl implements AssignmentNodeConfigFactory {

    @Override
    public ExpressionAssignmentNodeConfig createExpressionConfig(@NotNull Variable variable, @NotNull Expression expression) {
        // No validation or copying happens here; both arguments go to the new config exactly as
        // given.
        return new ExpressionAssignmentNodeConfigImpl(variable, expression);
    }
}
