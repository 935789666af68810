// Stands in for the host program: the host's icons, drawn as labelled coloured squares
package com.ur.resources;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ImageResource {

	private static final Color OK = new Color(0, 150, 0);
	private static final Color WARNING = new Color(230, 160, 0);
	private static final Color RESTART = new Color(0, 90, 200);
	private static final Color UNDEFINED = Color.GRAY;

	public static Icon restart24x24() {
		return icon(RESTART, "R");
	}

	public static Icon gtkAdd() {
		return icon(OK, "+");
	}

	public static Icon gtkRemove() {
		return icon(Color.RED, "-");
	}

	public static Icon urcapSetupScreenRestart() {
		return icon(RESTART, "R");
	}

	public static Icon urcapSetupScreenWarning() {
		return icon(WARNING, "!");
	}

	public static Icon urcapSetupScreenOk() {
		return icon(OK, "");
	}

	public static Icon programnodeGeomPointOk() {
		return icon(OK, "P");
	}

	public static Icon programnodeGeomPointUndefined() {
		return icon(UNDEFINED, "P");
	}

	public static Icon programnodeGeomLineOk() {
		return icon(OK, "L");
	}

	public static Icon programnodeGeomLineUndefined() {
		return icon(UNDEFINED, "L");
	}

	public static Icon programnodeGeomPlaneOk() {
		return icon(OK, "Pl");
	}

	public static Icon programnodeGeomPlaneUndefined() {
		return icon(UNDEFINED, "Pl");
	}

	private static Icon icon(Color color, String label) {
		BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(color);
		graphics.fillRect(2, 2, 20, 20);
		graphics.setColor(Color.WHITE);
		graphics.drawString(label, 6, 17);
		graphics.dispose();
		return new ImageIcon(image);
	}
}
