// Stands in for the plug-in API: the API handed to a program node
package com.ur.urcap.api.contribution.program;

import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.domain.ProgramAPI;

public interface ProgramAPIProvider extends ViewAPIProvider {
	ProgramAPI getProgramAPI();
}
