/*
 * Base class for installation nodes backed by an URCap contribution. It creates the contribution
 * through the injected provider on the first getInstallationContribution call and caches it.
 * Setting or clearing the installation model wraps the options section in a DataModelAdapter and
 * passes it to the contribution, marked NEW or LOAD. Error state combines the script generator's
 * errors with the contribution's errors, and script errors for third-party URCaps carry name and
 * vendor labels. setURCapInformation must run before any method that reads info, since those
 * dereference it directly.
 */
package com.ur.urcap.contribution.installation;

import com.ur.urcap.URCapSettings;
import com.ur.urcap.api.contribution.installation.ContributionConfiguration;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.manager.DataModelAdapter;
import com.ur.view.polyscope.urcap.URCapInformation;
import com.ur.view.scripting.ScriptWriter;

import gui.installation.InstallationNode;
import gui.installation.TypedInstallationNodeModel;
import gui.program.ScriptError;
import gui.program.TypedOptionsSection;
import gui.tools.LanguagePack;

import javax.inject.Provider;

abstract class AbstractURCapInstallation extends InstallationNode implements URCapInstallation {

    /**
     * Called only while contribution is null, so one provider result is cached for the life of the
     * node.
     */
    private final Provider<? extends InstallationContribution> contributionProvider;
    private String id;
    private URCapInformation info;
    /**
     * Null until getInstallationModel creates an empty section or a model is set;
     * clearInstallationModel resets it to null.
     */
    TypedOptionsSection installationModel;
    InstallationContribution contribution;

    AbstractURCapInstallation(Provider<? extends InstallationContribution> contributionProvider) {
        this.contributionProvider = contributionProvider;
    }

    @Override
    public void clearErrors() {
        super.clearErrors();
        // getInstallationContribution may create the contribution here as a side effect, which
        // also runs prepareUI.
        getInstallationContribution().clearError();
    }

    @Override
    public boolean hasError() {
        return getScriptGenerator().hasScriptError() || getInstallationContribution().hasError();
    }

    @Override
    public String getTypeName() {
        return getTitle();
    }

    @Override
    public final ScriptError createScriptError(ScriptWriter.ScriptPosition scriptPosition) {
        // When hasInstallationContribution is false, the inherited error is skipped and a new one
        // is built from the program-node text and the node title.
        ScriptError scriptError = hasInstallationContribution() ? super.createScriptError(scriptPosition) : new ScriptError(LanguagePack.getTextResource().programNode(), getTitle());
        if (isThirdPartyURCap()) {
            String name = info.getName();
            String vendor = info.getVendor();
            String label = LanguagePack.getTextResource().URCapColon();
            scriptError.addLabel(label, name);
            // The vendor only carries the label when the name is empty
            if(!name.isEmpty()){
                label = "";
            }
            scriptError.addLabel(label, vendor);
        }

        return scriptError;
    }

    @Override
    public final ScriptWriter generatePreambleScript(ScriptWriter scriptWriter) {
        return scriptWriter;
    }

    @Override
    public final String getBundleInfo() {
        // For name N, version V and vendor X this gives "N, V, X".
        return info.getName() + ", " + info.getVersion() + ", " + info.getVendor();
    }

    @Override
    public InstallationContribution getInstallationContribution() {
        // The first call creates the contribution and runs prepareUI. Later calls run prepareUI
        // again only when debug URCaps are running.
        if(contribution == null) {
            contribution = contributionProvider.get();
            prepareUI();
        } else {
            if(URCapSettings.isRunningDebugURCaps()){
                prepareUI();
            }
        }
        return contribution;
    }

    protected abstract void prepareUI();

    @Override
    public final URCapInformation getURCapInformation() {
        return info;
    }

    @Override
    public final boolean isThirdPartyURCap() {
        return info.isThirdParty();
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final void setId(String id) {
        this.id = id;
    }

    /**
     * Not final, so subclasses can override this default no-op.
     */
    @Override
    public void configureInstallation(ContributionConfiguration configuration) {
        //do nothing
    }

    @Override
    public void setURCapInformation(URCapInformation info) {
        this.info = info;
    }

    private void updateInstallationContribution(InstallationNodeCreationContextImpl creationContext) {
        InstallationContribution installationContribution = getInstallationContribution();
        // The provider result is not checked elsewhere, so a null contribution means no model is
        // passed on.
        if(installationContribution != null) {
            // NEW hands the contribution an adapter over the live section. Otherwise the adapter
            // is built over a clone, and only after setModel returns is it given the live section
            // through setOptionsSection.
            if(creationContext.getNodeCreationType() == CreationContext.NodeCreationType.NEW) {
                installationContribution.setModel(new DataModelAdapter(new TypedInstallationNodeModel(getInstallationModel())), creationContext);
            } else {
                DataModelAdapter adapter = new DataModelAdapter(new TypedInstallationNodeModel(getInstallationModel()).clone());
                installationContribution.setModel(adapter, creationContext);
                adapter.setOptionsSection(getInstallationModel());
            }
        }
    }

    @Override
    public TypedOptionsSection getInstallationModel() {
        // Creates an empty section on demand, so callers of this method always receive a non-null
        // section.
        if(installationModel == null) {
            installationModel = new TypedOptionsSection();
        }

        return installationModel;
    }

    @Override
    public void setInstallationModel(TypedOptionsSection extensionConfig) {
        // Example: setInstallationModel(null) stores null, picks NEW, and
        // updateInstallationContribution then calls getInstallationModel, which creates an empty
        // section before the adapter is built.
        CreationContext.NodeCreationType creationType = extensionConfig == null ? CreationContext.NodeCreationType.NEW : CreationContext.NodeCreationType.LOAD;
        installationModel = extensionConfig;
        updateInstallationContribution(new InstallationNodeCreationContextImpl(creationType));
    }

    @Override
    public void clearInstallationModel() {
        installationModel = null;
        // Same path as passing null to setInstallationModel: a fresh empty section, marked NEW.
        updateInstallationContribution(new InstallationNodeCreationContextImpl(CreationContext.NodeCreationType.NEW));
    }

    @Override
    public String getInstallationContributionTitle() {
        // Returns "" when there is no contribution and passes a null title through unchanged.
        // Otherwise the title is trimmed, so " Tool " becomes "Tool".
        String title = "";
        if(getInstallationContribution() != null) {
            title = getInstallationContribution().getTitle();
            if(title != null) {
                title = title.trim();
            }
        }

        return title;
    }
}
