/*
 * Adapts a URCap's ProgramNodeContribution backend to the program tree's Contribution interface.
 * Static questions such as id, title, child rules and third-party status go to the
 * ProgramNodeFactory. View lifecycle, tree title, definedness and script generation go to the
 * backend inside try blocks that catch any Throwable, log it and report it. Most failures are
 * reported through the ExceptionHandling dialog, but openView failures go to the URCap error
 * handler. The model is fixed at construction, and vetoCloseOpenOnce lets one openView and one
 * closeView skip the backend.
 */
package com.ur.view.polyscope.module.urcaps;

import com.ur.polyscope.urcaps.URCapErrorHandler;
import com.ur.polyscope.urcaps.URCapErrorPanel;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.domain.variable.FeatureVariable;
import com.ur.urcap.api.domain.variable.ValuePersistedVariable;
import com.ur.urcap.domain.variable.VariableFactoryImpl;
import com.ur.urcap.html.HTMLProgramNodeServiceAdapter;
import com.ur.urcap.html.ProgramNodeFactory;
import com.ur.urcap.script.URScriptWriter;
import com.ur.util.logging.Log;
import com.ur.view.scripting.ChildrenScriptWriter;
import com.ur.view.scripting.ScriptWriter;

import gui.program.ContributableProgramNode;
import gui.program.Contribution;
import gui.program.TypedProgramNodeModel;
import gui.program.UITitleContributor;

import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Contribution adapter for URCaps.
 */
public class URCapContribution extends BaseProgramContribution implements Contribution, UITitleContributor, Cloneable {

    private final ProgramNodeFactory nodeFactory;
    private final ProgramNodeContribution nodeBackend;
    private final ExceptionHandling exceptionHandling;
    private final URCapErrorHandler urCapErrorHandler;

    /**
     * Each veto flag suppresses one backend call and is cleared in a finally block by the next
     * openView or closeView.
     */
    private boolean vetoOpen = false;
    private boolean vetoClose = false;

    public URCapContribution(ProgramNodeFactory nodeFactory, ProgramNodeContribution nodeBackend,
            TypedProgramNodeModel dictionary, VariableFactoryImpl variableFactory, ExceptionHandling exceptionHandling) {
        super(variableFactory);
        this.nodeFactory = nodeFactory;
        this.nodeBackend = nodeBackend;
        // Assigns the inherited model; setProgramNodeModel ignores later assignments, so this one
        // stays.
        this.model = dictionary;
        this.exceptionHandling = exceptionHandling;
        // Cached once from exceptionHandling, so exceptionHandling must be non-null here.
        this.urCapErrorHandler = exceptionHandling.getUrCapErrorHandler();
    }

    @Override
    public void setProgramNodeModel(TypedProgramNodeModel model) {
        // does not override the model assigned in the constructor
    }

    @Override
    public void setId(String id) {
        // Dummy implementation
    }
    
    @Override
    public void setNode(ContributableProgramNode node) {
        //Dummy implementation
    }

    @Override
    public boolean isChildrenAllowed() {
        return nodeFactory.isChildrenAllowed();
    }

    @Override
    public boolean isPlaceHolderRequired() {
        return nodeFactory.isPlaceHolderRequired();
    }

    @Override
    public String getId() {
        return nodeFactory.getId();
    }

    @Override
    public String getBundleAttribute(String attribute) {
        return nodeFactory.getBundleAttribute(attribute);
    }

    @Override
    public String getTitle() {
        return nodeFactory.getTitle();
    }

    @Override
    public String getTreeTitle() {
        try {
            return nodeBackend.getTitle();
        } catch (Throwable e) {
            Log.error("Error getting tree title", e);

            // Frame 0 of the stack is getStackTrace itself, so frame 1 is this method, which is
            // passed as the exit point for trimming.
            exceptionHandling.showURCapExceptionDialog(e, Thread.currentThread().getStackTrace()[1],
                    getExceptionClass());

            // be safe, never return null
            return "";
        }
    }

    /**
     * Prefers the backend's class so the dialog's bundle metadata comes from the URCap, and falls
     * back to this class when there is no backend.
     */
    private Class getExceptionClass() {
        return nodeBackend != null ? nodeBackend.getClass() : this.getClass();
    }

    public JComponent getView() {
        return nodeFactory.getJComponentProvider().get();
    }

    @Override
    public JComponent getErrorView() {
        // Metadata is set from the backend's class on each call before the panel is returned.
        URCapErrorPanel urCapErrorPanel = urCapErrorHandler.getErrorPanel();
        urCapErrorPanel.setMetadataFromClass(nodeBackend.getClass());
        return urCapErrorPanel;
    }

    /**
     * Returns false only when the backend throws; a vetoed call skips the backend but still
     * returns true.
     */
    @Override
    public boolean openView() {
        try {
            if (!vetoOpen) {
                nodeBackend.openView();
            }

        } catch (Throwable e) {
            Log.error("Error opening URCap view", e);

            // Unlike the other failures here, opening errors go to the error handler instead of
            // the exception dialog.
            urCapErrorHandler.handle(e);

            return false;
        } finally {
            vetoOpen = false;

        }
        return true;
    }

    @Override
    public void closeView() {
        try {
            if (!vetoClose) {
                nodeBackend.closeView();
            }
        } catch (Throwable e) {
            Log.error("Error exiting URCap view", e);

            exceptionHandling.showURCapExceptionDialog(e, Thread.currentThread().getStackTrace()[1],
                    getExceptionClass());
        } finally {
            vetoClose = false;
        }
    }

    /**
     * Counts as undefined if the backend reports it is not defined or any model value is an
     * unresolvable variable. A thrown failure also counts as undefined.
     */
    @Override
    public boolean isUndefined() {
        try {
            return nodeBackend.isDefined() == false || isHoldingUnresolvedVariables();
        } catch (Throwable e) {
            Log.error("Error determining if URCap is defined", e);

            exceptionHandling.showURCapExceptionDialog(e, Thread.currentThread().getStackTrace()[1],
                    getExceptionClass());

            return true;
        }
    }

    /**
     * Scans the model entries and stops at the first ValuePersistedVariable or FeatureVariable
     * whose isResolvable() is false. Other value types are ignored, so an empty model returns
     * false.
     */
    private boolean isHoldingUnresolvedVariables() {
        Iterator<Map.Entry<String, Object>> iterator = model.getTypedIterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            Object value = entry.getValue();
            if (value instanceof ValuePersistedVariable) {
                if (((ValuePersistedVariable) value).isResolvable() == false) {
                    return true;
                }
            } else if ((value instanceof FeatureVariable)) {
                if (((FeatureVariable) value).isResolvable() == false) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isThirdParty() {
        return nodeFactory.isThirdParty();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer, ChildrenScriptWriter proceed) {
        try {
            // The backend writes through a URScriptWriter wrapping writer and proceed, so the same
            // writer is returned holding its output.
            nodeBackend.generateScript(new URScriptWriter(writer, proceed));
        } catch (Throwable e) {
            Log.error("Error generating script code in URCap", e);

            exceptionHandling.showURCapExceptionDialog(e, Thread.currentThread().getStackTrace()[1],
                    getExceptionClass());

            // Rethrown after the dialog, so generation fails instead of returning partial output
            // as success.
            throw new RuntimeException("Error generating script code in URCap", e);
        }

        return writer;
    }

    public ProgramNodeContribution getNodeBackend() {
        return nodeBackend;
    }

    @Override
    public boolean isNonUserInsertable() {
        return nodeFactory.isNonUserInsertable();
    }

    @Override
    public void showExceptionDialog(Exception e) {
        // Frame 2 is the method that called showExceptionDialog, one level above the frame 1 used
        // elsewhere.
        exceptionHandling.showURCapExceptionDialog(e, Thread.currentThread().getStackTrace()[2], getExceptionClass());
    }

    @Override
    public TypedProgramNodeModel getProgramNodeModel() {
        return model;
    }

    @Override
    public Contribution clone() {
        // clone both model and node
        ContributableProgramNode clone = nodeFactory.createNode(model.clone());
        return clone.getContribution();
    }

    @Override
    public ContributableProgramNode createNodeWithModelCloned() {
        return nodeFactory.createNode(model.clone(), true);
    }

    public ProgramNodeFactory getNodeFactory() {
        return nodeFactory;
    }

    /**
     * Sets both flags together; each is cleared by its next openView or closeView, in whichever
     * order they come.
     */
    public void vetoCloseOpenOnce() {
        this.vetoOpen = true;
        this.vetoClose = true;
    }

    public boolean isContributingTitleComponent() {
        // True only when the factory's service adapter is an HTMLProgramNodeServiceAdapter.
        return nodeFactory.getProgramNodeServiceAdapter() instanceof HTMLProgramNodeServiceAdapter;
    }
}
