package com.ur.urcap.manager;

import com.ur.urcap.impl.osgi.Activator;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.jar.JarFile;

import org.apache.commons.io.FileUtils;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;

/**
 * Keeps the URCap files in the directory named by the URCAPS_DIRECTORY system property, and the
 * bundles installed from them. A bundle's location is the URI of its file there.
 */
public class URCapsServiceImpl implements URCapsService {

    /**
     * Copies the file into the URCap directory and installs it, or updates the bundle already
     * installed from that file. A URCap with the same symbolic name from another file is removed
     * first. The bundle is not started; that happens when the framework restarts.
     */
    @Override
    public void installURCap(File urcapFile) {
        File directory = new File(System.getProperty(BundleServicesBinder.URCAPS_DIRECTORY));
        File installedFile = new File(directory, urcapFile.getName());
        try {
            String symbolicName = readSymbolicName(urcapFile);
            if (!urcapFile.getCanonicalFile().equals(installedFile.getCanonicalFile())) {
                FileUtils.copyFile(urcapFile, installedFile);
            }
            String location = installedFile.toURI().toString();
            Bundle bundle = Activator.bundleContext.getBundle(location);
            if (bundle != null) {
                bundle.update();
                return;
            }
            for (Bundle each : Activator.bundleContext.getBundles()) {
                if (symbolicName != null && symbolicName.equals(each.getSymbolicName())) {
                    uninstallURCap(each);
                }
            }
            Activator.bundleContext.installBundle(location);
        } catch (IOException e) {
            Log.error("Failed to copy URCap " + urcapFile, e);
        } catch (BundleException e) {
            Log.error("Failed to install URCap " + urcapFile, e);
        }
    }

    /**
     * Uninstalls the bundle and deletes the file it was installed from.
     */
    @Override
    public void uninstallURCap(Bundle bundle) {
        File file = getFile(bundle);
        try {
            bundle.uninstall();
        } catch (BundleException e) {
            Log.error("Failed to uninstall URCap " + bundle.getSymbolicName(), e);
            return;
        }
        if (file != null && !file.delete()) {
            Log.error("Failed to delete URCap file " + file);
        }
    }

    /**
     * Null when the location is not a file URI.
     */
    private static File getFile(Bundle bundle) {
        String location = bundle.getLocation();
        if (location == null || !location.startsWith("file:")) {
            return null;
        }
        return new File(URI.create(location));
    }

    private static String readSymbolicName(File urcapFile) throws IOException {
        JarFile jar = new JarFile(urcapFile);
        try {
            if (jar.getManifest() == null) {
                return null;
            }
            String header = jar.getManifest().getMainAttributes().getValue(Constants.BUNDLE_SYMBOLICNAME);
            // Directives such as ";singleton:=true" follow the name
            return header == null ? null : header.split(";")[0].trim();
        } finally {
            jar.close();
        }
    }
}
