/*
 * Converts URCap data models between their in-memory maps and child nodes of a saved file. The two
 * static writers are called by owners such as the program module, primitives first and typed
 * values second, and each emits sibling nodes under the writer's current node. Reading walks the
 * children of the reader's current node: data nodes become string options, and every other node is
 * handed to the first registered reader that claims its name.
 */
package com.ur.view.polyscope.module.urcaps;

import com.ur.urcap.domain.DataModelReader;
import com.ur.urcap.domain.value.ValueFactoryProviderImpl;
import com.ur.urcap.domain.variable.VariableFactoryImpl;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.polyscope.persistence.XmlSerializable;

import gui.tools.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Writes a data model as one data node per primitive value and one node per typed value, the
 * latter written by the value itself. Reading dispatches typed nodes to the value and variable
 * readers.
 */
public class DataModelXMLConversionStrategyImpl implements DataModelXMLConversionStrategy {

    /**
     * The order of this list decides which reader wins when more than one can read a node name.
     */
    private final List<DataModelReader> readers = new ArrayList<DataModelReader>();

    /**
     * Without readers only the primitive values are read.
     */
    public DataModelXMLConversionStrategyImpl() {
    }

    @Inject
    public DataModelXMLConversionStrategyImpl(ValueFactoryProviderImpl valueReader, VariableFactoryImpl variableReader) {
        // The value reader is added before the variable reader, so it is asked first.
        readers.addAll(Arrays.<DataModelReader>asList(valueReader, variableReader));
    }

    /**
     * For example key "speed" with value "12" is written as data key="speed" value="12".
     */
    public static void writePrimitiveData(Iterator<Map.Entry<String, String>> iterator, PersistWriter writer) {
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            // Each entry opens and closes its own node before the next one starts, so entries
            // never nest inside each other.
            writer.startNode(URCapInstallationXMLConversionStrategy.DATA_NODE);
            writer.addAttribute(URCapInstallationXMLConversionStrategy.DATA_KEY, entry.getKey());
            writer.addAttribute(URCapInstallationXMLConversionStrategy.DATA_VALUE, entry.getValue());
            writer.endNode();
        }
    }

    /**
     * Values that cannot write themselves are left out.
     */
    public static void writeTypedData(Iterator<Map.Entry<String, Object>> iterator, PersistWriter writer) {
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            // A null value fails this instanceof test, so it is logged with a type of null and no
            // node is written for it.
            if (entry.getValue() instanceof XmlSerializable) {
                ((XmlSerializable) entry.getValue()).write(writer, entry.getKey());
            } else {
                Log.error("Cannot save URCap data " + entry.getKey() + " of type " + (entry.getValue() == null ? null : entry.getValue().getClass()));
            }
        }
    }

    /**
     * Nodes no reader knows are skipped.
     */
    @Override
    public UnmarshalledDataModel readData(PersistReader reader) {
        UnmarshalledDataModel dataModel = new UnmarshalledDataModel();
        while (reader.hasMoreNodes()) {
            // Stepping into the child here and back to the parent at the end of the loop leaves
            // the reader on the same node for the next hasMoreNodes check.
            reader.moveToChildNode();
            String nodeName = reader.getNodeName();
            if (reader.isNode(URCapInstallationXMLConversionStrategy.DATA_NODE)) {
                dataModel.setOption(reader.getStringAttribute(URCapInstallationXMLConversionStrategy.DATA_KEY),
                        reader.getStringAttribute(URCapInstallationXMLConversionStrategy.DATA_VALUE));
            } else {
                readTypedValue(nodeName, reader, dataModel);
            }
            reader.moveToParentNode();
        }
        return dataModel;
    }

    private void readTypedValue(String nodeName, PersistReader reader, UnmarshalledDataModel dataModel) {
        for (DataModelReader each : readers) {
            if (each.canRead(nodeName)) {
                // A null pair means the reader claimed the node but produced nothing; the node is
                // then dropped without a log entry.
                Pair<String, Object> keyValue = each.readKeyValue(nodeName, reader);
                if (keyValue != null) {
                    dataModel.setTypedOption(keyValue.getFirst(), keyValue.getSecond());
                }
                // Only the first reader that claims the name is tried, whether or not it returned
                // a pair.
                return;
            }
        }
        // Reached only when no reader claims the name; with the no-argument constructor this
        // happens for every node that is not a data node.
        Log.error("Cannot read URCap data node " + nodeName);
    }
}
