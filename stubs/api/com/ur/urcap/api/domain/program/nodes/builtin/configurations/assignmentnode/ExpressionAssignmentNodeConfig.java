// Stands in for the plug-in API: an expression assignment
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode;

import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.variable.Variable;

public interface ExpressionAssignmentNodeConfig extends AssignmentNodeConfig {
	Variable getVariable();

	Expression getExpression();
}
