package com.ur.view.polyscope.module.urcaps;

import com.ur.urcap.api.contribution.ProgramNodeService;
import com.ur.urcap.html.ProgramNodeFactory;
import com.ur.urcap.html.UIProgramContribution;
import com.ur.urcap.manager.URCapProgram;
import com.ur.urcap.manager.URCapProvider;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.ProgramModule;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;

import gui.program.ContributableProgramNode;
import gui.program.TypedOptionsSection;
import gui.program.TypedProgramNodeModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;

/**
 * Program module of the URCaps: the program node types they contribute, placeholders for nodes of
 * absent URCaps, and the saving and loading of the nodes' data models.
 */
public class URCapProgramModule implements ProgramModule {

    private static final String ID = "id";
    private static final String TYPE = "type";
    private static final String NAME = "name";
    private static final String DEVELOPER = "developer";

    private URCapProvider provider;
    private UIProgramContribution programContribution;
    private DataModelXMLConversionStrategy dataModelConversionStrategy;
    private boolean programContributionsAdded = false;

    @Inject
    public void setURCapProvider(URCapProvider provider) {
        this.provider = provider;
    }

    @Inject
    public void setProgramContribution(UIProgramContribution programContribution) {
        this.programContribution = programContribution;
        programContributionsAdded = false;
    }

    @Inject
    public void setDataModelConversionStrategy(DataModelXMLConversionStrategy dataModelConversionStrategy) {
        this.dataModelConversionStrategy = dataModelConversionStrategy;
    }

    /**
     * The URCaps' program node services are turned into factories on the first request.
     */
    @Override
    public List<ProgramModule.ContributableProgramNodeFactory> getContributableProgramNodeFactories() {
        addProgramContributions();
        return new ArrayList<ProgramModule.ContributableProgramNodeFactory>(programContribution.getProgramNodeFactories());
    }

    /**
     * A URCap whose service fails here is logged and left out; the others are still added.
     */
    private void addProgramContributions() {
        if (programContributionsAdded) {
            return;
        }
        programContributionsAdded = true;
        for (URCapProgram each : provider.getProgramContributions()) {
            try {
                if (each.getProgramService() != null) {
                    programContribution.addProgramNodeFactory(readHTML(each.getProgramService()), each.getProgramService(), each.getURCapInformation());
                } else if (each.getSwingProgramService() != null) {
                    programContribution.addProgramNodeFactory(each.getSwingProgramService(), each.getURCapInformation());
                }
            } catch (Exception e) {
                Log.error("Failed to add URCap program node " + each.getId(), e);
            }
        }
    }

    /**
     * The page is read as UTF-8 and the stream closed; a service without a page gives null.
     */
    private String readHTML(ProgramNodeService service) throws IOException {
        InputStream html = service.getHTML();
        try {
            return html == null ? null : IOUtils.toString(html, "UTF-8");
        } finally {
            IOUtils.closeQuietly(html);
        }
    }

    /**
     * A node of the type with the given id. Without such a type, or when the URCap fails to create
     * the node, a placeholder keeps the id and the model.
     */
    private ContributableProgramNode createNode(String id, TypedProgramNodeModel model) {
        addProgramContributions();
        for (ProgramNodeFactory each : programContribution.getProgramNodeFactories()) {
            if (each.getId().equals(id)) {
                ContributableProgramNode node = each.createNode(model);
                if (node != null) {
                    return node;
                }
            }
        }
        return provider.createMissingProgramContribution(model, id);
    }

    /**
     * The id and what is known of the URCap as attributes, then one data node per primitive
     * value and the typed values, as for the installation.
     */
    @Override
    public void marshal(ContributableProgramNode node, PersistWriter writer) {
        BaseProgramContribution contribution = (BaseProgramContribution) node.getContribution();
        if (contribution instanceof URCapContribution) {
            contribution.refreshURCapInfo();
        }
        writer.addAttribute(ID, contribution.getId());
        writer.addAttribute(TYPE, contribution.getURCapProgramNodeType());
        writer.addAttribute(NAME, contribution.getURCapName());
        writer.addAttribute(DEVELOPER, contribution.getURCapDeveloper());
        TypedProgramNodeModel model = contribution.getProgramNodeModel();
        DataModelXMLConversionStrategyImpl.writePrimitiveData(model.getPrimitivesIterator(), writer);
        DataModelXMLConversionStrategyImpl.writeTypedData(model.getTypedIterator(), writer);
    }

    /**
     * A placeholder shows the URCap details saved with the node.
     */
    @Override
    public ContributableProgramNode unmarshal(PersistReader reader) {
        String id = reader.getStringAttribute(ID);
        String type = reader.getStringAttribute(TYPE);
        String name = reader.getStringAttribute(NAME);
        String developer = reader.getStringAttribute(DEVELOPER);
        ContributableProgramNode node = createNode(id, createModel(dataModelConversionStrategy.readData(reader).getOptions()));
        if (node.getContribution() instanceof MissingProgramContribution) {
            ((MissingProgramContribution) node.getContribution()).setURCapInfo("", name, developer, type);
        }
        return node;
    }

    private TypedProgramNodeModel createModel(TypedOptionsSection options) {
        TypedProgramNodeModel model = new TypedProgramNodeModel();
        Iterator<Map.Entry<String, String>> primitives = options.getPrimitivesIterator();
        while (primitives.hasNext()) {
            Map.Entry<String, String> entry = primitives.next();
            model.setString(entry.getKey(), entry.getValue());
        }
        Iterator<Map.Entry<String, Object>> typed = options.getTypedIterator();
        while (typed.hasNext()) {
            Map.Entry<String, Object> entry = typed.next();
            model.setObject(entry.getKey(), entry.getValue());
        }
        return model;
    }
}
