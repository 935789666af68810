// Stands in for the plug-in API: a Swing toolbar service
package com.ur.urcap.api.contribution.toolbar.swing;

public interface SwingToolbarService {
}
