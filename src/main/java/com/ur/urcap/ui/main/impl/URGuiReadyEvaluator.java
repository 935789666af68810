package com.ur.urcap.ui.main.impl;

import gui.main.URGUI;

/**
 * The user interface is ready once the host reports it initialized.
 */
public class URGuiReadyEvaluator implements GuiReadyEvaluator {

    @Override
    public boolean isGuiReady() {
        return URGUI.isInitialized();
    }
}
