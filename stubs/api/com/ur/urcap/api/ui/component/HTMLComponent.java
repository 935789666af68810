// Stands in for the plug-in API: a component of an HTML screen
package com.ur.urcap.api.ui.component;

public interface HTMLComponent {
}
