/*
 * Hands out TreeNode views of program subtrees rooted at URCap contribution nodes, whether or not
 * the contribution's node is in the program yet. getRootTreeNode searches the current program from
 * DashBoard. A found node gets a cached tree bound to it. A missing one gets a temporary tree kept
 * in subTrees until createSubTree, removeSubTree or getProgramNodesAndCreateSubTree binds or drops
 * it. Both maps are keyed by contribution and cleared together on the contribution-view cleanup
 * event, and every TreeNodeImpl built here shares the injected collaborators and a reference back
 * to this model.
 */
package com.ur.urcap.domain.program;

import com.ur.domain.services.NamingService;
import com.ur.polyscope.viewfacade.program.IProgramRootNode;
import com.ur.polyscope.viewfacade.program.ProgramEventListener;
import com.ur.polyscope.viewfacade.program.ProgramEventType;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.program.nodes.ProgramNodeFactory;
import com.ur.urcap.api.domain.program.structure.TreeNode;
import com.ur.util.event.EventNotificationService;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;
import com.ur.view.polyscope.module.urcaps.URCapContribution;

import gui.commandpanels.ControlProgramTreeStructure;
import gui.polyscope.DashBoard;
import gui.program.ContributableProgramNode;
import gui.program.ProgramNode;
import gui.program.services.ProgramReferenceService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProgramModelImpl implements ProgramModel {
    private final ProgramNodeFactory programNodeFactory;
    private final RealNodeFactory realNodeFactory;
    private final NullObjectProgramNodeFactoryImpl nullObjectProgramNodeFactory;
    /**
     * Not final, but assigned only in the constructor; it is handed to each TreeNodeImpl that
     * createTreeNode builds.
     */
    private ProgramNodeWrapperFactory programNodeWrapperFactory;
    private final SubTreeInsertionRules subTreeInsertionRules;
    private final SubTreeRemovalRules subTreeRemovalRules;
    private final NamingService namingService;
    private final ProgramReferenceService programReferenceService;
    private final ControlProgramTreeStructure controlProgramTreeStructure;
    private final ExceptionHandling exceptionHandling;
    private ProgramNodeAddedVisitor programNodeAddedVisitor;
    /**
     * Temporary trees for contributions whose node was not found in the program, kept in insertion
     * order because getLastEntryInSubTree relies on it; isInRootNodeSubtree and
     * getTemporaryTreeNodes read only these.
     */
    private final LinkedHashMap<ProgramNodeContribution, TreeNode> subTrees = new LinkedHashMap<>();
    /**
     * One tree per contribution, kept after its key leaves subTrees so the same TreeNode object is
     * handed back once the node is found in the program.
     */
    private final LinkedHashMap<ProgramNodeContribution, TreeNode> cachedRootTreeNodes = new LinkedHashMap<>();

    @Inject
    public ProgramModelImpl(SubTreeInsertionRules subTreeInsertionRules, SubTreeRemovalRules subTreeRemovalRules, ProgramNodeFactory programNodeFactory, RealNodeFactory realNodeFactory, NullObjectProgramNodeFactoryImpl nullObjectProgramNodeFactory, ProgramNodeWrapperFactory programNodeWrapperFactory, NamingService namingService, ProgramReferenceService programReferenceService, ControlProgramTreeStructure controlProgramTreeStructure, ExceptionHandling exceptionHandling, ProgramNodeAddedVisitor programNodeAddedVisitor) {
        this.subTreeInsertionRules = subTreeInsertionRules;
        this.subTreeRemovalRules = subTreeRemovalRules;
        this.programNodeFactory = programNodeFactory;
        this.realNodeFactory = realNodeFactory;
        this.nullObjectProgramNodeFactory = nullObjectProgramNodeFactory;
        this.programNodeWrapperFactory = programNodeWrapperFactory;
        this.namingService = namingService;
        this.programReferenceService = programReferenceService;
        this.controlProgramTreeStructure = controlProgramTreeStructure;
        this.exceptionHandling = exceptionHandling;
        this.programNodeAddedVisitor = programNodeAddedVisitor;
        // Drop all cached sub trees when contribution views are cleaned up
        EventNotificationService.register(this, ProgramEventListener.class, new ProgramEventListener() {
            public void handleProgramEvent(ProgramEventType evt) {
                // Other event types are ignored; the two overloads below discard their extra
                // argument and funnel into this check.
                if (evt == ProgramEventType.CLEANUP_CONTRIBUTION_VIEWS) {
                    ProgramModelImpl.this.subTrees.clear();
                    ProgramModelImpl.this.cachedRootTreeNodes.clear();
                }
            }

            public void handleProgramEvent(ProgramEventType event, IProgramRootNode programRootNode) {
                handleProgramEvent(event);
            }

            public void handleProgramEvent(ProgramEventType event, File programFile) {
                handleProgramEvent(event);
            }
        });
    }

    public ProgramNodeFactory getProgramNodeFactory() {
        return this.programNodeFactory;
    }

    /**
     * Synchronized on this instance. Example: a first call for contribution C before its node
     * exists creates tree T in both maps; after createSubTree removes C from subTrees, the next
     * call finds the node and rootInTree returns T again with its root set to that node.
     */
    public synchronized TreeNode getRootTreeNode(ProgramNodeContribution root) {
        ContributableProgramNode nodeInTree = getNodeInTree(root);
        return nodeInTree == null ? rootNotInTree(root) : rootInTree(nodeInTree, root);
    }

    private TreeNode rootInTree(ContributableProgramNode nodeInTree, ProgramNodeContribution root) {
        TreeNodeImpl treeNode = (TreeNodeImpl) this.cachedRootTreeNodes.get(root);
        if (treeNode == null) {
            treeNode = createTreeNode();
            this.cachedRootTreeNodes.put(root, treeNode);
        }
        // Rebound on every call, so the tree follows whatever node currently carries this
        // contribution.
        treeNode.setRoot(nodeInTree);
        return treeNode;
    }

    /**
     * Only the temporary trees are searched, so a node under a root already found in the program
     * gives false.
     */
    public boolean isInRootNodeSubtree(TreeNode nodeToFind) {
        if (nodeToFind == null) {
            return false;
        }
        for (TreeNode root : this.subTrees.values()) {
            if (isInSubtree(root, nodeToFind)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live values view of subTrees, so later adds and removals show through to the
     * caller.
     */
    public Collection<TreeNode> getTemporaryTreeNodes() {
        return this.subTrees.values();
    }

    /**
     * Depth-first. Besides identity, two different TreeNodeImpl wrappers count as the same node
     * when both wrap one non-null real ProgramNode.
     */
    private static boolean isInSubtree(TreeNode node, TreeNode nodeToFind) {
        if (node == null) {
            return false;
        }
        if (node == nodeToFind) {
            return true;
        }
        if (node instanceof TreeNodeImpl) {
            TreeNodeImpl nodeImpl = (TreeNodeImpl) node;
            if (nodeToFind instanceof TreeNodeImpl) {
                TreeNodeImpl nodeToFindImpl = (TreeNodeImpl) nodeToFind;
                ProgramNode realNode = nodeImpl.getRealNode();
                ProgramNode realNodeToFind = nodeToFindImpl.getRealNode();
                if (realNode != null && realNode == realNodeToFind) {
                    return true;
                }
            }
        }
        for (TreeNode treeNode : node.getChildren()) {
            if (isInSubtree(treeNode, nodeToFind)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the tree only on the first call per contribution and records it in both maps; later
     * calls return that same tree.
     */
    private TreeNode rootNotInTree(ProgramNodeContribution root) {
        if (!this.subTrees.containsKey(root)) {
            TreeNodeImpl treeNode = createTreeNode();
            this.subTrees.put(root, treeNode);
            this.cachedRootTreeNodes.put(root, treeNode);
        }
        return this.subTrees.get(root);
    }

    private TreeNodeImpl createTreeNode() {
        return new TreeNodeImpl(this.subTreeInsertionRules, this.subTreeRemovalRules, this.realNodeFactory, this.nullObjectProgramNodeFactory, this.programNodeWrapperFactory, this.namingService, this.programReferenceService, this.controlProgramTreeStructure, this.exceptionHandling, this.programNodeAddedVisitor, this);
    }

    /**
     * A null program yields null, which sends getRootTreeNode down the temporary-tree path.
     */
    private ContributableProgramNode getNodeInTree(ProgramNodeContribution nodeToFind) {
        return traverseChild(DashBoard.getProgram(), nodeToFind);
    }

    /**
     * Pre-order search of the descendants of child, not child itself; it returns the first match,
     * so with duplicates the earliest in tree order wins.
     */
    private ContributableProgramNode traverseChild(ProgramNode child, ProgramNodeContribution nodeToFind) {
        if (child == null) {
            return null;
        }
        Enumeration children = child.children();
        while (children.hasMoreElements()) {
            Object node = children.nextElement();
            if (isCorrectNode(nodeToFind, node)) {
                return (ContributableProgramNode) node;
            }
            if (node instanceof ProgramNode) {
                ContributableProgramNode result = traverseChild((ProgramNode) node, nodeToFind);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Matches only contributable nodes whose contribution is a URCapContribution with a backend
     * equal to nodeToFind, compared by equals.
     */
    private boolean isCorrectNode(ProgramNodeContribution nodeToFind, Object node) {
        return (node instanceof ContributableProgramNode) && (((ContributableProgramNode) node).getContribution() instanceof URCapContribution) && ((URCapContribution) ((ContributableProgramNode) node).getContribution()).getNodeBackend().equals(nodeToFind);
    }

    /**
     * The contribution must be a URCapContribution or the cast fails. Any temporary tree for its
     * backend is bound to rootTreeNode before the entry leaves subTrees, and the tree stays in
     * cachedRootTreeNodes.
     */
    public void createSubTree(ContributableProgramNode rootTreeNode) {
        ProgramNodeContribution nodeBackend = ((URCapContribution) rootTreeNode.getContribution()).getNodeBackend();
        TreeNode root = this.subTrees.get(nodeBackend);
        if (root != null) {
            ((TreeNodeImpl) root).setRoot(rootTreeNode);
        }
        removeSubTree(rootTreeNode);
    }

    /**
     * Drops only the subTrees entry; a cachedRootTreeNodes entry for the same backend is kept.
     */
    public void removeSubTree(ContributableProgramNode rootTreeNode) {
        ProgramNodeContribution nodeBackend = ((URCapContribution) rootTreeNode.getContribution()).getNodeBackend();
        this.subTrees.remove(nodeBackend);
    }

    /**
     * Uses the newest temporary tree, whatever rootTreeNode's own contribution is. It collects the
     * real nodes of that tree's direct children only, in child order, then binds the tree to
     * rootTreeNode and drops it from subTrees. With no temporary trees the list is empty and
     * nothing changes.
     */
    public Collection<ProgramNode> getProgramNodesAndCreateSubTree(ContributableProgramNode rootTreeNode) {
        List<ProgramNode> programNodes = new ArrayList<>();
        if (this.subTrees.size() == 0) {
            return programNodes;
        }
        Map.Entry<ProgramNodeContribution, TreeNode> lastEntry = getLastEntryInSubTree();
        TreeNode root = lastEntry.getValue();
        for (TreeNode node : root.getChildren()) {
            // Each child must wrap a ProgramNodeImpl; the cast fails otherwise.
            ProgramNodeImpl nodeImpl = (ProgramNodeImpl) node.getProgramNode();
            programNodes.add(nodeImpl.getRealProgramNode());
        }
        createSubTreeForLastAddedProgramNodes(rootTreeNode, lastEntry);
        return programNodes;
    }

    private void createSubTreeForLastAddedProgramNodes(ContributableProgramNode rootTreeNode, Map.Entry<ProgramNodeContribution, TreeNode> lastEntry) {
        TreeNode root = lastEntry.getValue();
        if (root != null) {
            ((TreeNodeImpl) root).setRoot(rootTreeNode);
        }
        // Removal by key comes after setRoot, so the bound tree stays reachable through
        // cachedRootTreeNodes, where rootNotInTree also stored it.
        this.subTrees.remove(lastEntry.getKey());
    }

    // Returns the most recently inserted entry of the insertion-ordered map
    private Map.Entry<ProgramNodeContribution, TreeNode> getLastEntryInSubTree() {
        // Needs a non-empty map, since the first-entry seed below throws NoSuchElementException
        // otherwise. The loop walks the whole map, so with entries A, B, C in insertion order it
        // returns C.
        Iterator<Map.Entry<ProgramNodeContribution, TreeNode>> iterator = this.subTrees.entrySet().iterator();
        Map.Entry<ProgramNodeContribution, TreeNode> lastEntry = this.subTrees.entrySet().iterator().next();
        while (iterator.hasNext()) {
            lastEntry = iterator.next();
        }
        return lastEntry;
    }
}
