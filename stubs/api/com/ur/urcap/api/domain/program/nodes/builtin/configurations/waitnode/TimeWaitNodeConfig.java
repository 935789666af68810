// Stands in for the plug-in API: waits a time
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode;

import com.ur.urcap.api.domain.value.simple.Time;

public interface TimeWaitNodeConfig extends WaitNodeConfig {
	Time getTime();
}
