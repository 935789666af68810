/*
 * Carries one saved URCap entry: name, vendor and contribution title, plus its data model. The
 * three-string constructor marks full cap info and starts with an empty model for the XML reader
 * to replace. The options-section constructor marks legacy data and leaves the strings null.
 * hasCapInfo tells the module whether to overwrite the installed URCap's name and vendor.
 */
package com.ur.view.polyscope.module.urcaps;

import gui.program.TypedOptionsSection;

class UnmarshalledURCapInstallationData {

    private final boolean hasCapInfo;
    private final String name;
    private final String vendor;
    private final String installationNodeServiceTitle;

    /**
     * Not final because the XML reader sets the model after construction.
     */
    private UnmarshalledDataModel unmarshalledDataModel;

    UnmarshalledURCapInstallationData(String name, String vendor, String installationNodeServiceTitle) {
        // True even if the attributes read were null.
        this.hasCapInfo = true;
        this.name = name;
        this.vendor = vendor;
        this.installationNodeServiceTitle = installationNodeServiceTitle;
        this.unmarshalledDataModel = new UnmarshalledDataModel();
    }

    UnmarshalledURCapInstallationData(TypedOptionsSection optionsSection) {
        // Legacy data carries no name, vendor or title.
        this.hasCapInfo = false;
        this.name = null;
        this.vendor = null;
        this.installationNodeServiceTitle = null;
        this.unmarshalledDataModel = new UnmarshalledDataModel(optionsSection);
    }

    public void setUnmarshalledDataModel(UnmarshalledDataModel unmarshalledDataModel) {
        this.unmarshalledDataModel = unmarshalledDataModel;
    }

    public UnmarshalledDataModel getUnmarshalledDataModel() {
        return this.unmarshalledDataModel;
    }

    String getName() {
        return name;
    }

    String getVendor() {
        return vendor;
    }

    String getInstallationNodeServiceTitle() {
        return installationNodeServiceTitle;
    }

    boolean hasCapInfo() {
        return hasCapInfo;
    }
}
