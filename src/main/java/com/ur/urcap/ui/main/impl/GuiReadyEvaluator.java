package com.ur.urcap.ui.main.impl;

/**
 * Tells whether the user interface is up, so screens can be shown.
 */
public interface GuiReadyEvaluator {

    boolean isGuiReady();
}
