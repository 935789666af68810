package com.ur.urcap.view.impl;

import com.ur.urcap.api.contribution.DaemonService;

import java.io.IOException;
import java.net.URL;

import org.osgi.framework.Bundle;

/**
 * A URCap daemon as the run service sees it: the executable of its DaemonService, the bundle
 * providing it and the folder its resources are extracted into.
 */
public interface Daemon {

    /**
     * The executable as given by the daemon service, relative to the working directory.
     */
    URL getExecutable();

    String getBundleSymbolicName();

    Bundle getBundle();

    DaemonService getDaemonService();

    /**
     * The root of the bundle's data area, where the daemon resources are extracted.
     */
    String getWorkingDir() throws IOException;
}
