/*
 * Reads and writes URCap installation data in the legacy format: one Options value whose sections
 * are keyed by URCap id and hold each data model. Entries read this way carry only the model, with
 * no name, vendor or title.
 */
package com.ur.view.polyscope.module.urcaps;

import com.ur.urcap.contribution.installation.URCapInstallation;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;

import gui.program.Options;
import gui.program.OptionsSection;
import gui.program.TypedOptionsSection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class URCapInstallationOptionsConversionStrategy {

    public boolean canUnmarshalFrom(PersistReader context) {
        // Legacy data is recognised by the absence of child nodes.
        return context != null && !context.hasMoreNodes();
    }

    @Deprecated
    public void marshal(PersistWriter writer, List<URCapInstallation> URCaps) {
        Options options = new Options();
        for (URCapInstallation each : URCaps) {
            // A URCap that fails to write is logged and skipped, so the rest are still saved.
            tryToWriteURCap(each, options);
        }
        writer.addValue(options);
    }

    private void tryToWriteURCap(URCapInstallation urcap, Options options) {
        try {
            options.setSection(urcap.getId(), urcap.getInstallationModel());
        } catch (Exception e) {
            Log.error("Failed to persist" + urcap, e);
        }
    }

    public Map<String, UnmarshalledURCapInstallationData> unmarshal(PersistReader reader) {
        Map<String, UnmarshalledURCapInstallationData> idDataMap = new HashMap<String, UnmarshalledURCapInstallationData>();
        // A null reader or an absent options value gives an empty map.
        Options options = reader == null ? null : reader.getOptionsValue();
        if (options != null) {
            Iterator<String> keyIterator = options.getKeys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                OptionsSection section = options.getSection(key);
                // Built with the options-only constructor, so hasCapInfo is false.
                UnmarshalledURCapInstallationData unmarshalledUrCapInstallationData = new UnmarshalledURCapInstallationData(new TypedOptionsSection(section));
                idDataMap.put(key, unmarshalledUrCapInstallationData);
            }
            return idDataMap;
        }
        return idDataMap;
    }
}
