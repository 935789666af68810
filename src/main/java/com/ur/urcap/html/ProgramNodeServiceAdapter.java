package com.ur.urcap.html;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;

/**
 * One view of the two kinds of program node services, HTML and Swing, for the program node
 * factory.
 */
public interface ProgramNodeServiceAdapter {

	String getId();

	String getTitle();

	boolean isDeprecated();

	boolean isChildrenAllowed();

	boolean isUserInsertable();

	/**
	 * The class of the URCap's service, used to find its bundle when reporting errors.
	 */
	Class getURCapClass();

	/**
	 * Lets the service create the contribution of a new, cloned or loaded node.
	 */
	ProgramNodeContribution createNode(URCapAPI urCapAPI, DataModel dataModel, boolean isCloningOrLoading);
}
