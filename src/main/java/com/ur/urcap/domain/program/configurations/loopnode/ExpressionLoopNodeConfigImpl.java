/*
 * Holds the expression and continuous-evaluation flag given to its constructor and returns them
 * unchanged, while reporting the EXPRESSION config type so code holding a general loop config can
 * tell which kind it has.
 */
package com.ur.urcap.domain.program.configurations.loopnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.ExpressionLoopNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.LoopNodeConfig;
import com.ur.urcap.api.domain.value.expression.Expression;

/**
 * A loop node configuration based on an expression.
 */
public class ExpressionLoopNodeConfigImpl implements ExpressionLoopNodeConfig {

    private Expression expression;
    private boolean evaluateContinously;

    public ExpressionLoopNodeConfigImpl(Expression expression, boolean evaluateContinously) {
        this.expression = expression;
        this.evaluateContinously = evaluateContinously;
    }

    @Override
    public Expression getExpression() {
        return expression;
    }

    @Override
    public boolean isEvaluateContinously() {
        return evaluateContinously;
    }

    @Override
    public LoopNodeConfig.ConfigType getConfigType() {
        // Fixed for this class whatever values are stored, so the reported type never depends on
        // the expression or the flag.
        return LoopNodeConfig.ConfigType.EXPRESSION;
    }
}
