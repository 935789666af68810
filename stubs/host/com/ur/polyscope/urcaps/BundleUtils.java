// Stands in for the host program: reads a bundle's information and extracts its files
package com.ur.polyscope.urcaps;

import com.ur.util.URLUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Dictionary;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.osgi.framework.Bundle;

public class BundleUtils {

	/**
	 * A field of the bundle's information: its label and manifest header.
	 */
	public enum BundleMetaField {
		NAME("Name", "Bundle-Name"),
		VERSION("Version", "Bundle-Version"),
		DEVELOPER("Developer", "Bundle-Vendor"),
		CONTACT_INFO("Contact info", "Bundle-ContactAddress");

		private final String label;
		private final String header;

		BundleMetaField(String label, String header) {
			this.label = label;
			this.header = header;
		}
	}

	/**
	 * Label to value for each asked field the bundle's headers have, in field order.
	 */
	public Map<String, String> buildMetaInfoMap(Bundle bundle, EnumSet<BundleMetaField> fields) {
		Dictionary<String, String> headers = bundle.getHeaders();
		Map<String, String> metaInfo = new LinkedHashMap<String, String>();
		for (BundleMetaField each : fields) {
			String value = headers.get(each.header);
			if (value != null) {
				metaInfo.put(each.label, value);
			}
		}
		return metaInfo;
	}

	/**
	 * All fields as HTML, one "label: value" line each.
	 */
	public String buildMetaInfo(Bundle bundle) {
		StringBuilder html = new StringBuilder("<html><body>");
		for (Map.Entry<String, String> each : buildMetaInfoMap(bundle, EnumSet.allOf(BundleMetaField.class)).entrySet()) {
			html.append("<b>").append(each.getKey()).append(":</b> ").append(each.getValue()).append("<br>");
		}
		return html.append("</body></html>").toString();
	}

	/**
	 * Copies the bundle entry the URL names (a file, or a folder with everything below it) to the
	 * same path under the bundle's data folder.
	 */
	public static void extractFromBundle(Bundle bundle, URL url) throws IOException {
		extract(bundle, URLUtils.getPath(url));
	}

	private static void extract(Bundle bundle, String path) throws IOException {
		Enumeration<String> children = bundle.getEntryPaths(path);
		if (children == null) {
			extractEntry(bundle, path);
		} else {
			while (children.hasMoreElements()) {
				extract(bundle, children.nextElement());
			}
		}
	}

	private static void extractEntry(Bundle bundle, String path) throws IOException {
		URL entry = bundle.getEntry(path);
		if (entry == null) {
			throw new IOException("No entry " + path + " in bundle " + bundle.getSymbolicName());
		}
		File target = new File(bundle.getDataFile(""), path);
		InputStream in = entry.openStream();
		try {
			FileUtils.copyInputStreamToFile(in, target);
		} finally {
			in.close();
		}
	}
}
