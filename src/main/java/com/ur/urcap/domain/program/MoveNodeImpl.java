/*
 * Adapts a GUI move node (the "real" node) to the URCap API move node, translating between API
 * move configurations and the node's motion type, speed, acceleration, blend radius and feature
 * reference. Until a real node exists, a set configuration is only stored, and createRealNode
 * pushes it into the node once it is made. When a real node exists, setConfig writes straight into
 * it and getConfig rebuilds the configuration from it, so the GUI node's values win. MoveJ, MoveL
 * and MoveP map to joint, linear and process moves. Values cross as plain doubles in rad/s,
 * rad/s², m/s, m/s² and m, and features cross as geometric feature references obtained from the
 * program reference service.
 */
package com.ur.urcap.domain.program;

import com.ur.polyscope.viewfacade.aspects.CompoundProgramChange;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeFeature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.domain.blend.BlendImpl;
import com.ur.urcap.domain.program.configurations.movenode.MoveJMotionParametersImpl;
import com.ur.urcap.domain.program.configurations.movenode.MoveJMoveNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.movenode.MoveLMotionParametersImpl;
import com.ur.urcap.domain.program.configurations.movenode.MoveLMoveNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.movenode.MoveNodeConfigFactoryImpl;
import com.ur.urcap.domain.program.configurations.movenode.MoveNodeFeatureImpl;
import com.ur.urcap.domain.program.configurations.movenode.MovePMotionParametersImpl;
import com.ur.urcap.domain.program.configurations.movenode.MovePMoveNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.movenode.UnresolvedFeatureSelectionImpl;
import com.ur.urcap.domain.value.AccelerationImpl;
import com.ur.urcap.domain.value.AngularAccelerationImpl;
import com.ur.urcap.domain.value.AngularSpeedImpl;
import com.ur.urcap.domain.value.LengthImpl;
import com.ur.urcap.domain.value.SpeedImpl;
import com.ur.urcap.installation.feature.FeatureImpl;

import gui.program.CircleMoveNode;
import gui.program.IgnoreProgramChanges;
import gui.program.MotionDefiningNode;
import gui.program.MoveNode;
import gui.program.ThrowIfNonCompoundProgramChanges;
import gui.program.services.GeomFeatureReferenceBase;
import gui.program.services.ProgramReferenceService;
import gui.program.validation.MoveNodeValidationStrategyProvider;

import java.util.Enumeration;

import javax.swing.tree.TreeNode;

public class MoveNodeImpl extends ProgramNodeImpl<MoveNode> implements com.ur.urcap.api.domain.program.nodes.builtin.MoveNode {

    /**
     * Built from the validation provider and the default GUI move node; it supplies the default
     * configuration returned by getConfig before anything has been set.
     */
    private final MoveNodeConfigFactoryImpl moveNodeConfigFactory;
    private final ProgramReferenceService programReferenceService;

    /**
     * Holds the pending configuration while no real node exists; once one exists, each getConfig
     * call overwrites it with values read back from that node. Null until set or first read.
     */
    private MoveNodeConfig config = null;

    public MoveNodeImpl(MoveNodeValidationStrategyProvider moveNodeValidationStrategyProvider, ProgramReferenceService programReferenceService, MoveNode defaultMoveNode) {
        this.programReferenceService = programReferenceService;
        this.moveNodeConfigFactory = new MoveNodeConfigFactoryImpl(moveNodeValidationStrategyProvider, defaultMoveNode);
    }

    @Override
    public MoveNode createRealNode(RealNodeFactory realNodeFactory) {
        MoveNode realNode = realNodeFactory.create(this);
        // Settings made through setConfig before the real node existed are replayed here, so they
        // are not lost when the node is created later.
        setRealProgramNode(realNode);

        if (config != null) {
            applyConfig(config, realNode);
        }

        return realNode;
    }

    @Override
    void doVisit(int index, int depth, ProgramNodeVisitor nodeVisitor) {
        nodeVisitor.visit(this, index, depth);
    }

    public MoveNodeConfigFactory getConfigFactory() {
        return moveNodeConfigFactory;
    }

    @Override
    @ThrowIfNonCompoundProgramChanges
    public synchronized com.ur.urcap.api.domain.program.nodes.builtin.MoveNode setConfig(MoveNodeConfig moveNodeConfig) {
        // Delegates to doSetConfig, which carries the program-change annotations; the synchronized
        // lock is shared with getConfig so a read never sees a half-applied configuration.
        return doSetConfig(moveNodeConfig);
    }

    @CompoundProgramChange
    @IgnoreProgramChanges(NonUIThreadOnly = true)
    private com.ur.urcap.api.domain.program.nodes.builtin.MoveNode doSetConfig(MoveNodeConfig moveNodeConfig) {
        // The configuration is stored before it is applied, so it stays stored even if applyConfig
        // throws because a circle move child exists.
        this.config = moveNodeConfig;

        MoveNode realNode = getRealProgramNode();
        if (realNode != null) {
            applyConfig(config, realNode);
        }

        return this;
    }

    @Override
    public synchronized MoveNodeConfig getConfig() {
        // With a real node the result is rebuilt on every call from the node's current values, so
        // edits made in the GUI show up here; without one, the stored or default configuration is
        // cached and returned.
        MoveNode realNode = getRealProgramNode();
        if (realNode != null) {
            config = getActualConfig();
        } else if (config == null) {
            config = moveNodeConfigFactory.getDefaultMoveConfig();
        }
        return config;
    }

    private void applyConfig(MoveNodeConfig config, MoveNode realNode) {
        if (config == null) {
            return;
        }

        // The cast on each branch relies on getConfigType matching the concrete config interface.
        // Only MoveL and MoveP touch the feature reference; applying a MoveJ config leaves any
        // existing reference on the node as it was.
        switch (config.getConfigType()) {
            case MOVE_J:
                // Runs before any setter, so a rejected MoveJ leaves the real node wholly
                // unchanged.
                assertCircleMoveOnlyInMoveP(realNode);
                MoveJMoveNodeConfig moveJMoveNodeConfig = (MoveJMoveNodeConfig) config;
                realNode.setMotionType(MotionDefiningNode.MotionType.JOINT_MOVE);
                // Joint speed and acceleration are passed as raw doubles in rad/s and rad/s², the
                // same units getMoveJMoveNodeConfigFromRealNode reads them back in.
                realNode.setSpeed(moveJMoveNodeConfig.getMotionParameters().getJointSpeed().getAs(AngularSpeed.Unit.RAD_S));
                realNode.setAcceleration(moveJMoveNodeConfig.getMotionParameters().getJointAcceleration().getAs(AngularAcceleration.Unit.RAD_S2));
                break;
            case MOVE_L:
                assertCircleMoveOnlyInMoveP(realNode);
                MoveLMoveNodeConfig moveLMoveNodeConfig = (MoveLMoveNodeConfig) config;
                realNode.setMotionType(MotionDefiningNode.MotionType.LINEAR_MOVE);
                realNode.setSpeed(moveLMoveNodeConfig.getMotionParameters().getToolSpeed().getAs(Speed.Unit.M_S));
                realNode.setAcceleration(moveLMoveNodeConfig.getMotionParameters().getToolAcceleration().getAs(Acceleration.Unit.M_S2));
                FeatureSelection featureSelection = moveLMoveNodeConfig.getFeatureSelection();
                setFeature(featureSelection, realNode);
                break;
            // MoveP is the only type with no circle-move check, since circle moves are allowed
            // under it.
            case MOVE_P:
                MovePMoveNodeConfig movePMoveNodeConfig = (MovePMoveNodeConfig) config;
                realNode.setMotionType(MotionDefiningNode.MotionType.PROCESS_MOVE);
                realNode.setSpeed(movePMoveNodeConfig.getMotionParameters().getToolSpeed().getAs(Speed.Unit.M_S));
                realNode.setAcceleration(movePMoveNodeConfig.getMotionParameters().getToolAcceleration().getAs(Acceleration.Unit.M_S2));
                featureSelection = movePMoveNodeConfig.getFeatureSelection();
                setFeature(featureSelection, realNode);
                // The blend radius is written in metres as the node's shared process-move blend
                // radius, which getMovePMoveNodeConfigFromRealNode reads back.
                realNode.setSharedProcessMoveBlendRadius(movePMoveNodeConfig.getMotionParameters().getBlend().getRadiusLength().getAs(Length.Unit.M));
                break;
        }
    }

    private void  assertCircleMoveOnlyInMoveP(MoveNode realProgramNode){
        boolean nodHasChildCircleMoveNode = hasCircleMoveChild(realProgramNode);

        if(nodHasChildCircleMoveNode)
            throw new IllegalArgumentException("This move node contains a circle move which is only allowed under MoveP");
    }

    /**
     * Inspects only direct children; a circle move nested deeper is not found.
     */
    private boolean hasCircleMoveChild(MoveNode parent) {
        Enumeration<TreeNode> children = parent.children();
        while(children.hasMoreElements()) {
            TreeNode child = children.nextElement();
            if(child instanceof CircleMoveNode){
                return true;
            }
        }
        return false;
    }

    private void setFeature(FeatureSelection moveNodeFeatureSelection, MoveNode realProgramNode) {
        // An unresolved selection of the local implementation carries its original reference and
        // is passed back unchanged. Any other unresolved implementation has no reference to give,
        // so the node's feature is cleared to null.
        if (moveNodeFeatureSelection.getType() == FeatureSelection.SelectionType.UNRESOLVED_FEATURE) {
            if (moveNodeFeatureSelection instanceof UnresolvedFeatureSelectionImpl) {
                realProgramNode.setFeatureReference(((UnresolvedFeatureSelectionImpl) moveNodeFeatureSelection).getGeomFeatureReferenceBase());
            } else {
                realProgramNode.setFeatureReference(null);
            }
        } else {
            // Resolved selections must be MoveNodeFeature wrapping a FeatureImpl; any other
            // implementation fails here with a ClassCastException.
            MoveNodeFeature featureSelection = (MoveNodeFeature) moveNodeFeatureSelection;
            FeatureImpl feature = (FeatureImpl) featureSelection.getFeature();
            GeomFeatureReferenceBase geomFeatureReference;
            // Variable features are looked up as geometric feature variables and others as plain
            // feature references, both keyed by the wrapped installation feature.
            if (feature.isVariable()) {
                geomFeatureReference = programReferenceService.getGeomFeatureVariable(feature.getFeature());
            } else {
                geomFeatureReference = programReferenceService.getGeomFeatureReference(feature.getFeature());
            }
            realProgramNode.setFeatureReference(geomFeatureReference);
        }
    }

    private MoveNodeConfig getActualConfig() {
        MoveNode realProgramNode = getRealProgramNode();
        // Motion types other than the three handled fall back to a fresh MoveJ configuration from
        // the factory. That result is only returned and cached in config, never written into the
        // real node.
        switch (realProgramNode.getMotionType()) {
            case JOINT_MOVE:
                return getMoveJMoveNodeConfigFromRealNode(realProgramNode);
            case LINEAR_MOVE:
                return getMoveLMoveNodeConfigFromRealNode(realProgramNode);
            case PROCESS_MOVE:
                return getMovePMoveNodeConfigFromRealNode(realProgramNode);

            default:
                return moveNodeConfigFactory.createMoveJConfig();
        }
    }

    /**
     * Mirrors the MOVE_J branch of applyConfig: the node's raw speed and acceleration are read as
     * rad/s and rad/s², so a stored 1.05 becomes 1.05 rad/s.
     */
    public static MoveJMoveNodeConfig getMoveJMoveNodeConfigFromRealNode(MoveNode realProgramNode) {
        AngularSpeed angularSpeed = new AngularSpeedImpl(realProgramNode.getSpeed(), AngularSpeed.Unit.RAD_S);
        AngularAcceleration angularAcceleration = new AngularAccelerationImpl(realProgramNode.getAcceleration(), AngularAcceleration.Unit.RAD_S2);
        MoveJMotionParameters moveJMotionParameters = new MoveJMotionParametersImpl(angularSpeed, angularAcceleration);
        return new MoveJMoveNodeConfigImpl(moveJMotionParameters);
    }

    /**
     * Mirrors the MOVE_L branch, reading tool speed in m/s and acceleration in m/s², for example
     * 0.25 becomes 0.25 m/s.
     */
    public static MoveLMoveNodeConfig getMoveLMoveNodeConfigFromRealNode(MoveNode realProgramNode) {
        Speed speed = new SpeedImpl(realProgramNode.getSpeed(), Speed.Unit.M_S);
        Acceleration acceleration = new AccelerationImpl(realProgramNode.getAcceleration(), Acceleration.Unit.M_S2);
        FeatureSelection featureSelection = getFeatureSelection(realProgramNode);
        MoveLMotionParametersImpl moveLMotionParameters = new MoveLMotionParametersImpl(speed, acceleration);
        return new MoveLMoveNodeConfigImpl(moveLMotionParameters, featureSelection);
    }

    public static MovePMoveNodeConfig getMovePMoveNodeConfigFromRealNode(MoveNode realProgramNode) {
        Speed speed = new SpeedImpl(realProgramNode.getSpeed(), Speed.Unit.M_S);
        Acceleration acceleration = new AccelerationImpl(realProgramNode.getAcceleration(), Acceleration.Unit.M_S2);
        // The shared process-move blend radius is read as metres and wrapped as a blend of that
        // radius.
        Blend blend = new BlendImpl(new LengthImpl(realProgramNode.getSharedProcessMoveBlendRadius(), Length.Unit.M));
        FeatureSelection featureSelection = getFeatureSelection(realProgramNode);
        MovePMotionParameters movePMotionParameters = new MovePMotionParametersImpl(speed, acceleration, blend);
        return new MovePMoveNodeConfigImpl(movePMotionParameters, featureSelection);
    }

    private static FeatureSelection getFeatureSelection(MoveNode realNode) {
        GeomFeatureReferenceBase featureReference = realNode.getFeatureReference();
        // wrapFeature returns null when the reference cannot be matched to an installation
        // feature. Keeping the raw reference in the unresolved selection lets setFeature restore
        // the same reference if this configuration is applied again.
        Feature feature = FeatureImpl.wrapFeature(featureReference);
        // could not wrap, must be unresolved
        if (feature == null) {
            return new UnresolvedFeatureSelectionImpl(featureReference);
        } else {
            return new MoveNodeFeatureImpl(feature);
        }
    }

}
