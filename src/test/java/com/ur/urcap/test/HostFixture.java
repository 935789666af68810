package com.ur.urcap.test;

import gui.main.URGUI;
import sample.urcap.SampleActivator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Boots the host's launcher once per test run, with the sample URCap packed as a .urcap bundle in the URCap
 * folder, and runs the launcher's typed commands.
 */
public final class HostFixture {

	public static final File ROOT = new File("target/host").getAbsoluteFile();
	public static final File SETTINGS = new File(ROOT, "settings");
	/**
	 * The folder the framework names beside the settings folder.
	 */
	public static final File URCAPS = new File(ROOT, ".urcaps");
	public static final String SAMPLE_PACKAGE = "sample/urcap/";
	private static final Pattern API_REFERENCE = Pattern.compile("((?:com/ur/urcap/api|javax/swing)(?:/[a-z]\\w*)*)/[A-Z]");

	private static boolean booted;

	private HostFixture() {
	}

	public static synchronized void boot() throws Exception {
		if (!booted) {
			URCAPS.mkdirs();
			// The robot the host is connected to
			System.setProperty("ur.robot.type", "MEDIUM");
			System.setProperty("ur.robot.serial", "20235500123");
			packSample(new File(URCAPS, "sample.urcap"), sampleHeaders());
			URGUI.boot(SETTINGS.getPath());
			booted = true;
		}
	}

	/**
	 * The manifest headers of the sample URCap.
	 */
	public static Map<String, String> sampleHeaders() {
		Map<String, String> headers = new java.util.LinkedHashMap<String, String>();
		headers.put("Bundle-SymbolicName", "sample.urcap");
		headers.put("Bundle-Name", "Sample URCap");
		headers.put("Bundle-Vendor", "Sample Vendor");
		headers.put("Bundle-Version", "1.2.3");
		headers.put("Bundle-Category", "URCap");
		headers.put("Bundle-Activator", SampleActivator.class.getName());
		return headers;
	}

	/**
	 * Runs a typed command of the launcher and returns what it printed.
	 */
	public static String run(String command) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		URGUI.execute(command, new PrintStream(out, true));
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * Packs the sample URCap's classes and resources into a bundle jar with the given headers; it imports the API
	 * packages its classes refer to.
	 */
	public static void packSample(File target, Map<String, String> headers) throws Exception {
		File classes = new File(SampleActivator.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		File folder = new File(classes, SAMPLE_PACKAGE);
		Set<String> imports = new TreeSet<String>();
		imports.add("org.osgi.framework");
		for (File each : folder.listFiles()) {
			if (each.getName().endsWith(".class")) {
				Matcher matcher = API_REFERENCE.matcher(new String(Files.readAllBytes(each.toPath()), StandardCharsets.ISO_8859_1));
				while (matcher.find()) {
					imports.add(matcher.group(1).replace('/', '.'));
				}
			}
		}
		Manifest manifest = new Manifest();
		Attributes attributes = manifest.getMainAttributes();
		attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		attributes.putValue("Bundle-ManifestVersion", "2");
		for (Map.Entry<String, String> header : headers.entrySet()) {
			attributes.putValue(header.getKey(), header.getValue());
		}
		attributes.putValue("Import-Package", String.join(",", imports));
		JarOutputStream jar = new JarOutputStream(new FileOutputStream(target), manifest);
		try {
			for (File each : folder.listFiles()) {
				if (each.isFile()) {
					jar.putNextEntry(new JarEntry(SAMPLE_PACKAGE + each.getName()));
					jar.write(Files.readAllBytes(each.toPath()));
					jar.closeEntry();
				}
			}
		} finally {
			jar.close();
		}
	}

	/**
	 * A program file holding the given nodes, as the host saves them.
	 */
	public static File program(String nodes) throws IOException {
		File file = new File(ROOT, "handwritten.urp");
		Files.write(file.toPath(), ("<Program>" + nodes + "</Program>").getBytes(StandardCharsets.UTF_8));
		return file;
	}

	public static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
