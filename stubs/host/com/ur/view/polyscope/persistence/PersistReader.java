// Stands in for the host program: reads the host's saved XML files.
package com.ur.view.polyscope.persistence;

import gui.program.Options;
import gui.program.OptionsSection;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Walks an XML document from its root: moveToChildNode enters the next unread child of the
 * current node, moveToParentNode goes back, and hasMoreNodes tells whether unread children are
 * left.
 */
public class PersistReader {
	private Element current;
	private final List<Element> parents = new ArrayList<Element>();
	/** How many children of each node on the path have been entered; the last entry is the current node's. */
	private final List<Integer> read = new ArrayList<Integer>();

	public PersistReader(String xml) {
		this(parse(xml));
	}

	public PersistReader(Document document) {
		current = document.getDocumentElement();
		read.add(0);
	}

	private static Document parse(String xml) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (ParserConfigurationException e) {
			throw new IllegalArgumentException(e);
		} catch (SAXException e) {
			throw new IllegalArgumentException(e);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private List<Element> children() {
		List<Element> result = new ArrayList<Element>();
		for (Node node = current.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				result.add((Element) node);
			}
		}
		return result;
	}

	public boolean hasMoreNodes() {
		return read.get(read.size() - 1) < children().size();
	}

	public void moveToChildNode() {
		int index = read.get(read.size() - 1);
		Element child = children().get(index);
		read.set(read.size() - 1, index + 1);
		parents.add(current);
		read.add(0);
		current = child;
	}

	public void moveToParentNode() {
		current = parents.remove(parents.size() - 1);
		read.remove(read.size() - 1);
	}

	public String getNodeName() {
		return current.getTagName();
	}

	public boolean isNode(String name) {
		return current.getTagName().equals(name);
	}

	/**
	 * Null when the current node has no such attribute.
	 */
	public String getStringAttribute(String name) {
		return current.hasAttribute(name) ? current.getAttribute(name) : null;
	}

	/**
	 * The legacy Options value kept as the current node's text (see PersistWriter.addValue).
	 */
	public Options getOptionsValue() {
		Properties entries = new Properties();
		try {
			entries.load(new StringReader(current.getTextContent()));
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		Options options = new Options();
		for (String name : new TreeSet<String>(entries.stringPropertyNames())) {
			String section = name.substring(0, name.indexOf('/'));
			if (options.getSection(section) == null) {
				options.setSection(section, new OptionsSection());
			}
			options.getSection(section).setString(name.substring(section.length() + 1), entries.getProperty(name));
		}
		return options;
	}

	/**
	 * Reads the next child written by PersistWriter.writeNodeWithValue: null for an empty node,
	 * otherwise an instance of the written class (or of type when that class cannot be built)
	 * made from the text.
	 */
	public Object readValueFromChildNode(Class<?> type) {
		moveToChildNode();
		try {
			String className = getStringAttribute(PersistWriter.CLASS_ATTRIBUTE);
			if (className == null) {
				return null;
			}
			return create(className, type, current.getTextContent());
		} finally {
			moveToParentNode();
		}
	}

	private static Object create(String className, Class<?> type, String text) {
		try {
			Constructor<?> constructor = Class.forName(className, true, type.getClassLoader()).getConstructor(String.class);
			return constructor.newInstance(text);
		} catch (Exception e) {
			try {
				return type.getConstructor(String.class).newInstance(text);
			} catch (Exception again) {
				throw new IllegalStateException("Cannot read a " + className + " from \"" + text + "\"", again);
			}
		}
	}
}
