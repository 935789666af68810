/*
 * Lets API code read and change the Swing-backed program tree through TreeNode objects, each of
 * which wraps one API ProgramNode whose real node lives in that tree. The public mutators build an
 * AspectJ join point and pass a closure to ProgramUndoRedoAspect. The call then reaches a static
 * advice method, which passes control to a static body. A body checks its arguments, tree
 * membership, duplicates and the insertion or removal rules, then changes the tree model of the
 * program returned by DashBoard.getProgram(). After an insert it runs the added-node visitor and
 * makes the new nodes visible. After a removal it deregisters named entities and clears owned
 * references for the removed subtree. getChildren builds fresh wrappers on every call and hides
 * PlaceholderNode children, and a node made by the public constructor holds a placeholder real
 * node until setRoot swaps it.
 */
package com.ur.urcap.domain.program;

import com.ur.domain.services.NamedEntityCollection;
import com.ur.domain.services.NamingService;
import com.ur.polyscope.viewfacade.NamedEntity;
import com.ur.reference.ReferenceOwner;
import com.ur.swing.SwingUtil;
import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.program.structure.TreeNode;
import com.ur.urcap.api.domain.program.structure.TreeStructureException;
import com.ur.urcap.exception.UncaughtExceptionAspect;
import com.ur.urcap.html.ProgramNodeFactory;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.interception.ProgramUndoRedoAspect;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;
import com.ur.view.polyscope.module.urcaps.URCapContribution;

import gui.commandpanels.ControlProgramTreeStructure;
import gui.polyscope.DashBoard;
import gui.program.ContributableProgramNode;
import gui.program.PlaceholderNode;
import gui.program.ProgramRootNode;
import gui.program.SuppressedNode;
import gui.program.ThrowIfNonCompoundProgramChanges;
import gui.program.TypedProgramNodeModel;
import gui.program.position.WaypointNode;
import gui.program.services.ProgramReferenceService;
import gui.tools.LanguagePack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class represents a pseudo tree in terms that each instance may be a part of the actual
 * real (gui.program.ProgramNode) tree but the tree structure is maintained in the Swing component
 * to which this tree node is bound. The assumption is used when the TreeNodeImpl is created. If
 * the instance is bound and is part of the tree, then operations here will result in effects in
 * the actual tree as well.
 */
public class TreeNodeImpl implements TreeNode {

	/**
	 * The wrapped API node. getRealNode casts it to ProgramNodeImpl, so any value stored here must
	 * be one. For public-constructor instances it is a URCapProgramNodeImpl whose real node is the
	 * placeholder until setRoot runs.
	 */
	private final ProgramNode programNode;
	/**
	 * Consulted through canInsertEx before any insert, and passed unchanged to every child
	 * wrapper, as are the other collaborators below.
	 */
	private final SubTreeInsertionRules subTreeInsertionRules;
    /**
     * Consulted through canRemoveEx in removeChildFromProgram before the tree model detaches a
     * child.
     */
    private final SubTreeRemovalRules subTreeRemovalRules;
    /**
     * Receives makeVisible calls for an inserted node and for every node in its subtree.
     */
    private final ControlProgramTreeStructure controlProgramTreeStructure;
    /**
     * Run over this node's children after each insertion. It is only assigned in the constructors.
     */
    private ProgramNodeVisitor programNodeAddedVisitor;
    /**
     * The private constructor uses this or nullObjectNodeFactory to create the real node of a
     * ProgramNodeImpl.
     */
    private final RealNodeFactory realNodeFactory;
    private final NullObjectProgramNodeFactoryImpl nullObjectNodeFactory;
    /**
     * Turns each real child into an API node in getChildrenBody.
     */
    private ProgramNodeWrapperFactory programNodeWrapperFactory;
    /**
     * Used by removeReferences to deregister WaypointNode entities.
     */
    private final NamingService namingService;
    /**
     * Used by removeReferences to give each ReferenceOwner an empty list of owned references.
     */
    private final ProgramReferenceService programReferenceService;
	/**
	 * When this is a ProgramModelImpl, assertThisNodeInTree accepts nodes in its root subtree
	 * without scanning the shown program.
	 */
	private final ProgramModel model;
	
	/**
	 * Builds a node that is not yet attached: its API node is a URCapProgramNodeImpl backed by a
	 * fresh placeholder. The factories, rules and services given here are handed on to every child
	 * wrapper.
	 */
	public TreeNodeImpl(SubTreeInsertionRules subTreeInsertionRules, SubTreeRemovalRules subTreeRemovalRules,
						RealNodeFactory realNodeFactory,
						NullObjectProgramNodeFactoryImpl nullObjectNodeFactory,
		 				ProgramNodeWrapperFactory programNodeWrapperFactory,
						NamingService namingService,
						ProgramReferenceService programReferenceService,
						ControlProgramTreeStructure controlProgramTreeStructure,
						ExceptionHandling exceptionHandling,
						ProgramNodeVisitor programNodeAddedVisitor,
						ProgramModel model) {
		
		this.realNodeFactory = realNodeFactory;
		this.nullObjectNodeFactory = nullObjectNodeFactory;
		this.programNodeWrapperFactory = programNodeWrapperFactory;
		this.subTreeInsertionRules = subTreeInsertionRules;
		this.subTreeRemovalRules = subTreeRemovalRules;
		this.controlProgramTreeStructure = controlProgramTreeStructure;
		this.model = model;

		// The placeholder carries its own factory, whose children-allowed flag
		// preparationIfParentNodeNotYetInTree may later change.
		ContributableProgramNode placeholderNode = new PlaceholderContributableProgramNode(exceptionHandling);
        URCapProgramNodeImpl urcapProgramNodeImpl = new URCapProgramNodeImpl (null);
        // The placeholder must be set before the field is assigned, because getRealNode and
        // isProgramNodePlaceholder read it through this wrapper.
        urcapProgramNodeImpl.setRealProgramNode(placeholderNode);
        programNode = urcapProgramNodeImpl;
        
        this.namingService = namingService;
        this.programReferenceService = programReferenceService;
        this.programNodeAddedVisitor = programNodeAddedVisitor;

	}

	/**
	 * Used for every child wrapper. Its parameter order puts controlProgramTreeStructure before
	 * programReferenceService, unlike the public constructor, and all callers in this class pass
	 * them in that order.
	 */
	private TreeNodeImpl(ProgramNode programNode, SubTreeInsertionRules subTreeInsertionRules, SubTreeRemovalRules subTreeRemovalRules,
						 RealNodeFactory realNodeFactory,
						 NullObjectProgramNodeFactoryImpl nullObjectNodeFactory,
						 ProgramNodeWrapperFactory programNodeWrapperFactory,
						 NamingService namingService,
						 ControlProgramTreeStructure controlProgramTreeStructure,
						 ProgramReferenceService programReferenceService,
						 ProgramNodeVisitor programNodeVisitor,
						 ProgramModel model) {

		this.subTreeInsertionRules = subTreeInsertionRules;
		this.subTreeRemovalRules = subTreeRemovalRules;
		this.programNode = programNode;
		this.realNodeFactory = realNodeFactory;
		this.nullObjectNodeFactory = nullObjectNodeFactory;
		this.programNodeWrapperFactory = programNodeWrapperFactory;
		this.namingService = namingService;
		this.controlProgramTreeStructure = controlProgramTreeStructure;
		this.programNodeAddedVisitor = programNodeVisitor;
		this.model = model;

		// For a ProgramNodeImpl, the real node is created at construction. The null-object factory
		// is chosen while a program loads or a subtree clones, and the real factory otherwise.
		if (programNode instanceof ProgramNodeImpl) {
			ProgramNodeImpl programNodeReal = (ProgramNodeImpl) programNode;
			programNodeReal.createNode(useNullObjectProgramNodeFactory() ? nullObjectNodeFactory : realNodeFactory);
		}

		this.programReferenceService = programReferenceService;
	}

	/**
	 * True while gui.program.ProgramNode reports that a program is loading, or while
	 * ContributableProgramNode reports cloning.
	 */
	private boolean useNullObjectProgramNodeFactory() {
		return gui.program.ProgramNode.isProgramLoadingInProgress() || ContributableProgramNode.isCloning();
	}
	
	/**
	 * Reads through getProgramNode, and so through its advice. A ClassCastException follows if the
	 * wrapped node is not a ProgramNodeImpl.
	 */
	public gui.program.ProgramNode getRealNode() {
		return ((ProgramNodeImpl) getProgramNode()).getRealProgramNode();
	}
	
	/**
	 * Swaps the placeholder for the given root and moves the placeholder's state and children to
	 * it. Passing the root that is already set does nothing.
	 */
	public void setRoot(ContributableProgramNode root) {
		if (root != getRealNode()) {

			// Copy the state of the program node being replaced (which is the placeholder)
			root.setState(getRealNode().getState());
			
			// Snapshot the children before the swap. getChildren enumerates the current real node,
			// which is still the placeholder here. The loop then re-attaches each child under the
			// new root, appending in the same order; a child that fails is logged and the rest
			// still move.
			List<TreeNode> children = getChildren();
	        ((URCapProgramNodeImpl) programNode).setRealProgramNode(root);
			for (TreeNode treeNode : children) {
				try {
					// addChildToTree appends at the new root's real child count, so moved children
					// land after any children the root already had. It skips the null, membership,
					// duplicate and insertion-rule checks of addChildBody, but insertChildInTree
					// still applies its thread check, and each failure there is only logged.
					addChildToTree((TreeNodeImpl) treeNode);
				} catch (TreeStructureException e) {
					Log.error("Could not move a child to the new root", e);
				}
			}
			
		}
	}

	/**
	 * @param programNode to be added
	 * @return The {@link TreeNode} for the child added
	 */
	@Override
	@ThrowIfNonCompoundProgramChanges
	public TreeNode addChild(final ProgramNode programNode) throws TreeStructureException {
		// The state array carries the target, the argument and the join point for the closure, and
		// the closure's result is cast to TreeNode.
		JoinPoint point = Factory.makeJP(addChildStaticPart, this, this, programNode);
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] { this, programNode, point };
		// 69648 are the closure flags set by the AspectJ weaver
		return (TreeNode) aspect.aroundAnnotatedMethod(new TreeNodeImpl$AjcClosure3(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Acts only while this node still wraps the placeholder and a factory is on
	 * userProgramNodeFactoriesInUseStack. It copies the top factory's isChildrenAllowed into the
	 * placeholder's factory. With an empty stack the previous value, initially true, stays.
	 */
	private void preparationIfParentNodeNotYetInTree() {
		if (isProgramNodePlaceholder() && !ProgramNodeFactory.userProgramNodeFactoriesInUseStack.empty()) {
			// peek reads the top of the stack without removing it.
			final boolean childrenAllowed = ProgramNodeFactory.userProgramNodeFactoriesInUseStack.peek().isChildrenAllowed();
			getPlaceholderContributableProgramNode().setChildrenAllowed(childrenAllowed);
		}
	}

	/**
	 * The cast is valid only when isProgramNodePlaceholder is true, which its one caller checks
	 * first.
	 */
	private PlaceholderContributableProgramNode getPlaceholderContributableProgramNode() {
		return (PlaceholderContributableProgramNode) ((URCapProgramNodeImpl) programNode).getRealProgramNode();
	}

	/**
	 * True only when the wrapped node is a URCapProgramNodeImpl whose real node is this class's
	 * placeholder. After setRoot swaps in a real root, it returns false.
	 */
	private boolean isProgramNodePlaceholder() {
		boolean placeHolder = false;
		if (null != programNode && programNode instanceof URCapProgramNodeImpl) {
			if (((URCapProgramNodeImpl) programNode).getRealProgramNode() instanceof PlaceholderContributableProgramNode) {
				placeHolder = true;
			}
		}
		return placeHolder;
	}

	@Override
	@ThrowIfNonCompoundProgramChanges
	public TreeNode insertChildBefore(final TreeNode existingChildNode, final ProgramNode programNode) throws TreeStructureException {
		// Same pattern as addChild, with both arguments placed in the closure state in declaration
		// order.
		JoinPoint point = Factory.makeJP(insertChildBeforeStaticPart, this, this, existingChildNode, programNode);
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] { this, existingChildNode, programNode, point };
		return (TreeNode) aspect.aroundAnnotatedMethod(new TreeNodeImpl$AjcClosure7(state).linkClosureAndJoinPoint(69648));
	}
	
	@Override
	@ThrowIfNonCompoundProgramChanges
    public TreeNode insertChildAfter(TreeNode existingChildNode, ProgramNode programNode) throws TreeStructureException {
		// Same pattern as insertChildBefore; the body places the new node one index further.
		JoinPoint point = Factory.makeJP(insertChildAfterStaticPart, this, this, existingChildNode, programNode);
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] { this, existingChildNode, programNode, point };
		return (TreeNode) aspect.aroundAnnotatedMethod(new TreeNodeImpl$AjcClosure11(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Removes the references of the entities in this sub tree, including its root node.
	 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void unregisterVariables() {
		// A fresh NamedEntityCollection gathers the entities of the whole subtree; its filtered
		// collection then receives the real node itself.
		final NamedEntityCollection namedEntityCollection = (NamedEntityCollection) getRealNode().getProgramEntitiesInSubtree(new NamedEntityCollection());
		final Collection referencesToBeRemoved = namedEntityCollection.getFilteredCollection();
		referencesToBeRemoved.add(getRealNode());
		
		removeReferences(referencesToBeRemoved);
    }

	/**
	 * Rejects a null argument with a logged TreeStructureException. Whether existingChildNode is
	 * really a child is settled later by getChildIndex.
	 */
	void checkParams(TreeNode existingChildNode, ProgramNode newNode) throws TreeStructureException {
		if (null == newNode || null == existingChildNode) {
			throwTreeStructureException("Null parameters not allowed");
		}
	}
	
	/**
	 * There are two ways to pass: membership in the model's root subtree, checked first, or a
	 * breadth-first hit in the shown program. With model null or of another type, only the scan
	 * decides. The only caller is addChildBody.
	 */
	private void assertThisNodeInTree() throws TreeStructureException {
		if (model != null && model instanceof ProgramModelImpl) {
			ProgramModelImpl programModelImpl = (ProgramModelImpl) model;
			if (programModelImpl.isInRootNodeSubtree(this)) {
				return;
			}
		}
		if (!isNodeInTree(this)) {
			throwTreeStructureException("Parent node not in a tree.");			
		}
	}

	/**
	 * Catches a real node that already appears anywhere in the shown program. A node sitting only
	 * in a detached tree is caught later by isNodeInPlaceholder.
	 */
	private void assertChildNotAlreadyInTree(TreeNodeImpl childProgramNode) throws TreeStructureException {
		if (isNodeInTree(childProgramNode)) {
			throwTreeStructureException(LanguagePack.getTextResource().nodeIsNotAllowedHere("Duplicate"));
		}
	}

	/**
	 * Compares with equals against every node of the shown program, breadth-first, so the cost
	 * grows with program size. With no program shown it returns false.
	 */
	private boolean isNodeInTree(final TreeNodeImpl childProgramNode) {
		final ProgramRootNode rootNode = DashBoard.getProgram();
		if (null != rootNode) {
	        final gui.program.ProgramNode realChildProgramNode = childProgramNode.getRealNode();
	        for (final Enumeration<?> e = rootNode.breadthFirstEnumeration(); e.hasMoreElements();) {
	    		final gui.program.ProgramNode node = (gui.program.ProgramNode) e.nextElement();
	        	if (node.equals(realChildProgramNode)) {
	        		return true;
	        	}
	        }
	        return false;
		} else {
			return false;
		}
	}

	/**
     * Adds the node to the real program as the last child of this node.
     *  
     * @param childProgramNode
     * @throws TreeStructureException
     */
	private void addChildToTree(TreeNodeImpl childProgramNode) throws TreeStructureException {
	    insertChildInTree(childProgramNode, getRealNode().getChildCount());
    }

	/**
     * Adds the node to the real program as a child of this node at given index.
     * <P>
     * Outside the UI thread this is only allowed while a program is loading or a sub tree is cloning.
     * 
     * @param childProgramNode
     * @param index
     * @throws TreeStructureException
     */
	private void insertChildInTree(final TreeNodeImpl childProgramNode, final int index) throws TreeStructureException {
    	if (!SwingUtil.isUiOrEventThread() && !ProgramRootNode.isProgramLoadingInProgress() && !ProgramRootNode.isSubTreeCloning()) {
    		throwTreeStructureException("Modification of sub tree not allowed outside UI thread");
    	}

        final gui.program.ProgramNode parentProgramNode = getRealNode();
        final ProgramRootNode rootNode = DashBoard.getProgram();
        if (null != rootNode) {
	        final gui.program.ProgramNode realChildProgramNode = childProgramNode.getRealNode();
        	// Rejects a node that already hangs anywhere under this node's own root, which covers
        	// detached trees that isNodeInTree cannot see.
        	if (isNodeInPlaceholder(realChildProgramNode)) {
        		throwTreeStructureException("Node already present in tree.");
        	}
	        rootNode.getProgramTreeModel().insertNodeInto(realChildProgramNode, parentProgramNode, index);
	        // Visits all children of this node, not only the new one, with direct children at
	        // indent 1.
	        traverse(programNodeAddedVisitor);

			// Visibility calls are made only when the inserted node ends up under a
			// ProgramRootNode, so inserts into a detached tree leave the view alone.
			if (realChildProgramNode.getRoot() instanceof ProgramRootNode) {
				controlProgramTreeStructure.makeVisible(realChildProgramNode);
				expandPossibleSubtree(realChildProgramNode);
			}
        }
	}

	/**
	 * Finds the top of this node's real tree, then searches its descendants. The root itself is
	 * never compared.
	 */
	private boolean isNodeInPlaceholder(gui.program.ProgramNode realChildProgramNode) {
		javax.swing.tree.TreeNode root = getRealNode().getRoot();
    	return find(root, realChildProgramNode);
	}

	/**
	 * Depth-first recursion with equals, stopping at the first match. The recursion depth equals
	 * the subtree height.
	 */
	private boolean find(javax.swing.tree.TreeNode parent, Object child) {
		for (Enumeration<?> e = parent.children(); e.hasMoreElements();) {
	    	javax.swing.tree.TreeNode next = (javax.swing.tree.TreeNode) e.nextElement();
	    	if (next.equals(child)) {
	    		return true;
	    	} else if (find(next, child)){
	    		return true;
	    	}
	    }
		return false;
	}

	/**
	 * The breadth-first walk starts with the node itself, so it gets a second makeVisible after
	 * the one in insertChildInTree.
	 */
	private void expandPossibleSubtree(gui.program.ProgramNode realChildProgramNode) {
		for (Enumeration<?> e = realChildProgramNode.breadthFirstEnumeration(); e.hasMoreElements();) {
			javax.swing.tree.TreeNode element = (javax.swing.tree.TreeNode) e.nextElement();
			controlProgramTreeStructure.makeVisible(element);
		}
    }
	
    /**
     * Returns the model index, which counts PlaceholderNode children. For real children [P, A, B],
     * A has model index 1 but list index 0, and inserting before A places the new node between P
     * and A. With no program shown it returns 0 without checking the child.
     */
    private int getChildIndex(TreeNodeImpl childProgramNode) throws TreeStructureException {
        int i = 0;
        final gui.program.ProgramNode parentProgramNode = getRealNode();
        final ProgramRootNode rootNode = DashBoard.getProgram();
        if (null != rootNode) {
	        final gui.program.ProgramNode realChildProgramNode = childProgramNode.getRealNode();
    		i = rootNode.getProgramTreeModel().getIndexOfChild(parentProgramNode, realChildProgramNode);
            // An index of -1 means the node is not a direct child of this real node, which rejects
            // foreign or stale children for both insertChildBefore and insertChildAfter.
            if (i == -1) {
            	throwTreeStructureException(LanguagePack.getTextResource().noSuchChild(childProgramNode.toString()));
            }
        }
        return i;
    }

    /**
     * Every validation failure in this class goes through here, so each is logged before it is
     * thrown.
     */
    private void throwTreeStructureException(String message) throws TreeStructureException {
    	Log.error(message);
        throw new TreeStructureException(message);
    }

    /**
	 * @param childNode to be removed
	 * @return whether the child was removed
	 */
	@Override
    @ThrowIfNonCompoundProgramChanges
	public boolean removeChild(TreeNode childNode) throws TreeStructureException {
		// The advice returns a boxed Boolean, which Conversions.booleanValue unwraps for the
		// caller.
		JoinPoint point = Factory.makeJP(removeChildStaticPart, this, this, childNode);
		ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
		Object[] state = new Object[] { this, childNode, point };
		return Conversions.booleanValue(aspect.aroundAnnotatedMethod(new TreeNodeImpl$AjcClosure15(state).linkClosureAndJoinPoint(69648)));
	}

	/**
	 * Returns false without an exception when the child is null, this real node is null, or no
	 * program is shown. Otherwise it collects the subtree's entities, asks the removal rules,
	 * detaches the child, then clears the references.
	 */
	private boolean removeChildFromProgram(TreeNode childNode) throws TreeStructureException {
		boolean removed = false;
		if (null != childNode) {
	        final gui.program.ProgramNode parentProgramNode = getRealNode();
			if (null != parentProgramNode) {
				final ProgramRootNode rootNode = DashBoard.getProgram();
			    if (null != rootNode) {
		        	final gui.program.ProgramNode childProgramNode = ((TreeNodeImpl) childNode).getRealNode();
		        	// A set, because collectProgramEntitiesInSubtree reports each child's entities
		        	// twice; the duplicates collapse, so each entity is deregistered once.
		        	Collection<Object> collection = new LinkedHashSet<Object>();
		        	collectProgramEntitiesInSubtree(childProgramNode, collection);
		        	try {
						subTreeRemovalRules.canRemoveEx(childProgramNode);
			            rootNode.getProgramTreeModel().removeNodeFromParent(childProgramNode);
						// The child is added after detaching so that its own registrations are
						// cleared along with its subtree's.
						collection.add(childProgramNode);
						removeReferences(collection);
					} catch (SwingUtil.InvocationWasInterrupted e) {
						// a removal rejected with an IllegalArgumentException is not removed; any other
						// failure goes on to the caller
						if (e.getCause() != null && e.getCause().getCause() != null && e.getCause().getCause() instanceof IllegalArgumentException) {
							return removed;
						}
						throw e;
					}
		            removed = true;
			    }
			}
		}
		return removed;
	}

	/**
	 * WaypointNode objects are deregistered by name, and ReferenceOwner objects get an empty list
	 * of owned references. An object of both kinds gets both, and any other object is ignored.
	 */
	private void removeReferences(Collection<?> nodes) {
		for (Object object : nodes) {
			if (object instanceof WaypointNode) {
				// The cast requires every WaypointNode to be a NamedEntity.
				final NamedEntity namedEntity = (NamedEntity) object;
				namingService.deregisterNamedEntity(namedEntity);
			}
			if (object instanceof ReferenceOwner) {
				final ReferenceOwner referenceOwner = (ReferenceOwner) object;
				programReferenceService.setOwnedReferences(referenceOwner, Collections.emptyList());
			}
		}
	}
    
    /**
     * Walks a SuppressedNode's wrapped node first, then the node itself, then each program-node
     * child at any depth. Recursion depth follows the tree height.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
	private void collectProgramEntitiesInSubtree(final gui.program.ProgramNode programNode, Collection<Object> collector) {
    	if (programNode instanceof SuppressedNode) {
			collectProgramEntitiesInSubtree(((SuppressedNode) programNode).getSuppressedNode(), collector);
		}
		programNode.getReferenceEntities(collector);
        for (int i = 0, numberOfSubElements = programNode.getChildCount(); i < numberOfSubElements; i++) {
            final javax.swing.tree.TreeNode subElement = programNode.getChildAt(i);
            if (subElement instanceof gui.program.ProgramNode) {
        		((gui.program.ProgramNode) subElement).getReferenceEntities(collector);
            	collectProgramEntitiesInSubtree((gui.program.ProgramNode) subElement, collector);
            }
        }
	}

	/**
	 * Every call builds a new list of new wrappers, so wrapper identity is not stable across
	 * calls. Compare real nodes through getRealNode instead.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<TreeNode> getChildren() {
		JoinPoint point = Factory.makeJP(getChildrenStaticPart, this, this);
		return (List<TreeNode>) getChildrenAdvice(this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public ProgramNode getProgramNode() {
		JoinPoint point = Factory.makeJP(getProgramNodeStaticPart, this, this);
		return (ProgramNode) getProgramNodeAdvice(this, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public synchronized TreeNode setChildSequenceLocked(boolean isChildSequenceLocked) {
		JoinPoint point = Factory.makeJP(setChildSequenceLockedStaticPart, this, this, Conversions.booleanObject(isChildSequenceLocked));
		return (TreeNode) setChildSequenceLockedAdvice(this, isChildSequenceLocked, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	@Override
	public void traverse(ProgramNodeVisitor nodeVisitor) {
		JoinPoint point = Factory.makeJP(traverseStaticPart, this, this, nodeVisitor);
		traverseAdvice(this, nodeVisitor, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Pre-order walk over the visible children. Each child is visited with its position among them
	 * and the current indent, then its own children one level deeper. For A with child C, followed
	 * by B: A(0,1), C(0,2), B(1,1). This node itself is never visited.
	 */
	private void traverse(int indent, ProgramNodeVisitor nodeVisitor) {
		int i = 0;
		for (TreeNode childNode : getChildren()) {
			((ProgramNodeImpl)childNode.getProgramNode()).doVisit(i++, indent, nodeVisitor);
			((TreeNodeImpl) childNode).traverse(indent + 1, nodeVisitor);
		}
	}

	/**
	 * Works on a snapshot of the children. Each child is removed through removeChildFromProgram,
	 * which skips the thread and parent checks of removeChildBody; an exception is only printed.
	 * Then the detached child's own children are removed the same way, top-down.
	 */
	public void removeAllChildren() {
		List<TreeNode> childNodes = getChildren();
		for (TreeNode childNode : childNodes) {
			try {
				removeChildFromProgram(childNode);
			} catch (TreeStructureException e) {
				e.printStackTrace();
			}
			TreeNodeImpl treeNodeImpl = (TreeNodeImpl) childNode;
			treeNodeImpl.removeAllChildren();
		}
	}

	/*
	 * Aspects
	 */
	private static JoinPoint.StaticPart addChildStaticPart;
	private static JoinPoint.StaticPart insertChildBeforeStaticPart;
	private static JoinPoint.StaticPart insertChildAfterStaticPart;
	private static JoinPoint.StaticPart removeChildStaticPart;
	private static JoinPoint.StaticPart getChildrenStaticPart;
	private static JoinPoint.StaticPart getProgramNodeStaticPart;
	private static JoinPoint.StaticPart setChildSequenceLockedStaticPart;
	private static JoinPoint.StaticPart traverseStaticPart;
	
	static {
		// Running in the static initializer guarantees the parts exist before any instance method
		// builds a join point.
		initJoinPoints();
	}

	/**
	 * Order: null check, parent membership, placeholder preparation, wrapper creation (which may
	 * create the real node), duplicate check, insertion rules, then append. Only failures inside
	 * the try unregister the new child's entities.
	 */
	private static final TreeNode addChildBody(TreeNodeImpl instance, final ProgramNode node, JoinPoint thisJoinPoint) throws TreeStructureException {

		if (null == node) {
			instance.throwTreeStructureException("Null child not allowed");
        }

		instance.assertThisNodeInTree();
		// Runs before the child wrapper is constructed, so the placeholder's children-allowed flag
		// is set before the child's real node is created.
		instance.preparationIfParentNodeNotYetInTree();
		final TreeNodeImpl childProgramNode = new TreeNodeImpl(node, instance.subTreeInsertionRules, instance.subTreeRemovalRules,	instance.realNodeFactory, instance.nullObjectNodeFactory, instance.programNodeWrapperFactory, instance.namingService, instance.controlProgramTreeStructure, instance.programReferenceService, instance.programNodeAddedVisitor, instance.model);

		// A node already in the tree registered nothing here, so its rejection unregisters nothing
		instance.assertChildNotAlreadyInTree(childProgramNode);
		try {
			// The proposed index is the count of visible children, which can be lower than the
			// real index that addChildToTree uses.
			instance.subTreeInsertionRules.canInsertEx(childProgramNode.getRealNode(), instance.getRealNode(), instance.getChildren().size());
			instance.addChildToTree(childProgramNode);
		} catch (TreeStructureException e) {
			// remove variables that have recently been added above
			childProgramNode.unregisterVariables();
			throw e;
		}
		
		return childProgramNode;
	}
	
	/**
	 * The signature built in initJoinPoints lists TreeStructureException for addChild, so
	 * getExceptionTypes has length 1 and the first branch runs the body directly. The second
	 * branch records the caller classes on the handler before rethrowing.
	 */
	private static final Object addChildAdvice(final TreeNodeImpl instance, final ProgramNode node, JoinPoint thisJoinPoint, UncaughtExceptionAspect aspectInstance, ProceedingJoinPoint pjp) throws TreeStructureException {

		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return addChildBody(instance, node, pjp);
		}
		
		try {
			return addChildBody(instance, node, pjp);
		} catch (Throwable ex) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), ex);
			// Rethrowing the caught Throwable compiles because Java's precise rethrow limits it to
			// what the try block can throw.
			throw ex;
		}
	}

	// called by the woven closure TreeNodeImpl$AjcClosure3
	static final TreeNode addChild_aroundBody2(TreeNodeImpl instance, ProgramNode node, JoinPoint point) throws TreeStructureException {
		// The cast to ProceedingJoinPoint relies on the object built by Factory.makeJP in
		// addChild.
		return (TreeNode) addChildAdvice(instance, node, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Unlike addChildBody, there is no membership check or placeholder preparation here.
	 * getChildIndex rejects an existing node that is not a direct child, and the new node takes
	 * that child's model index, pushing it one place down.
	 */
	private static final TreeNode insertChildBeforeBody(TreeNodeImpl instance, TreeNode existingChildNode, ProgramNode programNode, JoinPoint thisJoinPoint) throws TreeStructureException {

		instance.checkParams(existingChildNode, programNode);
		
		final TreeNodeImpl childProgramNode = new TreeNodeImpl(programNode, instance.subTreeInsertionRules, instance.subTreeRemovalRules, instance.realNodeFactory, instance.nullObjectNodeFactory, instance.programNodeWrapperFactory, instance.namingService, instance.controlProgramTreeStructure, instance.programReferenceService, instance.programNodeAddedVisitor, instance.model);

		// A node already in the tree registered nothing here, so its rejection unregisters nothing
		instance.assertChildNotAlreadyInTree(childProgramNode);
		try {
			// A TreeNode that is not a TreeNodeImpl fails this cast with a ClassCastException,
			// which bypasses the catch, so nothing is unregistered.
			int existingChildIndex = instance.getChildIndex((TreeNodeImpl) existingChildNode);
			instance.subTreeInsertionRules.canInsertEx(childProgramNode.getRealNode(), instance.getRealNode(), existingChildIndex);
			instance.insertChildInTree(childProgramNode, existingChildIndex);
		} catch (TreeStructureException e) {
			// remove variables that have recently been added above
			childProgramNode.unregisterVariables();
			throw e;
		}
		return childProgramNode;
	}
	
	private static final Object insertChildBeforeAdvice(final TreeNodeImpl instance, final TreeNode existingChildNode, final ProgramNode programNode, JoinPoint thisJoinPoint, UncaughtExceptionAspect aspectInstance, ProceedingJoinPoint pjp) throws TreeStructureException {

		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return insertChildBeforeBody(instance, existingChildNode, programNode, pjp);
		}
		
		try {
			return insertChildBeforeBody(instance, existingChildNode, programNode, pjp);
		} catch (Throwable ex) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), ex);
			throw ex;
		}
	}

	// called by the woven closure TreeNodeImpl$AjcClosure7
	static final TreeNode insertChildBefore_aroundBody6(TreeNodeImpl instance, TreeNode existingChildNode, ProgramNode programNode, JoinPoint point) throws TreeStructureException {
		return (TreeNode) insertChildBeforeAdvice(instance, existingChildNode, programNode, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}
	
	/**
	 * Same checks as insertChildBeforeBody, but it inserts at the existing child's model index
	 * plus one. For an existing child at index 2, the new node goes to 3, ahead of any
	 * PlaceholderNode that followed it.
	 */
	private static final TreeNode insertChildAfterBody(TreeNodeImpl instance, TreeNode existingChildNode, ProgramNode programNode, JoinPoint thisJoinPoint) throws TreeStructureException {
		
		instance.checkParams(existingChildNode, programNode);
		
		final TreeNodeImpl childProgramNode = new TreeNodeImpl(programNode, instance.subTreeInsertionRules, instance.subTreeRemovalRules, instance.realNodeFactory, instance.nullObjectNodeFactory, instance.programNodeWrapperFactory, instance.namingService, instance.controlProgramTreeStructure, instance.programReferenceService, instance.programNodeAddedVisitor, instance.model);

		// A node already in the tree registered nothing here, so its rejection unregisters nothing
		instance.assertChildNotAlreadyInTree(childProgramNode);
		try {
			final int existingChildIndex = instance.getChildIndex((TreeNodeImpl) existingChildNode);
			instance.subTreeInsertionRules.canInsertEx(childProgramNode.getRealNode(), instance.getRealNode(), existingChildIndex+1);
			instance.insertChildInTree(childProgramNode, existingChildIndex+1);
		} catch (TreeStructureException e) {
			// remove variables that have recently been added above
			childProgramNode.unregisterVariables();
			throw e;
		}
			
		return childProgramNode;
	}
	
	private static final Object insertChildAfterAdvice(final TreeNodeImpl instance, final TreeNode existingChildNode, final ProgramNode programNode, JoinPoint thisJoinPoint, UncaughtExceptionAspect aspectInstance, ProceedingJoinPoint pjp) throws TreeStructureException {

		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return insertChildAfterBody(instance, existingChildNode, programNode, pjp);
		}
		
		try {
			return insertChildAfterBody(instance, existingChildNode, programNode, pjp);
		} catch (Throwable ex) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), ex);
			throw ex;
		}
	}

	// called by the woven closure TreeNodeImpl$AjcClosure11
	static final TreeNode insertChildAfter_aroundBody10(TreeNodeImpl instance, TreeNode existingChildNode, ProgramNode programNode, JoinPoint point) throws TreeStructureException {
		return (TreeNode) insertChildAfterAdvice(instance, existingChildNode, programNode, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The parent test compares real nodes by identity. A child that belongs to another parent
	 * returns false even when it is in the shown program.
	 */
	private static final boolean removeChildBody(TreeNodeImpl instance, TreeNode childNode, JoinPoint thisJoinPoint) throws TreeStructureException {
		final boolean removeStatus;
		// Removal happens only on the UI thread and only for a child of this node found in the
		// shown program. In every other case, the call returns false without an exception,
		// including during loading or cloning.
		if (null != childNode && instance.isNodeInTree((TreeNodeImpl) childNode) && ((TreeNodeImpl) childNode).getRealNode().getParent() == instance.getRealNode() && SwingUtil.isUiOrEventThread()) {
			removeStatus = instance.removeChildFromProgram(childNode);
		} else {
			removeStatus = false;
		}
		
		return removeStatus;
	}
	
	private static final Object removeChildAdvice(final TreeNodeImpl instance, final TreeNode childNode, JoinPoint thisJoinPoint, UncaughtExceptionAspect aspectInstance, ProceedingJoinPoint pjp) throws TreeStructureException {
			
		// removeChild's signature lists TreeStructureException, so this branch runs. The boolean
		// is boxed with Conversions.booleanObject to fit the Object return.
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return Conversions.booleanObject(removeChildBody(instance, childNode, pjp));
		}
		
		try {
			return Conversions.booleanObject(removeChildBody(instance, childNode, pjp));
		} catch (Throwable ex) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), ex);
			throw ex;
		}
	}

	// called by the woven closure TreeNodeImpl$AjcClosure15
	static final boolean removeChild_aroundBody14(TreeNodeImpl instance, TreeNode childNode, JoinPoint point) throws TreeStructureException {
		return Conversions.booleanValue(removeChildAdvice(instance, childNode, point, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) point));
	}

    /**
     * Every real child must be a gui.program.ProgramNode or the cast fails. When the wrapper
     * factory returns a ProgramNodeImpl, the private constructor calls createNode on it again at
     * each call.
     */
    @SuppressWarnings({"rawtypes", "unchecked" })
	private static final List getChildrenBody(TreeNodeImpl instance, JoinPoint thisJoinPoint) {
		List children = new ArrayList();
        for (final Enumeration<?> e = instance.getRealNode().children(); e.hasMoreElements();) {
        	final gui.program.ProgramNode realChildNode = (gui.program.ProgramNode) e.nextElement();
        	// As a URCap we should see a tree that can be exposed through the API. In the real program tree there is also a placeholder node.
        	// This should not be exposed through the API as the URCap doesn't need to know about the placeholder node. This is why we ignore it.
			if(realChildNode instanceof PlaceholderNode) {
        		continue;
			}
        	final ProgramNode urcapProgramNode = instance.programNodeWrapperFactory.create(realChildNode);
        	children.add(new TreeNodeImpl(urcapProgramNode, instance.subTreeInsertionRules, instance.subTreeRemovalRules, instance.realNodeFactory, instance.nullObjectNodeFactory, instance.programNodeWrapperFactory, instance.namingService, instance.controlProgramTreeStructure, instance.programReferenceService, instance.programNodeAddedVisitor, instance.model));
        }
        return children;
	}
	
	private static final Object getChildrenAdvice(final TreeNodeImpl instance, JoinPoint thisJoinPoint, UncaughtExceptionAspect aspectInstance, ProceedingJoinPoint pjp) {

		// getChildren's signature lists no exception types, so the try branch runs and any
		// throwable is recorded before it is rethrown.
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return getChildrenBody(instance, pjp);
		}
		
		try {
			return getChildrenBody(instance, pjp);
		} catch (Throwable ex) {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), ex);
			throw ex;
		}
	}

	/**
	 * Returns the field as stored, with no copy and no placeholder filtering.
	 */
	private static final ProgramNode getProgramNodeBody(TreeNodeImpl instance, JoinPoint thisJoinPoint) {
    	 
    	return instance.programNode;
	}
	
	private static final Object getProgramNodeAdvice(final TreeNodeImpl instance, JoinPoint thisJoinPoint, UncaughtExceptionAspect aspectInstance, ProceedingJoinPoint pjp) {
		
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return getProgramNodeBody(instance, pjp);
		}
		
		try {
			return getProgramNodeBody(instance, pjp);
		} catch (Throwable ex)  {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), ex);
			throw ex;
		}
	}

	/**
	 * Sets the children-locked flag on the real node's state and returns this same wrapper, not a
	 * new one.
	 */
	private static final TreeNode setChildSequenceLockedBody(TreeNodeImpl instance, boolean isChildSequenceLocked, JoinPoint thisJoinPoint) {
    	 
    	instance.getRealNode().getState().setChildrenLocked(isChildSequenceLocked);
		return instance;
	}
	
	private static final Object setChildSequenceLockedAdvice(final TreeNodeImpl instance, boolean isChildSequenceLocked, JoinPoint thisJoinPoint, UncaughtExceptionAspect aspectInstance, ProceedingJoinPoint pjp) {
		
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			return setChildSequenceLockedBody(instance, isChildSequenceLocked, pjp);
		}
		
		try {
			return setChildSequenceLockedBody(instance, isChildSequenceLocked, pjp);
		} catch (Throwable ex)  {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), ex);
			throw ex;
		}
	}

	private static final void traverseBody(TreeNodeImpl instance, ProgramNodeVisitor nodeVisitor, JoinPoint thisJoinPoint) {
    	 
    	// Indent 1 marks this node's direct children; this node itself is not visited.
    	instance.traverse(1, nodeVisitor);
	}
	
	/**
	 * traverse returns void, so the advice returns null, which the public method ignores.
	 */
	private static final Object traverseAdvice(final TreeNodeImpl instance, ProgramNodeVisitor nodeVisitor, JoinPoint thisJoinPoint, UncaughtExceptionAspect aspectInstance, ProceedingJoinPoint pjp) {
		
		if (pjp.getSignature() instanceof MethodSignature && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
			traverseBody(instance, nodeVisitor, pjp);
			return null;
		}
		
		try {
			traverseBody(instance, nodeVisitor, pjp);
			return null;
		} catch (Throwable ex)  {
			UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), ex);
			throw ex;
		}
	}

	/**
	 * Builds one static part per advised public method from its name, declaring type,
	 * colon-separated parameter types and names, declared exceptions and return type. The
	 * exception string decides which branch each advice method takes, so it must match the
	 * method's throws clause.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("TreeNodeImpl.java", TreeNodeImpl.class);
		
		addChildStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addChild", "com.ur.urcap.domain.program.TreeNodeImpl", "com.ur.urcap.api.domain.program.nodes.ProgramNode", "programNode", "com.ur.urcap.api.domain.program.structure.TreeStructureException", "com.ur.urcap.api.domain.program.structure.TreeNode"), 148);
		insertChildBeforeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertChildBefore", "com.ur.urcap.domain.program.TreeNodeImpl", "com.ur.urcap.api.domain.program.structure.TreeNode:com.ur.urcap.api.domain.program.nodes.ProgramNode", "existingChildNode:programNode", "com.ur.urcap.api.domain.program.structure.TreeStructureException", "com.ur.urcap.api.domain.program.structure.TreeNode"), 196);
		insertChildAfterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertChildAfter", "com.ur.urcap.domain.program.TreeNodeImpl", "com.ur.urcap.api.domain.program.structure.TreeNode:com.ur.urcap.api.domain.program.nodes.ProgramNode", "existingChildNode:programNode", "com.ur.urcap.api.domain.program.structure.TreeStructureException", "com.ur.urcap.api.domain.program.structure.TreeNode"), 223);
		removeChildStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeChild", "com.ur.urcap.domain.program.TreeNodeImpl", "com.ur.urcap.api.domain.program.structure.TreeNode", "childNode", "com.ur.urcap.api.domain.program.structure.TreeStructureException", "boolean"), 367);
		getChildrenStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildren", "com.ur.urcap.domain.program.TreeNodeImpl", "", "", "", "java.util.List"), 434);
		getProgramNodeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProgramNode", "com.ur.urcap.domain.program.TreeNodeImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.ProgramNode"), 461);
		setChildSequenceLockedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("21", "setChildSequenceLocked", "com.ur.urcap.domain.program.TreeNodeImpl", "boolean", "isChildSequenceLocked", "", "com.ur.urcap.api.domain.program.structure.TreeNode"), 466);
		traverseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "traverse", "com.ur.urcap.domain.program.TreeNodeImpl", "com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor", "nodeVisitor", "", "void"), 472);
	 }

	/**
	 * The real node behind a not-yet-attached TreeNodeImpl. getChildrenBody skips PlaceholderNode,
	 * not this type, so this node is never exposed as a child.
	 */
	private static class PlaceholderContributableProgramNode extends ContributableProgramNode {

		private final PlaceholderProgramNodeFactory nodeFactory;

		public PlaceholderContributableProgramNode(ExceptionHandling exceptionHandling) {
			super(new URCapContribution(new PlaceholderProgramNodeFactory(), null, new TypedProgramNodeModel(), null, exceptionHandling));
			// Reads the factory back from the contribution, so setChildrenAllowed changes the same
			// instance that the contribution holds.
			nodeFactory = (PlaceholderProgramNodeFactory) ((URCapContribution) getContribution()).getNodeFactory();
		}

		/**
		 * Called only through preparationIfParentNodeNotYetInTree.
		 */
		public void setChildrenAllowed(boolean isChildrenAllowed) {
			nodeFactory.setChildrenAllowed(isChildrenAllowed);
		}

		@Override
		public String toString() {
			return "Placeholder";
		}

		/**
		 * A factory whose only shown behaviour is a mutable children-allowed answer. Every
		 * constructor argument of the superclass is null.
		 */
		private static class PlaceholderProgramNodeFactory extends ProgramNodeFactory {
			/**
			 * Starts as true, so the placeholder allows children until preparation copies a value
			 * from the factory stack.
			 */
			private boolean isChildrenAllowed = true;

			public PlaceholderProgramNodeFactory() {
				super(null, null, null, null, null, null);
			}

			public void setChildrenAllowed(boolean isChildrenAllowed) {
				this.isChildrenAllowed = isChildrenAllowed;
			}

			@Override
			public boolean isChildrenAllowed() {
				return isChildrenAllowed;
			}
		}
	}
}
