package com.ur.view.polyscope.module.urcaps;

import com.ur.view.polyscope.persistence.PersistReader;

/**
 * Reads the data model a URCap stored under a node of a saved file.
 */
public interface DataModelXMLConversionStrategy {

    /**
     * Reads the data children of the node the reader is on.
     */
    UnmarshalledDataModel readData(PersistReader reader);
}
