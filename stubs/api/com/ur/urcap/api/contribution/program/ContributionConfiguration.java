// Stands in for the plug-in API: program node configuration
package com.ur.urcap.api.contribution.program;

public interface ContributionConfiguration {
	void setChildrenAllowed(boolean childrenAllowed);

	void setUserInsertable(boolean userInsertable);

	void setDeprecated(boolean deprecated);

	boolean isChildrenAllowed();

	boolean isUserInsertable();

	boolean isDeprecated();
}
