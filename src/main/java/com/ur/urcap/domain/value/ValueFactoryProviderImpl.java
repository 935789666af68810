/*
 * Hands out injected value factories and turns persisted value nodes back into key/value pairs.
 * Each of the fifteen value types decides through its own static canRead whether a node name is
 * its own. canRead reports whether any of them claims the name. readKeyValue checks the same types
 * in the same order and lets the first match read the key and the value from the reader. Callers
 * should check canRead first, because readKeyValue returns null for a name no type claims.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.expression.ExpressionBuilder;
import com.ur.urcap.api.domain.value.jointposition.JointPositionFactory;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.domain.DataModelReader;
import com.ur.urcap.domain.jointposition.JointPositionsImpl;
import com.ur.view.polyscope.persistence.PersistReader;

import gui.tools.Pair;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides the value factories and reads persisted simple measurement values
 * (Force, Speed, Angle etc.), poses and joint positions.
 */
public class ValueFactoryProviderImpl implements ValueFactoryProvider, DataModelReader {

    /**
     * Each field is set once in the constructor and returned unchanged by its getter. Nothing in
     * this class replaces or wraps them.
     */
    private final PoseFactory poseFactory;
    private final SimpleValueFactory valueFactory;
    private final Provider<ExpressionBuilder> expressionBuilderProvider;
    private final BlendFactory blendFactory;
    private final JointPositionFactory jointPositionFactory;

    /**
     * Every collaborator comes from the injector. The expression builder comes as a Provider, so a
     * builder is fetched only when one is asked for.
     */
    @Inject
    public ValueFactoryProviderImpl(SimpleValueFactory valueFactory,
            Provider<ExpressionBuilder> expressionBuilderProvider,
            BlendFactory blendFactory, JointPositionFactory jointPositionFactory, PoseFactory poseFactory) {
        this.valueFactory = valueFactory;
        this.expressionBuilderProvider = expressionBuilderProvider;
        this.blendFactory = blendFactory;
        this.jointPositionFactory = jointPositionFactory;
        this.poseFactory = poseFactory;
    }

    @Override
    public boolean canRead(String nodeName) {
        // The || chain stops at the first type that claims the name. For example, VoltageImpl
        // claims only the exact, case-sensitive name "Voltage", so a "voltage" node is not
        // readable here.
        return AccelerationImpl.canRead(nodeName) || 
               AngleImpl.canRead(nodeName) ||
               AngularAccelerationImpl.canRead(nodeName) ||
               AngularSpeedImpl.canRead(nodeName) ||
               CurrentImpl.canRead(nodeName) ||
               ForceImpl.canRead(nodeName) ||
               LengthImpl.canRead(nodeName) ||
               SpeedImpl.canRead(nodeName) ||
               TimeImpl.canRead(nodeName) ||
               TorqueImpl.canRead(nodeName) ||
               VoltageImpl.canRead(nodeName) ||
               PoseImpl.canRead(nodeName)||
               PositionImpl.canRead(nodeName) ||
               RotationImpl.canRead(nodeName) ||
               JointPositionsImpl.canRead(nodeName);
    }

    @Override
    public Pair<String, Object> readKeyValue(String nodeName, PersistReader reader) {
        // This stays null when no branch matches, and that null is what the caller receives.
        Pair<String, Object> keyValuePair = null;
        
        // The branch order matches the order in canRead. If two types ever claimed the same name,
        // the earlier one here would read it.
        if (AccelerationImpl.canRead(nodeName)) {
            // Java evaluates constructor arguments left to right. So readKey always consumes the
            // reader before readValue does, in every branch.
            keyValuePair = new Pair<String, Object>(AccelerationImpl.readKey(reader), AccelerationImpl.readValue(reader));
        } else if (AngleImpl.canRead(nodeName)) {
            keyValuePair = new Pair<String, Object>(AngleImpl.readKey(reader), AngleImpl.readValue(reader));
        } else if (AngularAccelerationImpl.canRead(nodeName)) {
            keyValuePair = new Pair<String, Object>(AngularAccelerationImpl.readKey(reader), AngularAccelerationImpl.readValue(reader));
        } else if (AngularSpeedImpl.canRead(nodeName)) {
            keyValuePair = new Pair<String, Object>(AngularSpeedImpl.readKey(reader), AngularSpeedImpl.readValue(reader));
        } else if (CurrentImpl.canRead(nodeName)) {
            keyValuePair = new Pair<String, Object>(CurrentImpl.readKey(reader), CurrentImpl.readValue(reader));
        } else if (ForceImpl.canRead(nodeName)) {
            keyValuePair = new Pair<String, Object>(ForceImpl.readKey(reader), ForceImpl.readValue(reader));
        } else if (LengthImpl.canRead(nodeName)) {
            keyValuePair = new Pair<String, Object>(LengthImpl.readKey(reader), LengthImpl.readValue(reader));
        } else if (SpeedImpl.canRead(nodeName)) {
            keyValuePair = new Pair<String, Object>(SpeedImpl.readKey(reader), SpeedImpl.readValue(reader));
        } else if (TimeImpl.canRead(nodeName)) {
            keyValuePair = new Pair<String, Object>(TimeImpl.readKey(reader), TimeImpl.readValue(reader));
        } else if (TorqueImpl.canRead(nodeName)) {
            keyValuePair = new Pair<String, Object>(TorqueImpl.readKey(reader), TorqueImpl.readValue(reader));
        } else if (VoltageImpl.canRead(nodeName)) {
            // VoltageImpl.readValue takes the "value" and "unit" attributes and resolves the unit
            // with Unit.valueOf. A unit name outside the enum throws IllegalArgumentException
            // instead of producing a pair.
            keyValuePair = new Pair<String, Object>(VoltageImpl.readKey(reader), VoltageImpl.readValue(reader));
        } else if(PoseImpl.canRead(nodeName)){
        	keyValuePair = new Pair<String, Object>(PoseImpl.readKey(reader), PoseImpl.readValue(reader));
        } else if (PositionImpl.canRead(nodeName)) {
            keyValuePair = new Pair<String, Object>(PositionImpl.readKey(reader), PositionImpl.readValue(reader));
        } else if (RotationImpl.canRead(nodeName)) {
            keyValuePair = new Pair<String, Object>(RotationImpl.readKey(reader), RotationImpl.readValue(reader));
        } else if(JointPositionsImpl.canRead(nodeName)){
        	keyValuePair = new Pair<String, Object>(JointPositionsImpl.readKey(reader), JointPositionsImpl.readValue(reader));
        }
        
        return keyValuePair;
    }
    
    public PoseFactory getPoseFactory() {
        return poseFactory;
    }

    @Override
    public SimpleValueFactory getSimpleValueFactory() {
        return valueFactory;
    }

    public ExpressionBuilder createExpressionBuilder() {
        // This asks the provider on every call instead of caching one builder. Whether callers
        // share an instance depends on how the provider is bound.
        return expressionBuilderProvider.get();
    }

	@Override
	public BlendFactory getBlendFactory() {
		return blendFactory;
	}

    public JointPositionFactory getJointPositionFactory() {
        return jointPositionFactory;
    }
}
