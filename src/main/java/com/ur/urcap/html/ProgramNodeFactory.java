/*
 * Creates program tree nodes for one URCap program node service and connects each node to the
 * backend contribution that service supplies. setUserProgramNodeFactoryAndURCapInformation must
 * run first, because it stores the service adapter and derives the id and flags. createNode then
 * builds or clones the node, asks the adapter for a backend while a static stack records the
 * adapter in use, and attaches the backend through a URCapContribution. Finally it links model,
 * data model adapter and node through callbacks. UI methods are bound once per factory against
 * whichever node is selected, while fields are bound again for each new backend.
 */
package com.ur.urcap.html;

import com.ur.bean.InvokeField;
import com.ur.bean.InvokeMethod;
import com.ur.bean.TargetProvider;
import com.ur.lang.StringUtils;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.program.structure.TreeNode;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.domain.program.ProgramModelImpl;
import com.ur.urcap.domain.program.TreeNodeImpl;
import com.ur.urcap.domain.variable.VariableFactoryImpl;
import com.ur.urcap.impl.ServicesFacade;
import com.ur.urcap.manager.DataModelAdapter;
import com.ur.urcap.manager.ProgramDataModelAdapter;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.ProgramModule;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;
import com.ur.view.polyscope.module.urcaps.URCapContribution;
import com.ur.view.polyscope.urcap.URCapInformation;

import gui.polyscope.program.ProgramPanel;
import gui.program.ContributableProgramNode;
import gui.program.Contribution;
import gui.program.IgnoreProgramChanges;
import gui.program.ProgramNode;
import gui.program.ProgramRootNode;
import gui.program.TypedProgramNodeModel;
import gui.program.services.ProgramReferenceService;
import gui.tools.LanguagePack;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

@SuppressWarnings("rawtypes")
public class ProgramNodeFactory implements ProgramModule.ContributableProgramNodeFactory {
	private final Provider<ProgramPanel> programPanelProvider;
	private final ProgramModel programModel;
	private final VariableFactoryImpl variableFactory;
	private final ExceptionHandling exceptionHandling;
	private final TargetProviderImplementation targetProvider;
	/**
	 * Null until the setter runs, and createNode, isNonUserInsertable and getURCapClass lookups
	 * all dereference it.
	 */
	private ProgramNodeServiceAdapter programNodeServiceAdapter;
	/**
	 * Stays empty if the setter fails before the id is computed, which makes isValidContribution
	 * return false.
	 */
	private String contributionId = "";
	private boolean deprecated;
	private boolean childrenAllowed;
	private boolean placeHolderRequired;
	/**
	 * Lazy cache filled by getURCapTitle, where null means the title has not been read yet.
	 */
	private String urCapTitle;
	private URCapInformation urCapInformation;
	/**
	 * Must be set before the first createNode, since bindMethods and bindNodeObject call get() on
	 * it.
	 */
	private Provider<JComponent> componentProvider;
	private Provider<UIBinder> uiBinderProvider;
	private ProgramReferenceService programReferenceService;
	/**
	 * Set after the first successful backend creation, so method binding uses the backend class of
	 * the first node only.
	 */
	private boolean methodsBound;

	/**
	 * Shared by every factory, with the top entry being the adapter whose createNode is running.
	 * The push/pop pair in createNode keeps it balanced even when that call throws.
	 */
	public static final Stack<ProgramNodeServiceAdapter> userProgramNodeFactoriesInUseStack = new Stack<ProgramNodeServiceAdapter>();

	@Inject
	public ProgramNodeFactory(Provider<ProgramPanel> programPanelProvider,
			ProgramModel programModel, VariableFactoryImpl variableFactory, Provider<UIBinder> uiBinderProvider,
			ProgramReferenceService programReferenceService, ExceptionHandling exceptionHandling) {
		this.programPanelProvider = programPanelProvider;
		this.programModel = programModel;
		this.variableFactory = variableFactory;
		this.uiBinderProvider = uiBinderProvider;
		this.programReferenceService = programReferenceService;
		this.exceptionHandling = exceptionHandling;
		// The provider is kept rather than a panel, so the tree selection is read only when a
		// target is requested.
		targetProvider = new TargetProviderImplementation(programPanelProvider);
	}

	public void setUserProgramNodeFactoryAndURCapInformation(ProgramNodeServiceAdapter userProgramNodeFactory,
			URCapInformation urCapInformation) {
		this.urCapInformation = urCapInformation;
		programNodeServiceAdapter = userProgramNodeFactory;
		try {
			contributionId = getBundleQualifiedId(userProgramNodeFactory.getId());
			deprecated = userProgramNodeFactory.isDeprecated();
			childrenAllowed = userProgramNodeFactory.isChildrenAllowed();
			// A placeholder is required exactly when the service allows children.
			placeHolderRequired = childrenAllowed;
		} catch (Exception e) {
			Log.error("Error in URCap Program node", e);
			// Element 1 of the current thread's stack trace is normally the frame of this method,
			// and it is reported as the failure location.
			exceptionHandling.showURCapExceptionDialog(e,
					Thread.currentThread()
					.getStackTrace()[1],
					programNodeServiceAdapter.getURCapClass());
		}
	}

	public ProgramNodeServiceAdapter getProgramNodeServiceAdapter() {
		return programNodeServiceAdapter;
	}

	public String getBundleAttribute(String attribute) {
		return urCapInformation.getBundleAttribute(attribute);
	}

	public boolean isThirdParty() {
		return urCapInformation.isThirdParty();
	}

	/**
	 * For a third-party bundle with headers, symbolic name "a.b" and id "node" give "a.b.node",
	 * while every other case returns the id unchanged.
	 */
	private String getBundleQualifiedId(String id) {
		if (!urCapInformation.hasHeaders()) {
			return id;
		} else {
			return isThirdParty() ? urCapInformation.getBundleSymbolicName() + "." + id : id;
		}
	}

	/**
	 * Returns the title of the URCap program node, or an empty string if it cannot be read.
	 * 
	 * @return the title
	 */
	public String getTitle() {
		try {
			return getURCapTitle();
		} catch (Exception e) {
			Log.error("Error getting URCap title", e);
			return "";
		}
	}

	public boolean isDeprecated() {
		return deprecated;
	}

	public boolean isNonUserInsertable() {
		return !programNodeServiceAdapter.isUserInsertable();
	}

	public boolean isChildrenAllowed() {
		return childrenAllowed;
	}

	public boolean isPlaceHolderRequired() {
		return placeHolderRequired;
	}

	public ContributableProgramNode createNode() {
		return createNode(new TypedProgramNodeModel());
	}

	@Override
	public ContributableProgramNode createNode(TypedProgramNodeModel model) {
		// A node created while a program loads takes the cloning-or-loading path.
		return createNode(model, ProgramRootNode.isProgramLoadingInProgress());
	}

	public ProgramNodeContribution getSelectedSwingProgramNodeContribution() {
		return targetProvider.getTarget();
	}

	@IgnoreProgramChanges
	public ContributableProgramNode createNode(TypedProgramNodeModel model, boolean isCloningOrLoading) {

		// When cloning or loading, the adapter works on model.clone() and the original model is
		// handed back to it at the options step below.
		ProgramDataModelAdapter dataModelAdapter = isCloningOrLoading ? new ProgramDataModelAdapter(
				model.clone(), isCloningOrLoading) : new ProgramDataModelAdapter(model, isCloningOrLoading);

		ContributableProgramNode node = null;
		try {
		    
	        // A fresh node exists with a placeholder backend before the service is asked for the
	        // real one. When cloning or loading, the node is built only after the backend exists.
	        if (!isCloningOrLoading) {
	            node = createContributableProgramNodeWithPlaceHolder(model, dataModelAdapter);
	        }

            // The factory in use is kept on a stack while the backend program node contribution is created.
            userProgramNodeFactoriesInUseStack.push(programNodeServiceAdapter);
            ProgramNodeContribution programNodeContribution;
            try {
                programNodeContribution = programNodeServiceAdapter.createNode(ServicesFacade.getURCapAPI(),
                        dataModelAdapter, isCloningOrLoading);
            } finally {
                userProgramNodeFactoriesInUseStack.pop();
            }

			// Requires componentProvider to be set, and binding is skipped entirely when there is
			// no panel provider.
			if (!methodsBound && programPanelProvider != null) {
				bindMethods(programNodeContribution.getClass());
				methodsBound = true;
			}

			// Fields belong to this specific backend instance, so they are bound again for every
			// created node.
			bindNodeObject(programNodeContribution);
			Contribution contribution = new URCapContribution(this, programNodeContribution, model, variableFactory, exceptionHandling);

			if (isCloningOrLoading) {
				node = new ContributableProgramNode(contribution);
			} else {
				// Replaces the placeholder backend installed before creation.
				node.setContribution(contribution);
			}

			if (isCloningOrLoading) {
				// Remove sub tree to prevent the temporary tree nodes to remain in the program:
				((ProgramModelImpl) programModel).removeSubTree(node);
				// Runs after the temporary subtree is removed, using the original model passed in
				// rather than its clone.
				dataModelAdapter.setOptionsSection(model);

				// Only a program load triggers referencesChanged, not a plain clone.
				if (ProgramRootNode.isProgramLoadingInProgress()) {
					node.referencesChanged();
				}
			} else {
				((ProgramModelImpl) programModel).createSubTree(node);
			}

			// Links the model to its node and the model, adapter and node into a callback chain,
			// matching the wiring of the placeholder path.
			model.setTarget(node);

			model.setCallback(dataModelAdapter);
			dataModelAdapter.setCallback(node);
		} catch (Exception e) {
			// On failure, node may still be null on the cloning path, and the helper ignores null.
			// The method then returns null after the dialog.
			removeUnusedReferences();
			removeUnusedVariableReferences(node, model);
			node = null;
			Log.error("Error creating node", e);
			exceptionHandling.showURCapExceptionDialog(e,
					Thread.currentThread()
					.getStackTrace()[1],
					programNodeServiceAdapter.getURCapClass());
		} finally {
			// The cloning flag is cleared whether creation succeeded or failed.
			dataModelAdapter.setCloning(false);
		}

		return node;
	}

	/**
	 * Removes the children of the temporary tree nodes left in the program model when node creation fails.
	 */
	private void removeUnusedReferences() {
		// Works on a copy of the temporary node list and clears the children of each TreeNodeImpl
		// in it. Any other model type is left untouched.
		if (programModel instanceof ProgramModelImpl) {
			@SuppressWarnings("unchecked")
			List<TreeNode> tmpSubNodes = new ArrayList<TreeNode>(((ProgramModelImpl) programModel)
					.getTemporaryTreeNodes());

			for (TreeNode t : tmpSubNodes) {
				if (t instanceof TreeNodeImpl) {
					TreeNodeImpl nodeImpl = (TreeNodeImpl) t;
					nodeImpl.removeAllChildren();
				}

			}
		}
	}
	
	private void removeUnusedVariableReferences(ContributableProgramNode node, TypedProgramNodeModel model) {
		if (node != null) {
			Collection<ProgramNode> programNodes = ((ProgramModelImpl) programModel)
					.getProgramNodesAndCreateSubTree(node);

			programReferenceService.setOwnedReferences(node, node.getReferenceEntities(new ArrayList<>()));
				
			// Every program node in the failed node's subtree gets an empty set of owned
			// references.
			for (ProgramNode programNode : programNodes) {
				programReferenceService.setOwnedReferences(programNode, Collections.emptyList());
			}

			// Detaches the model callback and installs a fresh placeholder before the node's own
			// references are emptied.
			model.setCallback(null);
			node.setContribution(createContributionPlaceholder(new TypedProgramNodeModel()));
			programReferenceService.setOwnedReferences(node, Collections.emptyList());
		}
	}

	private ContributableProgramNode createContributableProgramNodeWithPlaceHolder(TypedProgramNodeModel model,
			DataModelAdapter dataModelAdapter) {
		// Wiring order matches createNode: the adapter calls back to the node, and the model calls
		// back to the adapter.
		ContributableProgramNode node = new ContributableProgramNode(createContributionPlaceholder(model));
		dataModelAdapter.setCallback(node);
		model.setCallback(dataModelAdapter);
		return node;
	}

	private Contribution createContributionPlaceholder(TypedProgramNodeModel model) {
		// The backend is a BackendPlaceHolder, which reports itself undefined and writes no
		// script.
		return new URCapContribution(this, new BackendPlaceHolder(), model, variableFactory, exceptionHandling);
	}

	private String getURCapTitle() {
		if (urCapTitle == null) {
			// The title is cached once read. On failure, the localized error text is cached
			// instead, so the service is not asked again and the dialog appears only once.
			try {
				urCapTitle = programNodeServiceAdapter.getTitle();
			} catch (Exception e) {
				Log.error("Error getting URCap title", e);
				exceptionHandling.showURCapExceptionDialog(e,
						Thread.currentThread()
						.getStackTrace()[1],
						programNodeServiceAdapter.getURCapClass());
				urCapTitle = LanguagePack.getTextResource()
						.Error();
			}
		}
		return urCapTitle;
	}

	public String getId() {
		return contributionId;
	}

	/**
	 * Whitespace-only ids count as invalid, as do empty ones.
	 */
	public boolean isValidContribution() {
		return !StringUtils.isNullOrOnlyWhitespace(contributionId);
	}

	public Provider<JComponent> getJComponentProvider() {
		return componentProvider;
	}

	public void setJComponentProvider(Provider<JComponent> componentProvider) {
		this.componentProvider = componentProvider;
	}

	@Override
	public String toString() {
		// Prints "unknown" as the title when no service adapter has been set.
		StringBuilder builder = new StringBuilder().append("Title: ")
				.append(programNodeServiceAdapter != null ? getTitle() : "unknown")
				.append("\nid: ")
				.append(contributionId);
		return builder.toString();
	}

	/**
	 * Only methods declared by the backend class itself are bound, not inherited ones. Each is
	 * bound with a dynamic target, so a call goes to the backend of whatever node is selected at
	 * that moment, which is why one binding per factory suffices.
	 */
	private void bindMethods(@SuppressWarnings("rawtypes") Class nodeContributionType) {
		UIBinder binder = uiBinderProvider.get();
		binder.setExceptionClass(nodeContributionType);
		binder.setComponent(componentProvider.get());
		for (Method each : nodeContributionType.getDeclaredMethods()) {
			InvokeMethod method = InvokeMethod.createInvokeMethodWithDynamicTarget(targetProvider, each);
			binder.bindMethod(method);
		}
	}

	private void bindNodeObject(ProgramNodeContribution nodeObject) {
		UIBinder binder = uiBinderProvider.get();
		binder.setComponent(componentProvider.get());
		// Each declared field is bound to this particular backend object.
		for (Field each : nodeObject.getClass().getDeclaredFields()) {
			InvokeField field = new InvokeField(nodeObject, each);
			binder.bindField(field);
		}
	}

	private static final class TargetProviderImplementation implements
	TargetProvider<ProgramNodeContribution> {

		private Provider<ProgramPanel> programPanelProvider;

		public TargetProviderImplementation(
				Provider<ProgramPanel> programPanelProvider) {
			this.programPanelProvider = programPanelProvider;
		}

		public Class<? extends ProgramNodeContribution> getTargetType() {
			return ProgramNodeContribution.class;
		}

		@Override
		public ProgramNodeContribution getTarget() {
			// The target is the backend of the node currently selected in the program tree
			JTree tree = programPanelProvider.get()
					.getTree();
			TreePath tp = tree.getSelectionPath();
			// Returns null when nothing is selected, when the selection is not a
			// ContributableProgramNode, or when its contribution is not a URCapContribution.
			if (tp != null
					&& tp.getLastPathComponent() instanceof ContributableProgramNode) {
				ContributableProgramNode selectedNode = (ContributableProgramNode) tp
						.getLastPathComponent();
				Contribution contribution = selectedNode.getContribution();
				if (contribution instanceof URCapContribution) {
					return ((URCapContribution) contribution).getNodeBackend();
				}
			}
			return null;
		}

	}

	/**
	 * Stands in as the backend while the real contribution is being created or after creation
	 * fails.
	 */
	private static class BackendPlaceHolder implements ProgramNodeContribution {

		@Override
		public void openView() {

		}

		@Override
		public void closeView() {

		}

		@Override
		public String getTitle() {
			// Fixed title, independent of the service's own title.
			return "placeHolder";
		}

		@Override
		public boolean isDefined() {
			return false;
		}

		@Override
		public void generateScript(ScriptWriter writer) {

		}

	}
}
