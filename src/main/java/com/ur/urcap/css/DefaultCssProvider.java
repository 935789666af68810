package com.ur.urcap.css;

import java.awt.Font;

import javax.inject.Provider;
import javax.swing.UIManager;

/**
 * Builds the default style rules: the text font of the look and feel for the body, larger headings
 * and the usual emphasis tags.
 */
public class DefaultCssProvider implements Provider<DefaultCss> {

	private static final String TAG_RULES = "h1 { font-size: 28px; font-weight: bold }"
			+ " h2 { font-size: 24px; font-weight: bold }"
			+ " h3 { font-size: 20px; font-weight: bold }"
			+ " b, strong { font-weight: bold }"
			+ " i, em { font-style: italic }";

	@Override
	public DefaultCss get() {
		StringBuilder rules = new StringBuilder();
		Font font = UIManager.getFont("Label.font");
		// Without a look-and-feel font the body keeps the component defaults.
		if (font != null) {
			rules.append("body { font-family: ").append(font.getFamily())
					.append("; font-size: ").append(font.getSize()).append("px } ");
		}
		rules.append(TAG_RULES);
		return new DefaultCss(rules.toString());
	}
}
