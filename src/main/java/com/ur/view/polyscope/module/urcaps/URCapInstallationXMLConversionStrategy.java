/*
 * Reads and writes URCap installation data as one Contributed element per URCap. Each element has
 * id, title, vendor and name attributes, and the data model's primitive entries followed by its
 * typed entries as children. Unmarshal walks the child elements and returns a map from the id
 * attribute to the data read. Reading of the data model itself is handed to the injected
 * DataModelXMLConversionStrategy.
 */
package com.ur.view.polyscope.module.urcaps;

import com.ur.urcap.contribution.installation.URCapInstallation;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;

import gui.program.TypedOptionsSection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class URCapInstallationXMLConversionStrategy {

    public static final String ID = "id";
    public static final String DATA_NODE = "data";
    public static final String DATA_KEY = "key";
    public static final String DATA_VALUE = "value";
    public static final String CONTRIBUTED_NODE = "Contributed";

    /**
     * The constructor always overwrites this default.
     */
    private DataModelXMLConversionStrategy dataModelConversionStrategy = new DataModelXMLConversionStrategyImpl();

    public URCapInstallationXMLConversionStrategy(DataModelXMLConversionStrategy conversionStrategy) {
        dataModelConversionStrategy = conversionStrategy;
    }

    public boolean canUnmarshalFrom(PersistReader reader) {
        // The presence of child nodes marks the XML format.
        return reader != null && reader.hasMoreNodes();
    }

    public void marshal(PersistWriter writer, List<URCapInstallation> URCaps) {
        for (URCapInstallation each : URCaps) {
            tryToWriteURCap(each, writer);
        }
    }

    private void tryToWriteURCap(URCapInstallation each, PersistWriter writer) {
        TypedOptionsSection optionsSection = each.getInstallationModel();
        String vendor = each.getURCapInformation().getVendor();
        String installationNodeServiceTitle = each.getURCapInformation().getInstallationContributionTitle();
        String name = each.getURCapInformation().getName();

        writer.startNode(CONTRIBUTED_NODE);
        // Null or empty values are not written, so they come back as absent attributes on read.
        addAttribute(writer, ID, each.getId());
        addAttribute(writer, "installationContributionTitle", installationNodeServiceTitle);
        addAttribute(writer, "vendor", vendor);
        addAttribute(writer, "name", name);

        // Primitive entries are written before typed ones, inside the Contributed element.
        Iterator<Map.Entry<String, String>> iterator = optionsSection.getPrimitivesIterator();
        DataModelXMLConversionStrategyImpl.writePrimitiveData(iterator, writer);

        Iterator<Map.Entry<String, Object>> typedIterator = optionsSection.getTypedIterator();
        DataModelXMLConversionStrategyImpl.writeTypedData(typedIterator, writer);

        writer.endNode();
    }

    private void addAttribute(PersistWriter writer, String att, String value) {
        if (value != null && !value.isEmpty()) {
            writer.addAttribute(att, value);
        }
    }

    public Map<String, UnmarshalledURCapInstallationData> unmarshal(PersistReader reader) {
        Map<String, UnmarshalledURCapInstallationData> idDataMap = new HashMap<String, UnmarshalledURCapInstallationData>();
        // Each call to readContributed consumes one child node.
        while (reader.hasMoreNodes()) {
            readContributed(reader, idDataMap);
        }
        return idDataMap;
    }

    private void readContributed(PersistReader reader,
                                 Map<String, UnmarshalledURCapInstallationData> idDataMap) {
        // moveToParentNode runs for every child, so child nodes other than Contributed are skipped
        // without breaking the walk.
        reader.moveToChildNode();
        if (reader.isNode(CONTRIBUTED_NODE)) {
            String id = reader.getStringAttribute(ID);
            String installationNodeServiceTitle = reader.getStringAttribute("installationContributionTitle");
            String vendor = reader.getStringAttribute("vendor");
            String name = reader.getStringAttribute("name");
            UnmarshalledURCapInstallationData unmarshalledUrCapInstallationData = new UnmarshalledURCapInstallationData(name, vendor, installationNodeServiceTitle);
            // A repeated id replaces the earlier entry in the map.
            idDataMap.put(id, unmarshalledUrCapInstallationData);
            // Read while positioned on the Contributed node; the result replaces the empty model
            // made by the constructor.
            UnmarshalledDataModel unmarshalledDataModel = dataModelConversionStrategy.readData(reader);
            unmarshalledUrCapInstallationData.setUnmarshalledDataModel(unmarshalledDataModel);
        }
        reader.moveToParentNode();
    }

}
