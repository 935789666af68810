/*
 * Wraps a real program node contributed by a URCap and gives typed access to that URCap's node
 * backend. createRealNode passes this wrapper to a RealNodeFactory and stores the result, and the
 * later methods read that stored node. getAs casts the backend to a requested interface, and
 * canGetAs tests whether the backend is assignable to it. Both reject ProgramNodeContribution
 * types and Object: getAs throws and canGetAs returns false. When no URCap contribution or backend
 * exists, getAs returns null and canGetAs returns false. Visiting first offers the backend to
 * interface visitors, then visits the node itself.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.domain.program.nodes.contributable.URCapProgramNode;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.program.structure.URCapProgramNodeInterfaceVisitor;
import com.ur.urcap.html.ProgramNodeFactory;
import com.ur.view.polyscope.module.urcaps.URCapContribution;

import gui.program.ContributableProgramNode;
import gui.program.NotNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class URCapProgramNodeImpl extends ProgramNodeImpl<ContributableProgramNode>
        implements URCapProgramNode {
    /**
     * Supplied by the URCap; RealNodeFactoryImpl calls it to build the real node.
     */
    private final ProgramNodeFactory programNodeFactory;

    public URCapProgramNodeImpl(ProgramNodeFactory programNodeFactory) {
        this.programNodeFactory = programNodeFactory;
    }
    public ProgramNodeFactory getProgramNodeFactory() {
        return programNodeFactory;
    }

    @Override
    public ContributableProgramNode createRealNode(RealNodeFactory realNodeFactory) {
        // The created node is stored before it is returned, so getAs, canGetAs and visiting all
        // read this same node.
        setRealProgramNode(realNodeFactory.create(this));
        return getRealProgramNode();
    }

    @Override
    void doVisit(int index, int depth, ProgramNodeVisitor programNodeVisitor) {
        visitAsInterface(index, depth, programNodeVisitor);
        // The interface visit runs first, so an interface visitor sees the backend before the node
        // itself.
        programNodeVisitor.visit(this, index, depth);
    }

    private void visitAsInterface(int index, int depth, ProgramNodeVisitor programNodeVisitor) {
        // A node of a missing URCap has no backend to visit
        if (programNodeVisitor instanceof URCapProgramNodeInterfaceVisitor && getRealProgramNode().getContribution() instanceof URCapContribution) {
            // The visitor's type arguments name the interfaces the node backend may be visited as
            ParameterizedType pt = getParameterType(programNodeVisitor);
            // Null means no class in the visitor's hierarchy has a parameterized superclass, so
            // only the plain visit happens.
            if (pt != null) {
                // Type arguments are tried in declaration order. The first class the backend's class
                // is assignable to wins, so visitURCapAs runs at most once per node; a type
                // variable or parameterized type names no class and is passed over.
                for (Type typeParameter : pt.getActualTypeArguments()) {
                    if (typeParameter instanceof Class<?>) {
                        // A ProgramNodeContribution type or Object argument throws
                        // IllegalArgumentException here and aborts the visit.
                        verifyInterface((Class<?>) typeParameter);
                    }
                    URCapContribution urCapContribution = (URCapContribution) getRealProgramNode().getContribution();
                    ProgramNodeContribution programNodeContribution = urCapContribution.getNodeBackend();
                    if (typeParameter instanceof Class<?> && ((Class<?>) typeParameter).isAssignableFrom(programNodeContribution.getClass())) {
                        ((URCapProgramNodeInterfaceVisitor) programNodeVisitor).visitURCapAs(programNodeContribution, index, depth);
                        break;
                    }
                }
            }
        }
    }

    // Walks up the class hierarchy to the first parameterized superclass, or null if none
    private ParameterizedType getParameterType(Object programNodeVisitor) {
        Type type = null;
        Class<?> aClass = programNodeVisitor.getClass();
        // For example, a visitor class extending a plain class that extends Base<Foo>: the first
        // superclass is a plain Class, so the loop climbs once and stops at Base<Foo>. At Object
        // the generic superclass is null, and the loop ends with null.
        while ((type = aClass.getGenericSuperclass()) != null && (!(type instanceof ParameterizedType))) {
            aClass = aClass.getSuperclass();
        }
        return (ParameterizedType) type;
    }

    public <T> T getAs(@NotNull Class<T> urCapInterface) {
        verifyInterface(urCapInterface);

        ContributableProgramNode realNode = getRealProgramNode();
        if (realNode != null) {
            // A node of a missing URCap has no URCap contribution
            URCapContribution urCapContribution = realNode.getContribution() instanceof URCapContribution ? (URCapContribution) realNode.getContribution() : null;
            if (urCapContribution != null) {
                ProgramNodeContribution backend = urCapContribution.getNodeBackend();
                if (backend != null) {
                    // Class.cast throws ClassCastException if the backend does not implement the
                    // interface; canGetAs lets callers check first.
                    return urCapInterface.cast(backend);
                }
            }
        }
        return null;
    }

    public boolean canGetAs(@NotNull Class<?> urCapInterface) {
        // Rejected types give false here rather than the exception getAs throws.
        if (ProgramNodeContribution.class.isAssignableFrom(urCapInterface)) {
            return false;
        }

        if (urCapInterface.equals(Object.class)) {
            return false;
        }

        ContributableProgramNode realNode = getRealProgramNode();
        if (realNode != null) {
            URCapContribution urCapContribution = realNode.getContribution() instanceof URCapContribution ? (URCapContribution) realNode.getContribution() : null;
            if (urCapContribution != null) {
                ProgramNodeContribution backend = urCapContribution.getNodeBackend();
                if (backend != null) {
                    // For example, for a backend implementing MyApi, canGetAs(MyApi.class) is
                    // true, while an interface the backend does not implement gives false.
                    return urCapInterface.isAssignableFrom(backend.getClass());
                }
            }
        }
        return false;
    }

    private <T> void verifyInterface(@NotNull Class<T> urCapInterface) {
        // isAssignableFrom also matches subtypes and implementations, not just
        // ProgramNodeContribution itself.
        if (ProgramNodeContribution.class.isAssignableFrom(urCapInterface)) {
            throw new IllegalArgumentException("Do not use ProgramNodeContribution or an extension/implementation thereof as type parameter.");
        }

        if (urCapInterface.equals(Object.class)) {
            throw new IllegalArgumentException("Do not use Object as type parameter.");
        }
    }
}
