// Stands in for the plug-in API: an output set by an expression
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

import com.ur.urcap.api.domain.io.IO;

public interface ExpressionOutput extends ExpressionOutputSelection {
	IO getOutput();
}
