/*
 * Holds the settings that a program node contribution declares about itself: whether it may have
 * child nodes, whether users may insert it, and whether it is deprecated.
 */
package com.ur.urcap.html;

import com.ur.urcap.api.contribution.program.ContributionConfiguration;

public class ProgramNodeContributionConfigurationImpl implements ContributionConfiguration {

	/**
	 * The defaults allow no children and no deprecation, and let the user insert the node.
	 */
	private boolean childrenAllowed = false;
	private boolean userInsertable = true;
	private boolean deprecated = false;

	public void setChildrenAllowed(boolean childrenAllowed) {
		this.childrenAllowed = childrenAllowed;
	}

	public void setUserInsertable(boolean userInsertable) {
		this.userInsertable = userInsertable;
	}

	public void setDeprecated(boolean deprecated) {
		this.deprecated = deprecated;
	}

	public boolean isChildrenAllowed() {
		return childrenAllowed;
	}

	public boolean isUserInsertable() {
		return userInsertable;
	}

	public boolean isDeprecated() {
		return deprecated;
	}
}
