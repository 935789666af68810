/*
 * Wraps a URCap bundle's daemon. Start, stop and running checks go to a run service, and the class
 * remembers which state the caller last asked for. State reads go through an inner proxy that
 * caches the derived state for 250 ms. Start and stop clear that cache so the next read asks the
 * run service again.
 */
package com.ur.urcap.view.impl;

import com.ur.polyscope.urcaps.BundleUtils;
import com.ur.urcap.api.contribution.DaemonContribution;
import com.ur.urcap.api.contribution.DaemonService;
import com.ur.urcap.servicedaemon.impl.DaemonRunService;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.osgi.framework.Bundle;

public class DaemonImpl implements DaemonContribution, Daemon {

    private final Bundle bundle;
    private final DaemonService daemonService;
    private final DaemonRunService daemonRunService;
    private final StateProxy stateProxy;
    /**
     * The state the caller last requested. It is compared with the actual running flag to tell
     * ERROR from STOPPED.
     */
    private State desiredState = State.STOPPED;

    public DaemonImpl(Bundle bundle, DaemonService daemonService, DaemonRunService daemonRunService) {
        this.bundle = bundle;
        this.daemonService = daemonService;
        this.daemonRunService = daemonRunService;
        this.stateProxy = new StateProxy();
    }

    public void installResource(URL url) {
        extractDaemonResources(url);
    }

    private void extractDaemonResources(URL url) {
        try {
            BundleUtils.extractFromBundle(bundle, url);
        } catch (Exception e) {
            // Failures are only logged, so callers of installResource never see an extraction
            // error.
            Log.error("Failed to extract daemon resources from URCap bundle: " + e);
        }
    }

    @Override
    public URL getExecutable() {
        return daemonService.getExecutable();
    }

    @Override
    public String getBundleSymbolicName() {
        return bundle.getSymbolicName();
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public DaemonService getDaemonService() {
        return daemonService;
    }

    @Override
    public String getWorkingDir() throws IOException {
        // The empty relative name gives the root of the bundle's data area, which becomes the
        // daemon's working directory.
        return getDataFileRoot().getCanonicalPath();
    }

    private File getDataFileRoot() {
        return bundle.getDataFile("");
    }

    @Override
    public void start() {
        daemonRunService.start(this);
        desiredState = State.RUNNING;
        // Zeroing the update time forces the next getState to query the run service instead of
        // returning a state cached before this start.
        stateProxy.reset();
    }

    @Override
    public void stop() {
        daemonRunService.stop(this);
        desiredState = State.STOPPED;
        stateProxy.reset();
    }

    @Override
    public State getState() {
        return stateProxy.getState();
    }

    private class StateProxy {

        private final long STATE_UPDATE_INTERVAL_MS = 250L;

        private DaemonContribution.State state;
        private long lastStateUpdateTime = 0L;

        private State getState() {
            long currentTime = System.currentTimeMillis();
            if (mustUpdateDaemonState(currentTime)) {
                updateDaemonState();
            }
            return this.state;
        }

        private void updateDaemonState() {
            this.state = createState();
            this.lastStateUpdateTime = System.currentTimeMillis();
        }

        private boolean mustUpdateDaemonState(long currentTime) {
            // The comparison is strict. After an update at 1000 ms, a read at 1250 ms returns the
            // cached state and a read at 1251 ms refreshes it.
            if (lastStateUpdateTime + STATE_UPDATE_INTERVAL_MS < currentTime) {
                return true;
            }
            return false;
        }

        private State createState() {
            boolean running = daemonRunService.isRunning(DaemonImpl.this);
            // If running was requested but the daemon is not running, for example because it
            // exited after start, the state is ERROR.
            if (desiredState == State.RUNNING && !running) {
                return State.ERROR;
            }
            return running ? State.RUNNING : State.STOPPED;
        }

        private void reset() {
            lastStateUpdateTime = 0L;
        }
    }
}
