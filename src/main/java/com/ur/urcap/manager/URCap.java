package com.ur.urcap.manager;

import com.ur.view.polyscope.urcap.URCapInformation;

/**
 * A contribution of a URCap bundle, identified by its id and described by its bundle's
 * information.
 */
public interface URCap {

    String getId();

    void setId(String id);

    URCapInformation getURCapInformation();

    void setURCapInformation(URCapInformation info);
}
