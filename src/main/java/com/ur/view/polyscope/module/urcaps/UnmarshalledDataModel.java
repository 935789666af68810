/*
 * Holds the data model read from saved installation data as a typed options section. The section
 * is either a new empty one or one passed in. Both setters write into that section, and getOptions
 * returns the same instance.
 */
package com.ur.view.polyscope.module.urcaps;

import gui.program.TypedOptionsSection;

public class UnmarshalledDataModel {

    private final TypedOptionsSection optionsSection;

    public UnmarshalledDataModel() {
        this.optionsSection = new TypedOptionsSection();
    }

    public UnmarshalledDataModel(TypedOptionsSection optionsSection) {
        this.optionsSection = optionsSection;
    }

    public void setOption(String key, String value) {
        optionsSection.setString(key, value);
    }

    public TypedOptionsSection getOptions() {
        return optionsSection;
    }

    public void setTypedOption(String key, Object value) {
        optionsSection.setObject(key, value);
    }
}
