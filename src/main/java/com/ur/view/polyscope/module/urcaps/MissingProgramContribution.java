package com.ur.view.polyscope.module.urcaps;

import com.ur.urcap.domain.variable.VariableFactoryImpl;

import gui.commandpanels.DetailsPanelBuilder;
import gui.program.UITitleContributor;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * Stands in for a program node whose URCap is not installed. It keeps the node's id and model, so
 * the program saves them unchanged, and shows what is known of the URCap.
 */
public class MissingProgramContribution extends BaseProgramContribution implements UITitleContributor, Cloneable {

    private final Provider<DetailsPanelBuilder> detailsPanelBuilderProvider;

    @Inject
    public MissingProgramContribution(VariableFactoryImpl variableFactory, Provider<DetailsPanelBuilder> detailsPanelBuilderProvider) {
        super(variableFactory);
        this.detailsPanelBuilderProvider = detailsPanelBuilderProvider;
    }

    /**
     * Tells that the URCap is missing (or broken, when nothing is known of it) and lists its type,
     * name and developer when known.
     */
    public JComponent getView() {
        boolean hasDetails = hasURCapDetails(node);
        DetailsPanelBuilder builder = detailsPanelBuilderProvider.get()
                .setTitle(getTitle())
                .setPrologue(getLabelStatement(hasDetails));
        if (hasDetails) {
            builder = builder.addDetails(getLabelUrcapType(), getURCapProgramNodeType())
                    .addDetails(getLabelUrcapName(), getURCapName())
                    .addDetails(getLabelDeveloper(), getURCapDeveloper());
        }
        JComponent view = builder.setEpilogue(getLabelSuggestion(hasDetails)).build();
        // The same margin as the missing installation node.
        view.setBorder(BorderFactory.createEmptyBorder(12, 14, 12, 12));
        return view;
    }
}
