package com.ur.urcap.css;

/**
 * The style rules every converted URCap page starts from. Rules of the page itself come after
 * these and override them.
 */
public class DefaultCss {

	private final String rules;

	public DefaultCss(String rules) {
		this.rules = rules;
	}

	public String getRules() {
		return rules;
	}
}
