/*
 * Implements SwingProgramNodeService with no behaviour. The title, view, node and id methods each
 * return null, and configureContribution leaves the configuration it is given unchanged.
 */
package com.ur.view.polyscope.module.urcaps;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.ContributionConfiguration;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

/**
 * Holds no state, so every instance behaves the same way. Callers get null rather than a view, a
 * contribution or an identifier.
 */
public class DummySwingProgramNodeService implements SwingProgramNodeService {

    @Override
    public String getTitle(Locale locale) {
        return null;
    }

    @Override
    public SwingProgramNodeView createView(ViewAPIProvider apiProvider) {
        return null;
    }

    @Override
    public ProgramNodeContribution createNode(ProgramAPIProvider api, SwingProgramNodeView view, DataModel model,
            CreationContext context) {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    /**
     * Makes no calls on the configuration, so its defaults stay as they were.
     */
    @Override
    public void configureContribution(ContributionConfiguration configuration) {
    }
}
