/*
 * Holds the one variable and one expression that an assignment node uses, both set once in the
 * constructor and never changed; getConfigType always reports EXPRESSION so callers can tell this
 * config from other assignment config types.
 */
package com.ur.urcap.domain.program.configurations.assignmentnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode.AssignmentNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode.ExpressionAssignmentNodeConfig;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.variable.Variable;

public class ExpressionAssignmentNodeConfigImpl implements ExpressionAssignmentNodeConfig {

    private final Expression expression;

    private final Variable variable;

    /**
     * Arguments are stored as given with no null checks, so a null passed here is what the getters
     * later return.
     */
    public ExpressionAssignmentNodeConfigImpl(Variable variable, Expression expression) {
        this.expression = expression;
        this.variable = variable;
    }

    @Override
    public Expression getExpression() {
        return expression;
    }

    @Override
    public Variable getVariable() {
        return variable;
    }

    @Override
    public AssignmentNodeConfig.ConfigType getConfigType() {
        // The type is fixed rather than stored, because this class only models expression
        // assignments.
        return AssignmentNodeConfig.ConfigType.EXPRESSION;
    }
}
