/*
 * Shows installed URCap installation contributions as installation tree nodes, and also shows
 * contributions saved in a loaded installation whose URCap is no longer installed ("missing"
 * ones). It also saves and loads the data models of all of them. On load, unmarshal reads a map
 * keyed by id or bundle symbolic name and feeds matching entries to the installed contributions,
 * removing each match from the map. Any entries left over become missing URCaps, created through
 * the provider. The missingURCaps list is shared state: it is emptied on provider injection, on
 * reload and in clearData, and shrunk by node removal; removal and clearData also send a
 * contribution-changed notification. Saving writes installed and missing entries together, so data
 * of uninstalled URCaps is kept, while preamble script is generated only for installed ones.
 */
package com.ur.view.polyscope.module.urcaps;

import com.ur.swing.FlipManager;
import com.ur.urcap.contribution.installation.MissingURCapInstallationNode;
import com.ur.urcap.contribution.installation.URCapInstallation;
import com.ur.urcap.contribution.installation.URCapInstallationNodeHtml;
import com.ur.urcap.contribution.installation.URCapInstallationNodeSwing;
import com.ur.urcap.manager.URCapProvider;
import com.ur.urcap.script.URScriptWriter;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.logging.Log;
import com.ur.util.swing.HTML;
import com.ur.view.polyscope.module.InstallationModule;
import com.ur.view.polyscope.module.UIInstallationNode;
import com.ur.view.polyscope.module.UserToCardPanelProvider;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.polyscope.urcap.URCapInformation;
import com.ur.view.scripting.ScriptWriter;

import gui.installation.ContributionStateListener;
import gui.installation.InstallationNode;
import gui.polyscope.setup.InstallationNodeInfo;
import gui.polyscope.setup.urcaps.URCapsInstallationTab;
import gui.program.ScriptGeneratorLookup;
import gui.program.TopLevelNode;
import gui.program.TypedOptionsSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class URCapInstallationModule extends InstallationNode implements InstallationModule {

    private URCapProvider provider;
    /**
     * Entries from the last loaded installation that matched no installed contribution; rebuilt on
     * every unmarshal.
     */
    private List<URCapInstallation> missingURCaps = new ArrayList<URCapInstallation>();

    /**
     * Created only when the data-model strategy is injected, so that injection must happen before
     * marshal or unmarshal is called.
     */
    private URCapInstallationXMLConversionStrategy urCapInstallationXMLConversionStrategy;
    private final URCapInstallationOptionsConversionStrategy urCapInstallationOptionsConversionStrategy = new URCapInstallationOptionsConversionStrategy();

    @Inject
    public void setURCapProvider(URCapProvider provider) {
        this.provider = provider;
        // Missing entries were created through the previous provider, so they are dropped when a
        // new provider arrives.
        missingURCaps.clear();
    }

    @Inject
    public void setDataModelConversionStrategy(DataModelXMLConversionStrategy conversionStrategy) {
        this.urCapInstallationXMLConversionStrategy = new URCapInstallationXMLConversionStrategy(conversionStrategy);
    }

    @Override
    public void registerCardPanel(FlipManager flipManager) {
        flipManager.addCardPanel(new URCapsInstallationTab(this));
    }

    @Override
    public void registerUserTypeToCardPanel(UserToCardPanelProvider userToCardProvider) {
        userToCardProvider.getUserTypeToCardPanel(URCapInstallationNodeHtml.class, URCapsInstallationTab.class);
        userToCardProvider.getUserTypeToCardPanel(URCapInstallationNodeSwing.class, URCapsInstallationTab.class);
        userToCardProvider.getUserTypeToCardPanel(MissingURCapInstallationNode.class, URCapsInstallationTab.class);
    }

    public boolean doesURCapInstallationExist(URCapInstallation urCapInstallation) {
        // Looks in both installed and missing entries, matching by the installation's equals.
        return getAllInstallationURCaps().contains(urCapInstallation);
    }

    /**
     * Only entries that have an installation contribution become nodes; the installation is passed
     * as both the node payload and its URCap.
     */
    private List<UIInstallationNode> getInstallationContributions(List<URCapInstallation> URCaps) {
        List<UIInstallationNode> result = new ArrayList<UIInstallationNode>();
        for (URCapInstallation urcapInstallation : URCaps) {
            if (urcapInstallation.hasInstallationContribution()) {
                result.add(new URCapNode(urcapInstallation, urcapInstallation));
            }
        }
        return result;
    }

    @Override
    public List<UIInstallationNode> getUIInstallationNodes() {
        // Installed nodes come first and missing ones follow, so missing URCaps are listed last.
        List<UIInstallationNode> treeNodes = getInstallationContributions(provider.getInstallationContributions());
        treeNodes.addAll(getInstallationContributions(missingURCaps));
        return treeNodes;
    }

    @Override
    public void removeUIInstallationNode(UIInstallationNode uiInstallationNode) {
        // Only missing entries are held in this list; for an installed contribution nothing is
        // removed, but the notification still fires.
        missingURCaps.remove(uiInstallationNode.getInstallation());
        fireContributionChangedEvent();
    }

    private void fireContributionChangedEvent() {
        // Each listener gets the pre, main and post callbacks one after another, in that order.
        EventNotificationService.notify(ContributionStateListener.class, new NotificationStrategy<ContributionStateListener>() {
            @Override
            public void notify(ContributionStateListener listener) {
                listener.preContributionModified();
                listener.contributionModified();
                listener.postContributionModified();
            }
        });
    }


        ///////////////////////////////////////////////////////////////////
        //                                                               //
        //              Persistence section                              //
        //                                                               //
        ///////////////////////////////////////////////////////////////////

    @Override
    public void marshal(Object toMarshal, PersistWriter writer) {
        // Writing always uses the XML format; the options format is only read, as a fallback.
        urCapInstallationXMLConversionStrategy.marshal(writer, getAllInstallationURCaps());
    }

    @Override
    public Object unmarshal(PersistReader reader) {

        // The order matters: updateInstalledURCaps removes matched entries, so
        // createMissingURCapsIfAny sees only the unmatched ones.
        Map<String, UnmarshalledURCapInstallationData> installationDataMap = unmarshalInstallationDataMap(reader);
        updateInstalledURCaps(installationDataMap);
        createMissingURCapsIfAny(installationDataMap);

        // The module itself is the unmarshalled object.
        return this;
    }

    private Map<String, UnmarshalledURCapInstallationData> unmarshalInstallationDataMap(PersistReader reader) {
        if (reader == null) {
            // With no reader the map is empty, so every installed contribution is reset and the
            // missing list ends up empty.
            return new HashMap<String, UnmarshalledURCapInstallationData>();
        }
        // A reader with child nodes holds XML data; one without falls back to the legacy single
        // options value.
        return urCapInstallationXMLConversionStrategy.canUnmarshalFrom(reader) ?
                urCapInstallationXMLConversionStrategy.unmarshal(reader) :
                urCapInstallationOptionsConversionStrategy.unmarshal(reader);
    }


    // Matches stored data by id first, then by bundle symbolic name; matched entries are removed
    // so that whatever remains belongs to URCaps that are not installed.
    private void updateInstalledURCaps(Map<String, UnmarshalledURCapInstallationData> installationDataMap) {
        for (URCapInstallation urCapInstallation : provider.getInstallationContributions()) {
            String id = urCapInstallation.getId();
            String symbolicName = urCapInstallation.getURCapInformation().getBundleSymbolicName();
            // The id is tried before the symbolic name, so an entry stored under both keys would
            // have its symbolic-name entry left over and turned into a missing URCap.
            if (installationDataMap.containsKey(id)) {
                updateModelAndInfo(installationDataMap.get(id), urCapInstallation);
                installationDataMap.remove(id);
            } else if (installationDataMap.containsKey(symbolicName)) {
                updateModelAndInfo(installationDataMap.get(symbolicName), urCapInstallation);
                installationDataMap.remove(symbolicName);
            } else {
                // A contribution absent from the saved data gets its title refreshed and its model
                // set from a null section.
                updateURCapInformation(urCapInstallation);
                resetInstallationModel(urCapInstallation);
            }
        }
    }

    private void resetInstallationModel(URCapInstallation each) {
        setInstallationModel(null, each);
    }

    private void updateURCapInformation(URCapInstallation each) {
        URCapInformation urCapInformation = each.getURCapInformation();
        urCapInformation.setInstallationContributionTitle(each.getInstallationContributionTitle());
    }

    private void updateModelAndInfo(UnmarshalledURCapInstallationData installationData,
                                    URCapInstallation each) {

        // The title always comes from the installed contribution, even when the saved data holds
        // one.
        setInstallationModel(installationData.getUnmarshalledDataModel().getOptions(), each);
        URCapInformation urCapInformation = each.getURCapInformation();
        urCapInformation.setInstallationContributionTitle(each.getInstallationContributionTitle());
        // The legacy format stores no name or vendor; the installed ones are kept then.
        if (installationData.hasCapInfo()) {
            urCapInformation.setName(installationData.getName());
            urCapInformation.setVendor(installationData.getVendor());
        }
    }

    private void setInstallationModel(TypedOptionsSection optionsSection, URCapInstallation each) {
        // Exceptions are logged per contribution, so one URCap that fails to load does not stop
        // the others.
        try {
            each.setInstallationModel(optionsSection);
        } catch (Exception e) {
            Log.error("Failed to load: " + each, e);
        }
    }

    /**
     * For legacy entries all three values are null, since that format stores none of them.
     */
    private URCapInformation createURCapInformation(UnmarshalledURCapInstallationData installationData) {
        return new URCapInformation(
                installationData.getInstallationNodeServiceTitle(),
                installationData.getName(),
                installationData.getVendor());
    }

    private void createMissingURCapsIfAny(Map<String, UnmarshalledURCapInstallationData> installationDataMap) {
        // Cleared first so that a reload replaces the missing list rather than adding to it.
        missingURCaps.clear();
        if (installationDataMap != null) {
            // Each key is whatever the saved data used, id or symbolic name, and is passed on as
            // the missing URCap's key.
            for (String key : installationDataMap.keySet()) {
                UnmarshalledURCapInstallationData installationData = installationDataMap.get(key);
                addMissingURCap(createMissingURCap(key, installationData));
            }
        }
    }

    private URCapInstallation createMissingURCap(String key, UnmarshalledURCapInstallationData installationData) {
        TypedOptionsSection optionsSection = installationData.getUnmarshalledDataModel().getOptions();
        URCapInformation urCapInformation = createURCapInformation(installationData);
        return provider.createMissingUrcap(
                key, urCapInformation, optionsSection, createRemoveCallback());
    }

    /**
     * Lets a missing node remove itself through removeUIInstallationNode, which also fires the
     * change notification.
     */
    private MissingURCapInstallationNode.Callback createRemoveCallback() {
        return new MissingURCapInstallationNode.Callback() {
            @Override
            public void remove(UIInstallationNode uiInstallationNode) {
                removeUIInstallationNode(uiInstallationNode);
            }
        };
    }

    @Override
    public void clearData() {
        // Models of installed contributions are cleared, then the missing list, and listeners are
        // told once at the end.
        for (URCapInstallation each : provider.getInstallationContributions()) {
            each.clearInstallationModel();
        }
        missingURCaps.clear();
        fireContributionChangedEvent();
    }

    @Override
    public String getTypeName() {
        return getModuleName();
    }

    @Override
    public ScriptWriter generatePreambleScript(ScriptWriter writer) {
        // This variant writes nothing; preamble output comes from the overload that takes a
        // ScriptGeneratorLookup.
        return writer;
    }


    private void generateInstallationContributionPreambleScript(URCapInstallation urCap, ScriptWriter writer) {
        // scriptBegin and scriptEnd wrap every contribution's output, third-party or not.
        getScriptGenerator().scriptBegin(urCap.getScriptGenerator(), writer);
        // Begin and end comment markers are written only around third-party URCaps.
        boolean isURCap = urCap.isThirdPartyURCap();
        if (isURCap) {
            writer.comment("begin: URCap Installation Node");
            writer.comment("  Source: " + urCap.getBundleInfo());
            writer.comment("  Type: " + urCap.getTitle());
        }
        // The contribution writes through a URScriptWriter wrapped around the shared writer.
        urCap.getInstallationContribution().generatePreambleScript(new URScriptWriter(writer));
        if (isURCap) {
            writer.comment("end: URCap Installation Node");
        }
        getScriptGenerator().scriptEnd(urCap.getScriptGenerator(), writer);
    }


    @Override
    public void generatePreambleScript(ScriptWriter writer, ScriptGeneratorLookup scriptGeneratorLookup) {

        // The lookup is set before the loop because scriptBegin and scriptEnd use it for each
        // contribution.
        getScriptGenerator().setScriptGeneratorLookup(scriptGeneratorLookup);

        // Missing URCaps produce no preamble script.
        for (URCapInstallation each : provider.getInstallationContributions()) {
            generateInstallationContributionPreambleScript(each, writer);
        }
    }

    /**
     * One tree node per contribution, keyed by the URCap id.
     */
    public static final class URCapNode extends UIInstallationNode implements TopLevelNode, InstallationNodeInfo {
        private final URCapInstallation urCap;

        public URCapNode(Object installation, URCapInstallation urCap) {
            super(urCap.getId(), installation);
            this.urCap = urCap;
        }

        @Override
        public String toString() {
            // The title comes from the live contribution when it is non-empty, otherwise from the
            // stored title. It is passed through HTML.unHtml, and null is returned when neither
            // exists.
            String contributedTitle = null;
            if (urCap.getInstallationContribution() != null) {
                contributedTitle = urCap.getInstallationContribution().getTitle();
            }
            if (contributedTitle == null || contributedTitle.length() == 0) {
                contributedTitle = urCap.getURCapInformation().getInstallationContributionTitle();
            }
            if (contributedTitle != null) {
                return HTML.unHtml(contributedTitle);
            }
            return null;
        }

        @Override
        public boolean hasWarning() {
            // Missing URCaps are shown with a warning.
            return urCap instanceof MissingURCapInstallationNode;
        }

        @Override
        public InstallationNode getInstallationNode() {
            // Assumes each URCap given to a node is also an InstallationNode.
            return (InstallationNode) urCap;
        }
    }

    @Override
    public Class<Object> getSupportedType() {
        return Object.class;
    }

    @Override
    public String getModuleName() {
        return "URCaps";
    }

    @Override
    public boolean canUnmarshalFrom(PersistReader context) {
        // Always accepts; the actual format is picked in unmarshalInstallationDataMap.
        return true;
    }

    @Override
    public Map<String, Class<?>> getClassAliases(boolean forMarshalling) {
        return Collections.emptyMap();
    }

    @Override
    public Map<String, Class<?>> getTypeAliases(boolean forMarshalling) {
        return Collections.emptyMap();
    }

    /**
     * A new list on each call, installed entries first, so callers may change it freely.
     */
    private List<URCapInstallation> getAllInstallationURCaps() {
        List<URCapInstallation> result = new ArrayList<URCapInstallation>();
        result.addAll(provider.getInstallationContributions());
        result.addAll(missingURCaps);
        return result;
    }

    private void addMissingURCap(URCapInstallation urCap) {
        this.missingURCaps.add(urCap);
    }
}
