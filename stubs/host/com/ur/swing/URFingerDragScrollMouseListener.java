// Stands in for the host program: scrolls a component's view by dragging it with a finger
package com.ur.swing;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

public class URFingerDragScrollMouseListener extends MouseAdapter {

	private final JComponent component;
	private Point pressedAt;

	/**
	 * Listens to the component from here on.
	 */
	public URFingerDragScrollMouseListener(JComponent component) {
		this.component = component;
		component.addMouseListener(this);
		component.addMouseMotionListener(this);
	}

	@Override
	public void mousePressed(MouseEvent e) {
		pressedAt = e.getPoint();
	}

	/**
	 * Moves the visible part of the component against the drag.
	 */
	@Override
	public void mouseDragged(MouseEvent e) {
		JViewport viewport = (JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, component);
		if (viewport != null && pressedAt != null) {
			Rectangle visible = viewport.getViewRect();
			visible.translate(pressedAt.x - e.getX(), pressedAt.y - e.getY());
			component.scrollRectToVisible(visible);
		}
	}
}
