// Stands in for the host program: writes the host's saved files as XML.
package com.ur.view.polyscope.persistence;

import gui.program.Options;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds an XML document node by node: startNode opens a child of the current node, endNode
 * closes it again.
 */
public class PersistWriter {
	/** Attribute naming the class of a value written by writeNodeWithValue. */
	static final String CLASS_ATTRIBUTE = "class";

	private final Document document;
	private Element current;

	public PersistWriter(String rootNodeName) {
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
		current = document.createElement(rootNodeName);
		document.appendChild(current);
	}

	public void startNode(String name) {
		Element child = document.createElement(name);
		current.appendChild(child);
		current = child;
	}

	public void addAttribute(String name, String value) {
		current.setAttribute(name, value);
	}

	public void endNode() {
		current = (Element) current.getParentNode();
	}

	/**
	 * Writes a child node holding the value as text with its class, read back by
	 * PersistReader.readValueFromChildNode through the class's String constructor. A null value
	 * gives an empty node.
	 */
	public void writeNodeWithValue(String name, Object value) {
		startNode(name);
		if (value != null) {
			addAttribute(CLASS_ATTRIBUTE, value.getClass().getName());
			current.setTextContent(value.toString());
		}
		endNode();
	}

	/**
	 * Keeps a legacy Options value as the current node's text, one line "section/key=value" (in
	 * java.util.Properties form) per text of each section.
	 */
	public void addValue(Options options) {
		Properties entries = new Properties();
		for (Iterator<String> sections = options.getKeys(); sections.hasNext();) {
			String section = sections.next();
			for (Iterator<Map.Entry<String, String>> it = options.getSection(section).getPrimitivesIterator(); it.hasNext();) {
				Map.Entry<String, String> entry = it.next();
				entries.setProperty(section + "/" + entry.getKey(), entry.getValue());
			}
		}
		StringWriter text = new StringWriter();
		try {
			entries.store(text, null);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		current.setTextContent(text.toString());
	}

	public String toXml() {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(document), new StreamResult(out));
			return out.toString();
		} catch (TransformerException e) {
			throw new IllegalStateException(e);
		}
	}
}
