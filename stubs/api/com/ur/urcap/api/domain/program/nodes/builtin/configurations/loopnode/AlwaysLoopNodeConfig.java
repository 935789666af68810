// Stands in for the plug-in API: a loop forever
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode;

public interface AlwaysLoopNodeConfig extends LoopNodeConfig {
}
