/*
 * convert parses the page with Swing's HTML parser and sends each event to a PageBuilder that
 * keeps a stack of frames for the open elements. A start tag pushes a frame that carries a
 * descendant selector built from its ancestors and a style that resolves to its parent's style. An
 * end tag pops back to the matching frame. A component goes either into a new row of the nearest
 * enclosing block panel or into that block's current line panel, and the line is ended by a row, a
 * br or a new block. Text inside style elements is collected and added to the stylesheet at the
 * end tag, so it affects only elements that start after it.
 */
package com.ur.urcap.html;

import com.ur.urcap.css.DefaultCss;
import com.ur.util.logging.Log;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * Converts a URCap page to Swing. Block elements become stacked panels and inline content flows in
 * rows. Form elements become Swing widgets named by their id, which is how UIBinder finds them.
 * Style comes from the default rules, the page's style elements and style attributes: fonts and
 * colours are inherited, widths and heights are applied as preferred sizes.
 */
public class HtmlToSwingConverter implements UIConverter {

	private final JComponentFactory componentFactory;
	/**
	 * Queried once per convert call.
	 */
	private final Provider<DefaultCss> defaultCssProvider;

	@Inject
	public HtmlToSwingConverter(JComponentFactory componentFactory, Provider<DefaultCss> defaultCssProvider) {
		this.componentFactory = componentFactory;
		this.defaultCssProvider = defaultCssProvider;
	}

	@Override
	public JComponent convert(String html) {
		try {
			// A fresh stylesheet for each call, so one page's style elements never affect another
			// page.
			StyleSheet styleSheet = new StyleSheet();
			// Default rules go in first, before any of the page's own rules are added during
			// parsing.
			styleSheet.addRule(defaultCssProvider.get().getRules());
			PageBuilder builder = new PageBuilder(styleSheet);
			// The true argument makes the parser ignore any charset declaration in the page.
			new ParserDelegator().parse(new StringReader(html), builder, true);
			return builder.getPage();
		} catch (Exception e) {
			// Any parse or build failure is logged, and null is returned instead of a page, so
			// callers must allow for null.
			Log.error("Failed to convert URCap HTML", e);
			return null;
		}
	}

	/**
	 * One open element: its selector, its style (resolving to the parent's) and, for blocks, the
	 * panel its content goes into.
	 */
	private static final class Frame {
		/**
		 * The name endElement matches against to find the frame to close.
		 */
		final String tagName;
		/**
		 * The whole chain from html, such as "html body div.row input#speed", looked up as one
		 * selector.
		 */
		final String selector;
		final AttributeSet style;
		/**
		 * Null for non-block elements; their content goes to the nearest ancestor frame that has a
		 * block.
		 */
		final JPanel block;
		/**
		 * The line panel now receiving inline content. Null means the next inline component starts
		 * a new line.
		 */
		JPanel line;
		/**
		 * The id of a non-block element, given by handleText to the first label made while this
		 * frame is innermost.
		 */
		String pendingId;

		Frame(String tagName, String selector, AttributeSet style, JPanel block) {
			this.tagName = tagName;
			this.selector = selector;
			this.style = style;
			this.block = block;
		}
	}

	private final class PageBuilder extends HTMLEditorKit.ParserCallback {
		private final StyleSheet styleSheet;
		private final JPanel content;
		/**
		 * The first frame stands for html and is never removed.
		 */
		private final LinkedList<Frame> frames = new LinkedList<Frame>();
		/**
		 * Keyed by the radio input's name attribute; the map lives for one page.
		 */
		private final Map<String, ButtonGroup> radioGroups = new HashMap<String, ButtonGroup>();
		private final StringBuilder styleText = new StringBuilder();
		/**
		 * Counts open head, title and script elements; text and simple tags inside them are
		 * dropped.
		 */
		private int ignoredDepth = 0;
		private boolean inStyle = false;
		/**
		 * This and the four fields below point at the widget that text events are filling. Each is
		 * set at its start tag and cleared at its end tag.
		 */
		private JComboBox currentSelect;
		private StringBuilder optionText;
		private AbstractButton currentButton;
		private StringBuilder buttonText;
		private JTextArea currentTextArea;

		PageBuilder(StyleSheet styleSheet) {
			this.styleSheet = styleSheet;
			this.content = componentFactory.createBlockPanel();
			// Root frame whose block is content, so anything before a body tag still has a place
			// to go.
			frames.add(new Frame("html", "html", new SimpleAttributeSet(), content));
		}

		/**
		 * The content keeps its preferred height at the top of the page, so rows are not stretched.
		 */
		JComponent getPage() {
			JPanel page = new JPanel(new BorderLayout());
			page.setOpaque(false);
			page.add(content, BorderLayout.NORTH);
			return page;
		}

		@Override
		public void handleStartTag(HTML.Tag tag, MutableAttributeSet attributes, int pos) {
			// Tag names come from HTML.Tag.toString, the lower-case name, which endElement
			// compares against.
			startElement(tag.toString(), tag, attributes);
		}

		@Override
		public void handleEndTag(HTML.Tag tag, int pos) {
			endElement(tag.toString());
		}

		/**
		 * Tags the parser does not know (label, button, ...) arrive here for both their start and
		 * their end.
		 */
		@Override
		public void handleSimpleTag(HTML.Tag tag, MutableAttributeSet attributes, int pos) {
			if (tag instanceof HTML.UnknownTag) {
				// The parser marks the end tag of an unknown element by defining the ENDTAG
				// attribute.
				if (attributes.isDefined(HTML.Attribute.ENDTAG)) {
					endElement(tag.toString());
				} else {
					startElement(tag.toString(), tag, attributes);
				}
			} else if (ignoredDepth == 0) {
				// Known simple tags such as input, br, hr and img.
				addSimpleElement(tag, attributes);
			}
		}

		@Override
		public void handleText(char[] data, int pos) {
			String text = new String(data);
			// Checked first, so style text is kept even inside an ignored element, for example a
			// style inside head.
			if (inStyle) {
				styleText.append(text);
			} else if (ignoredDepth > 0) {
				return;
			} else if (optionText != null) {
				optionText.append(text);
			} else if (buttonText != null) {
				buttonText.append(text);
			} else if (currentTextArea != null) {
				currentTextArea.append(text);
			} else if (text.trim().length() > 0) {
				JLabel label = componentFactory.createLabel(text.trim());
				Frame frame = frames.getLast();
				// An inline element with an id (e.g. a label) names the first text inside it.
				if (frame.pendingId != null) {
					label.setName(frame.pendingId);
					frame.pendingId = null;
				}
				applyStyle(label, frame.style, false);
				addInline(label);
			}
		}

		private void startElement(String name, HTML.Tag tag, MutableAttributeSet attributes) {
			// A style element pushes no frame, so its end tag returns before the frame stack is
			// searched.
			if (tag == HTML.Tag.STYLE) {
				inStyle = true;
				return;
			}
			if (tag == HTML.Tag.HEAD || tag == HTML.Tag.TITLE || tag == HTML.Tag.SCRIPT) {
				// These push no frame either, and endElement returns early for them too.
				ignoredDepth++;
				return;
			}
			// The root frame already stands for html.
			if (tag == HTML.Tag.HTML) {
				return;
			}
			Frame parent = frames.getLast();
			// For example, parent "html body" and a div with class row gives "html body div.row".
			String selector = parent.selector + " " + simpleSelector(name, attributes);
			AttributeSet style = computeStyle(selector, attributes, parent.style);
			String id = getAttribute(attributes, HTML.Attribute.ID);

			JPanel block = null;
			// Body reuses content instead of nesting a panel, and body styles apply to content.
			if (tag == HTML.Tag.BODY) {
				block = content;
				applyStyle(content, style, true);
			} else if (isBlock(tag)) {
				block = componentFactory.createBlockPanel();
				applyStyle(block, style, true);
				name(block, id);
				addRow(block);
			} else if (tag == HTML.Tag.TD || tag == HTML.Tag.TH) {
				block = componentFactory.createBlockPanel();
				applyStyle(block, style, true);
				name(block, id);
				addInline(block);
			} else if (tag == HTML.Tag.SELECT) {
				currentSelect = componentFactory.createComboBox();
				applyStyle(currentSelect, style, true);
				// Applied after the style, so only the width or height the style left unset is
				// replaced.
				applyNoCssMarker(currentSelect, style);
				name(currentSelect, id);
				addInline(currentSelect);
			} else if (tag == HTML.Tag.OPTION) {
				// Collected until the option's end tag adds it as an item of currentSelect.
				optionText = new StringBuilder();
			} else if (tag == HTML.Tag.TEXTAREA) {
				currentTextArea = componentFactory.createTextArea("");
				applyStyle(currentTextArea, style, true);
				name(currentTextArea, id);
				addInline(currentTextArea);
			} else if ("button".equals(name)) {
				currentButton = componentFactory.createButton("");
				buttonText = new StringBuilder();
				applyStyle(currentButton, style, true);
				name(currentButton, id);
				addInline(currentButton);
			}
			// Every element gets a frame, including unknown ones such as label, so its selector
			// and style pass to its children.
			Frame frame = new Frame(name, selector, style, block);
			if (block == null) {
				// Blocks are already named, so only non-block frames keep the id for a later text
				// label.
				frame.pendingId = id;
			}
			frames.add(frame);
		}

		private void endElement(String name) {
			if (HTML.Tag.STYLE.toString().equals(name)) {
				inStyle = false;
				// Affects only elements started after this point.
				styleSheet.addRule(styleText.toString());
				styleText.setLength(0);
				return;
			}
			if (HTML.Tag.HEAD.toString().equals(name) || HTML.Tag.TITLE.toString().equals(name) || HTML.Tag.SCRIPT.toString().equals(name)) {
				// Clamped at zero, so a stray end tag cannot cancel a later start. Otherwise a
				// stray script end followed by head would leave the head's content visible.
				ignoredDepth = Math.max(0, ignoredDepth - 1);
				return;
			}
			if (HTML.Tag.OPTION.toString().equals(name) && optionText != null && currentSelect != null) {
				currentSelect.addItem(optionText.toString().trim());
				optionText = null;
			} else if (HTML.Tag.SELECT.toString().equals(name)) {
				currentSelect = null;
			} else if (HTML.Tag.TEXTAREA.toString().equals(name)) {
				currentTextArea = null;
			} else if ("button".equals(name) && currentButton != null) {
				currentButton.setText(buttonText.toString().trim());
				currentButton = null;
				buttonText = null;
			}
			// Closes the element and any element left open inside it; the root frame stays.
			for (int i = frames.size() - 1; i > 0; i--) {
				if (frames.get(i).tagName.equals(name)) {
					while (frames.size() > i) {
						frames.removeLast();
					}
					break;
				}
			}
		}

		private void addSimpleElement(HTML.Tag tag, MutableAttributeSet attributes) {
			if (tag == HTML.Tag.BR) {
				// Ends the current line, so the next inline component starts a new row.
				currentBlockFrame().line = null;
				return;
			}
			if (tag == HTML.Tag.HR) {
				addRow(componentFactory.createSeparator());
				return;
			}
			Frame parent = frames.getLast();
			// Simple tags push no frame, so their style is computed here against the innermost
			// frame.
			AttributeSet style = computeStyle(parent.selector + " " + simpleSelector(tag.toString(), attributes), attributes, parent.style);
			JComponent component = null;
			if (tag == HTML.Tag.INPUT) {
				component = createInput(attributes);
			} else if (tag == HTML.Tag.IMG) {
				String alt = getAttribute(attributes, HTML.Attribute.ALT);
				// An image becomes a label showing its alt text, or nothing when alt is absent.
				component = componentFactory.createLabel(alt == null ? "" : alt);
			}
			if (component != null) {
				applyStyle(component, style, true);
				name(component, getAttribute(attributes, HTML.Attribute.ID));
				addInline(component);
			}
		}

		/**
		 * Text, number and password fields (and inputs without a type) become text fields. Radio
		 * buttons with the same name form one group.
		 */
		private JComponent createInput(MutableAttributeSet attributes) {
			String type = getAttribute(attributes, HTML.Attribute.TYPE);
			String value = getAttribute(attributes, HTML.Attribute.VALUE);
			boolean checked = attributes.isDefined(HTML.Attribute.CHECKED);
			// Compared in lower case, so type "Radio" still gives a radio button.
			type = type == null ? "text" : type.toLowerCase();
			if ("button".equals(type) || "submit".equals(type) || "reset".equals(type)) {
				return componentFactory.createButton(value == null ? "" : value);
			} else if ("checkbox".equals(type)) {
				return componentFactory.createCheckBox(checked);
			} else if ("radio".equals(type)) {
				AbstractButton radioButton = componentFactory.createRadioButton(checked);
				String groupName = getAttribute(attributes, HTML.Attribute.NAME);
				// A radio without a name stays ungrouped and is not exclusive with any other.
				if (groupName != null) {
					ButtonGroup group = radioGroups.get(groupName);
					if (group == null) {
						group = new ButtonGroup();
						radioGroups.put(groupName, group);
					}
					group.add(radioButton);
				}
				return radioButton;
			} else if ("hidden".equals(type)) {
				// Gives no component, so addSimpleElement adds nothing for a hidden input.
				return null;
			}
			// Any other type, including unknown ones, becomes a text field holding the value.
			return componentFactory.createTextField(value == null ? "" : value);
		}

		private boolean isBlock(HTML.Tag tag) {
			// td and th are left out here because startElement lays them out side by side.
			return tag.isBlock() && tag != HTML.Tag.TD && tag != HTML.Tag.TH;
		}

		private Frame currentBlockFrame() {
			for (int i = frames.size() - 1; i >= 0; i--) {
				if (frames.get(i).block != null) {
					return frames.get(i);
				}
			}
			// The root frame always holds content, so the loop returns before reaching this line.
			return frames.getFirst();
		}

		/**
		 * A block element starts a new row and ends the current line.
		 */
		private void addRow(JComponent component) {
			Frame frame = currentBlockFrame();
			// Clearing the line means inline content after this row starts a fresh line below it.
			frame.line = null;
			frame.block.add(component);
		}

		private void addInline(JComponent component) {
			Frame frame = currentBlockFrame();
			// Made on demand and appended after any rows already in the block.
			if (frame.line == null) {
				frame.line = componentFactory.createLinePanel();
				frame.block.add(frame.line);
			}
			frame.line.add(component);
		}

		/**
		 * For example "input.big#speed" for an input with class "big" and id "speed".
		 */
		private String simpleSelector(String name, MutableAttributeSet attributes) {
			StringBuilder selector = new StringBuilder(name);
			String cssClass = getAttribute(attributes, HTML.Attribute.CLASS);
			String id = getAttribute(attributes, HTML.Attribute.ID);
			if (cssClass != null && cssClass.trim().length() > 0) {
				// Only the first class is used, so class "big red" on an input gives "input.big".
				selector.append('.').append(cssClass.trim().split("\\s+")[0]);
			}
			if (id != null) {
				selector.append('#').append(id);
			}
			return selector.toString();
		}

		/**
		 * Rules matching the element, then its style attribute. Anything not set here resolves to
		 * the parent's style.
		 */
		private AttributeSet computeStyle(String selector, MutableAttributeSet attributes, AttributeSet parentStyle) {
			SimpleAttributeSet style = new SimpleAttributeSet();
			// Combines every sheet rule that matches the selector chain.
			AttributeSet rule = styleSheet.getRule(selector);
			if (rule != null) {
				style.addAttributes(rule);
			}
			String inlineStyle = getAttribute(attributes, HTML.Attribute.STYLE);
			if (inlineStyle != null) {
				// Added last, so inline declarations overwrite sheet rules for the same property.
				style.addAttributes(styleSheet.getDeclaration(inlineStyle));
			}
			// Unset keys resolve through the parent's set, so getAttribute finds inherited values
			// while isDefined sees only local ones.
			style.setResolveParent(parentStyle);
			return style;
		}

		/**
		 * Font and text colour are inherited. Background and size apply only where the element sets
		 * them, and size only to widgets and blocks.
		 */
		private void applyStyle(JComponent component, AttributeSet style, boolean sized) {
			component.setFont(createFont(component.getFont(), style));
			// getAttribute follows resolve parents, so the colour is inherited.
			Object color = style.getAttribute(CSS.Attribute.COLOR);
			if (color != null) {
				component.setForeground(styleSheet.stringToColor(color.toString()));
			}
			// localAttribute uses isDefined, so a parent's background is not repeated on every
			// child.
			Object background = localAttribute(style, CSS.Attribute.BACKGROUND_COLOR);
			if (background != null) {
				Color backgroundColor = styleSheet.stringToColor(background.toString());
				if (backgroundColor != null) {
					component.setBackground(backgroundColor);
					// Without opaque set, the background would not be painted.
					component.setOpaque(true);
				}
			}
			if (sized) {
				int width = toPixels(localAttribute(style, CSS.Attribute.WIDTH));
				int height = toPixels(localAttribute(style, CSS.Attribute.HEIGHT));
				if (width > 0 || height > 0) {
					// Cleared before the preferred size is read, so the dimension left unset is
					// measured without them.
					clearColumnsAndRows(component, width > 0, height > 0);
					Dimension size = component.getPreferredSize();
					// Only the dimension that is set is overridden. For example, width 120px on a
					// 40-pixel-high field gives 120 by 40.
					component.setPreferredSize(new Dimension(width > 0 ? width : size.width, height > 0 ? height : size.height));
				}
			}
		}

		/**
		 * Text fields and areas size themselves from their columns and rows, which would override
		 * the width or height of the style.
		 */
		private void clearColumnsAndRows(JComponent component, boolean width, boolean height) {
			// A text field's columns set only its width, so a height alone leaves it untouched.
			if (component instanceof JTextField && width) {
				((JTextField) component).setColumns(0);
			} else if (component instanceof JTextArea) {
				if (width) {
					((JTextArea) component).setColumns(0);
				}
				if (height) {
					((JTextArea) component).setRows(0);
				}
			}
		}

		/**
		 * A drop-down list keeps the marker in the width or height its style left open.
		 */
		private void applyNoCssMarker(JComponent component, AttributeSet style) {
			boolean hasWidth = toPixels(localAttribute(style, CSS.Attribute.WIDTH)) > 0;
			boolean hasHeight = toPixels(localAttribute(style, CSS.Attribute.HEIGHT)) > 0;
			Dimension size = component.getPreferredSize();
			component.setPreferredSize(new Dimension(hasWidth ? size.width : JComponentFactory.NO_CSS_APPLIED.width,
					hasHeight ? size.height : JComponentFactory.NO_CSS_APPLIED.height));
		}

		private Object localAttribute(AttributeSet style, Object key) {
			return style.isDefined(key) ? style.getAttribute(key) : null;
		}

		private Font createFont(Font font, AttributeSet style) {
			if (font == null) {
				return null;
			}
			String family = font.getFamily();
			Object familyValue = style.getAttribute(CSS.Attribute.FONT_FAMILY);
			if (familyValue != null) {
				// Only the first family of a list is used, with quotes removed, so "'My Font',
				// serif" gives My Font.
				family = familyValue.toString().split(",")[0].trim().replace("\"", "").replace("'", "");
			}
			int size = font.getSize();
			// Only the leading number is read, so "14pt" and "14px" both give 14, and a keyword
			// such as "large" keeps the size.
			int cssSize = toPixels(style.getAttribute(CSS.Attribute.FONT_SIZE));
			if (cssSize > 0) {
				size = cssSize;
			}
			// Starts from plain, so the component font's own bold or italic is dropped unless the
			// style asks for it.
			int fontStyle = Font.PLAIN;
			Object weight = style.getAttribute(CSS.Attribute.FONT_WEIGHT);
			// A numeric weight of 600 or more, such as 700, counts as bold; "bolder" does not.
			if (weight != null && ("bold".equals(weight.toString()) || toPixels(weight) >= 600)) {
				fontStyle |= Font.BOLD;
			}
			Object italic = style.getAttribute(CSS.Attribute.FONT_STYLE);
			if (italic != null && "italic".equals(italic.toString())) {
				fontStyle |= Font.ITALIC;
			}
			return new Font(family, fontStyle, size);
		}

		/**
		 * The number a length starts with, e.g. 120 for "120px"; 0 when there is none.
		 */
		private int toPixels(Object value) {
			if (value == null) {
				return 0;
			}
			String text = value.toString().trim();
			int end = 0;
			// Stops at the first character that is neither a digit nor a point. So "-5px" gives 0
			// and "1.5em" rounds to 2.
			while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
				end++;
			}
			if (end == 0) {
				return 0;
			}
			try {
				return (int) Math.round(Double.parseDouble(text.substring(0, end)));
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		private void name(JComponent component, String id) {
			// A null id leaves the component's existing name in place.
			if (id != null) {
				component.setName(id);
			}
		}

		private String getAttribute(AttributeSet attributes, HTML.Attribute attribute) {
			Object value = attributes.getAttribute(attribute);
			// Null when the attribute is absent, so callers test for null rather than empty.
			return value == null ? null : value.toString();
		}
	}
}
