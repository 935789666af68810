// Stands in for the plug-in API: the pallet node
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;

public interface PalletNode extends ProgramNode {
}
