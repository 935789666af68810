/*
 * Contract for supplying installation and program contributions, creating objects for
 * contributions reported missing from an id plus a model or information, and looking up the
 * URCapInformation for a contribution class.
 */
package com.ur.urcap.manager;

import com.ur.urcap.contribution.installation.MissingURCapInstallationNode;
import com.ur.urcap.contribution.installation.URCapInstallation;
import com.ur.view.polyscope.urcap.URCapInformation;

import gui.program.ContributableProgramNode;
import gui.program.TypedOptionsSection;
import gui.program.TypedProgramNodeModel;

import java.util.List;

public interface URCapProvider {
    ContributableProgramNode createMissingProgramContribution(TypedProgramNodeModel typedProgramNodeModel, String contributionId);

    URCapInstallation createMissingUrcap(String installationId, URCapInformation urCapInformation, TypedOptionsSection typedOptionsSection, MissingURCapInstallationNode.Callback callback);

    List<URCapInstallation> getInstallationContributions();

    List<URCapProgram> getProgramContributions();

    /**
     * The lookup is keyed by contribution class rather than by id.
     */
    URCapInformation getURCapInformation(Class<?> contributionClass);
}
