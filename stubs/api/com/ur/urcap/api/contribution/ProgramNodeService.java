// Stands in for the plug-in API: an HTML program node service
package com.ur.urcap.api.contribution;

import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;
import java.io.InputStream;

public interface ProgramNodeService extends URCapProgramNodeService {
	boolean isDeprecated();

	boolean isChildrenAllowed();

	String getTitle();

	InputStream getHTML();

	ProgramNodeContribution createNode(URCapAPI api, DataModel dataModel);
}
