package com.ur.urcap.manager;

import java.io.File;

import org.osgi.framework.Bundle;

/**
 * Installs and removes URCaps. Both take full effect after a restart.
 */
public interface URCapsService {

    void installURCap(File urcapFile);

    void uninstallURCap(Bundle bundle);
}
