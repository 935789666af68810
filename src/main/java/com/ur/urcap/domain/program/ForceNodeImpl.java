/*
 * Adapts a PolyScope force program node to the public ForceNode API by translating between a typed
 * config object and the node's per-axis selection, wrench, speed-limit and error-limit values. A
 * config set before the real node exists is stored and pushed onto the node in createRealNode.
 * Once the node exists, setConfig writes through to it and getConfig rebuilds the config from it
 * on every call. Only FRAME configs carry data in both directions; SIMPLE, POINT and MOTION nodes
 * read back as shared placeholder configs and are never written. Values cross in SI units: N, N·m,
 * m/s, rad/s, m and rad.
 */
package com.ur.urcap.domain.program;

import com.ur.polyscope.viewfacade.aspects.CompoundProgramChange;
import com.ur.polyscope.viewfacade.program.ForceType;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.CompliantLinearAxisForce;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.CompliantRotationalAxisTorque;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.ForceNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.ForceNodeConfig.ConfigType;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.ForceNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.FrameForceNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.LinearAxisSettings;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.LinearAxisSettings.LinearAxisSettingsType;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.NonCompliantLinearAxisLimit;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.NonCompliantRotationalAxisLimit;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.RotationalAxisSettings;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.RotationalAxisSettings.RotationalAxisSettingsType;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Force;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Torque;
import com.ur.urcap.domain.program.configurations.forcenode.CompliantLinearAxisForceImpl;
import com.ur.urcap.domain.program.configurations.forcenode.CompliantRotationalAxisTorqueImpl;
import com.ur.urcap.domain.program.configurations.forcenode.ForceNodeConfigFactoryImpl;
import com.ur.urcap.domain.program.configurations.forcenode.FrameForceNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.forcenode.NonCompliantLinearAxisLimitImpl;
import com.ur.urcap.domain.program.configurations.forcenode.NonCompliantRotationalAxisLimitImpl;
import com.ur.urcap.domain.program.configurations.forcenode.UnsupportedForceNodeConfigImpl;
import com.ur.urcap.domain.value.AngleImpl;
import com.ur.urcap.domain.value.AngularSpeedImpl;
import com.ur.urcap.domain.value.ForceImpl;
import com.ur.urcap.domain.value.LengthImpl;
import com.ur.urcap.domain.value.SpeedImpl;
import com.ur.urcap.domain.value.TorqueImpl;
import com.ur.urcap.installation.feature.FeatureImpl;

import gui.program.ForceNode;
import gui.program.IgnoreProgramChanges;
import gui.program.ThrowIfNonCompoundProgramChanges;
import gui.program.services.GeomFeatureReference;
import gui.program.services.ProgramReferenceService;
import gui.program.validation.ForceNodeValidationStrategyProvider;

public class ForceNodeImpl extends ProgramNodeImpl<ForceNode> implements com.ur.urcap.api.domain.program.nodes.builtin.ForceNode {

	/**
	 * Axis indices passed to the real node's per-axis getters and setters. Indices 0 to 2 are
	 * handled as linear axes and 3 to 5 as rotational axes.
	 */
	private static final int X = 0;
	private static final int Y = 1;
	private static final int Z = 2;
	private static final int RX = 3;
	private static final int RY = 4;
	private static final int RZ = 5;

	/**
	 * Per-axis selection codes stored on the real node. The wrap methods switch on them, and any
	 * other stored value makes them throw IllegalStateException.
	 */
	public static final int NON_COMPLIANT = 0;
	public static final int COMPLIANT = 1;

	/**
	 * Shared placeholders that wrapConfigFromNode returns for non-frame force types, so every read
	 * of such a node yields the same instance.
	 */
	private static final ForceNodeConfig SIMPLE_NODE = new UnsupportedForceNodeConfigImpl(ForceNodeConfig.ConfigType.SIMPLE);
	private static final ForceNodeConfig POINT_NODE = new UnsupportedForceNodeConfigImpl(ForceNodeConfig.ConfigType.POINT);
	private static final ForceNodeConfig MOTION_NODE = new UnsupportedForceNodeConfigImpl(ForceNodeConfig.ConfigType.MOTION);

	private final ForceNodeValidationStrategyProvider forceNodeValidationStrategyProvider;
	private final ForceNodeConfigFactoryImpl configFactory;
	private final ProgramReferenceService programReferenceService;
	/**
	 * Built once in the constructor from defaultForceNode's frame settings. getConfig returns it
	 * only while there is no real node and no config has been stored.
	 */
	private ForceNodeConfig defaultConfig;
	
	/**
	 * The last config that was set or read. It stays null until setConfig or getConfig runs.
	 */
	private ForceNodeConfig config;

	public ForceNodeImpl(ForceNode defaultForceNode, ForceNodeValidationStrategyProvider forceNodeValidationStrategyProvider, ProgramReferenceService programReferenceService) {
		this.forceNodeValidationStrategyProvider = forceNodeValidationStrategyProvider;
		this.configFactory = new ForceNodeConfigFactoryImpl(forceNodeValidationStrategyProvider);
		this.programReferenceService = programReferenceService;
		// wrapFrameForceNodeConfig reads the frame settings without checking the node's force
		// type, so the default is a FRAME config. Every axis selection on defaultForceNode must be
		// 0 or 1, or construction throws.
		this.defaultConfig = wrapFrameForceNodeConfig(defaultForceNode);
	}

	public ForceNodeValidationStrategyProvider getForceNodeValidationStrategyProvider() {
		return forceNodeValidationStrategyProvider;
	}

	@Override
	public ForceNode createRealNode(RealNodeFactory realNodeFactory) {
		// The stored config is applied right after the node is created, so settings made before it
		// existed carry over. A null config leaves the node as the factory built it.
		setRealProgramNode(realNodeFactory.create(this));
		ForceNode realNode = getRealProgramNode();
		if (realNode != null) {
			applyConfig(config, realNode);
		}
		return realNode;
	}

	@Override
	void doVisit(int i, int depth, ProgramNodeVisitor nodeVisitor) {
		nodeVisitor.visit(this, i, depth);
	}

	@Override
	public ForceNodeConfigFactory getConfigFactory() {
		return configFactory;
	}

	@ThrowIfNonCompoundProgramChanges
	@Override
	synchronized public com.ur.urcap.api.domain.program.nodes.builtin.ForceNode setConfig(ForceNodeConfig config) {
		return doSetConfig(config);
	}

	@CompoundProgramChange
	@IgnoreProgramChanges(NonUIThreadOnly = true)
	private com.ur.urcap.api.domain.program.nodes.builtin.ForceNode doSetConfig(ForceNodeConfig config) {
		// The config is stored even when there is no real node yet, so createRealNode can apply it
		// later.
		this.config = config;
		ForceNode realNode = getRealProgramNode();
		if (realNode != null) {
			applyConfig(config, realNode);
		}
		return this;
	}

	@Override
	synchronized public ForceNodeConfig getConfig() {
		ForceNode realNode = getRealProgramNode();
		if (realNode != null) {
			// The config is re-derived from the node on every call, replacing the stored field, so
			// edits made directly on the node are visible. Non-frame nodes return a placeholder.
			config = wrapConfigFromNode(realNode);
		} else if (config == null) {
			config = defaultConfig;
		}
		return config;
	}

	/**
	 * Writes nothing for a null config or for SIMPLE, POINT or MOTION configs, so the node's force
	 * type is left unchanged in those cases. Only FRAME configs are written.
	 */
	private void applyConfig(ForceNodeConfig config, ForceNode realNode) {
		if (config == null) {
			return;
		}
		ConfigType type = config.getConfigType();
		switch(type) {
			case SIMPLE: break;
			case FRAME:
				applyFrameConfig((FrameForceNodeConfig)config, realNode);
				break;
			case POINT: break;
			case MOTION: break;
			default: throw new IllegalArgumentException("Unsupported ForceNode.ForceType:"+type);
		}
	}

	private void applyFrameConfig(FrameForceNodeConfig config, ForceNode realNode) {
		realNode.setForceType(ForceType.FRAME);

		// The cast requires the feature to be a FeatureImpl; any other Feature implementation
		// throws ClassCastException.
		FeatureImpl feature = (FeatureImpl) config.getFeature();
		GeomFeatureReference featureReference = programReferenceService.getGeomFeatureReference(feature.getFeature());
		realNode.setFeatureReference(featureReference);

		// The force type and feature reference are set first, then the six axes in order, each by
		// the helper matching its kind.
		applyLinearAxisSettings(realNode, config.getLinearAxisSettingsX(), X);
		applyLinearAxisSettings(realNode, config.getLinearAxisSettingsY(), Y);
		applyLinearAxisSettings(realNode, config.getLinearAxisSettingsZ(), Z);

		applyRotationalAxisSettings(realNode, config.getRotationalAxisSettingsRX(), RX);
		applyRotationalAxisSettings(realNode, config.getRotationalAxisSettingsRY(), RY);
		applyRotationalAxisSettings(realNode, config.getRotationalAxisSettingsRZ(), RZ);
	}


	/**
	 * The type tag decides the cast. For example, COMPLIANT with 10 N and 0.05 m/s sets selection
	 * 1, wrench 10.0 and speed limit 0.05 on the axis. NON_COMPLIANT sets selection 0 and only the
	 * error limit, leaving the previous wrench and speed limit in place.
	 */
	private static void applyLinearAxisSettings(ForceNode realNode, LinearAxisSettings linearAxisSettings, int axisIndex) {
		LinearAxisSettingsType type = linearAxisSettings.getLinearAxisSettingsType();
		if (LinearAxisSettingsType.COMPLIANT == type) {
			realNode.setSelection(axisIndex, COMPLIANT);
			CompliantLinearAxisForce compliantAxisForce = (CompliantLinearAxisForce)linearAxisSettings;
			Force force = compliantAxisForce.getForce();
			// Values are converted to the units the node stores, which are the same units
			// wrapLinearAxis assumes when reading them back.
			double forceInNewtons = force.getAs(Force.Unit.N);
			realNode.setWrench(axisIndex, forceInNewtons);
			Speed speedLimit = compliantAxisForce.getSpeedLimit();
			double speedLimitMS = speedLimit.getAs(Speed.Unit.M_S);
			realNode.setForceControlSpeedLimit(axisIndex, speedLimitMS);
		} else if (LinearAxisSettingsType.NON_COMPLIANT == type) {
			realNode.setSelection(axisIndex,NON_COMPLIANT);
			NonCompliantLinearAxisLimit nonCompliantAxisLimit = (NonCompliantLinearAxisLimit)linearAxisSettings;
			Length deviationLimit = nonCompliantAxisLimit.getDeviationLimit();
			double deviationLimitM = deviationLimit.getAs(Length.Unit.M);
			realNode.setMotionControlErrorLimit(axisIndex, deviationLimitM);
		} else {
			throw new IllegalArgumentException("Unsupported LinearAxisForceType "+type);
		}
	}

	/**
	 * Mirrors applyLinearAxisSettings for rotational axes. Torque is written in N·m and the speed
	 * limit in rad/s, and a non-compliant axis writes only its angular error limit in radians.
	 */
	private static void applyRotationalAxisSettings(ForceNode realNode, RotationalAxisSettings rotationalAxisSettings, int axisIndex) {
		RotationalAxisSettingsType type = rotationalAxisSettings.getRotationalAxisSettingsType();
		if (RotationalAxisSettingsType.COMPLIANT == type) {
			realNode.setSelection(axisIndex, COMPLIANT);
			CompliantRotationalAxisTorque compliantAxisTorque = (CompliantRotationalAxisTorque)rotationalAxisSettings;
			Torque torque = compliantAxisTorque.getTorque();
			double torqueInNewtonMetres = torque.getAs(Torque.Unit.NM);
			realNode.setWrench(axisIndex, torqueInNewtonMetres);
			AngularSpeed angularSpeedLimit = compliantAxisTorque.getAngularSpeedLimit();
			double angularSpeedLimitRadS = angularSpeedLimit.getAs(AngularSpeed.Unit.RAD_S);
			realNode.setForceControlSpeedLimit(axisIndex, angularSpeedLimitRadS);
		} else if (RotationalAxisSettingsType.NON_COMPLIANT == type) {
			realNode.setSelection(axisIndex, NON_COMPLIANT);
			NonCompliantRotationalAxisLimit nonCompliantAxisLimit = (NonCompliantRotationalAxisLimit)rotationalAxisSettings;
			Angle angularDeviationLimit = nonCompliantAxisLimit.getAngularDeviationLimit();
			double angularDeviationLimitRad = angularDeviationLimit.getAs(Angle.Unit.RAD);
			realNode.setMotionControlErrorLimit(axisIndex, angularDeviationLimitRad);
		} else {
			throw new IllegalArgumentException("Unsupported RotationalAxisForceType "+type);
		}
	}

	/**
	 * Dispatches on the node's current force type. Only FRAME reads the node's values; the other
	 * types return a fixed placeholder.
	 */
	public ForceNodeConfig wrapConfigFromNode(ForceNode realNode) {
		ForceNodeConfig result;
		ForceType type = realNode.getForceType();
		switch (type) {
			case FRAME:
				result = wrapFrameForceNodeConfig(realNode);
				break;
			case SIMPLE:
				result = SIMPLE_NODE;
				break;
			case POINT:
				result = POINT_NODE;
				break;
			case MOTION:
				result = MOTION_NODE;
				break;
			default: throw new IllegalArgumentException("Unsupported ForceNode.ForceType:"+type);
		}
		return result;
	}

	/**
	 * Reads the feature and all six axes, each as compliant or non-compliant according to its
	 * stored selection. A FRAME config written by applyFrameConfig therefore reads back with the
	 * same values.
	 */
	private ForceNodeConfig wrapFrameForceNodeConfig(ForceNode realNode) {
		Feature feature = wrapFeature(realNode);

		LinearAxisSettings x = wrapLinearAxis(realNode, X);
		LinearAxisSettings y = wrapLinearAxis(realNode, Y);
		LinearAxisSettings z = wrapLinearAxis(realNode, Z);

		RotationalAxisSettings rx = wrapRotationalAxis(realNode, RX);
		RotationalAxisSettings ry = wrapRotationalAxis(realNode, RY);
		RotationalAxisSettings rz = wrapRotationalAxis(realNode, RZ);

		return new FrameForceNodeConfigImpl(feature, x, y, z, rx, ry, rz);
	}

	private static Feature wrapFeature(ForceNode realNode) {
		GeomFeatureReference ref = realNode.getFeatureReference();
		return FeatureImpl.wrapFeature(ref);
	}

	private static RotationalAxisSettings wrapRotationalAxis(ForceNode realNode, int axisIndex) {
		RotationalAxisSettings result;
		// Raw doubles are wrapped in the units applyRotationalAxisSettings writes. For example, a
		// stored error limit of 0.1 becomes a 0.1 rad angular deviation limit.
		int selection = realNode.getSelection(axisIndex);
		switch(selection) {
			case NON_COMPLIANT:
				double limit = realNode.getMotionControlErrorLimit(axisIndex);
				Angle angularDeviationLimit = new AngleImpl(limit, Angle.Unit.RAD);
				result = new NonCompliantRotationalAxisLimitImpl(angularDeviationLimit);
				break;
			case COMPLIANT:
				double speedLimit = realNode.getForceControlSpeedLimit(axisIndex);
				AngularSpeed angularSpeedLimit = new AngularSpeedImpl(speedLimit, AngularSpeed.Unit.RAD_S);
				double torque = realNode.getWrench(axisIndex);
				Torque torqueW = new TorqueImpl(torque, Torque.Unit.NM);
				result =new CompliantRotationalAxisTorqueImpl(torqueW, angularSpeedLimit);
				break;
			default: throw new IllegalStateException("Illegal value of selection :"+selection+" node="+realNode);
		}
		return result;
	}

	private static LinearAxisSettings wrapLinearAxis(ForceNode realNode, int axisIndex) {
		LinearAxisSettings result;
		// Same pattern as wrapRotationalAxis. For example, a compliant axis with wrench 10.0 and
		// speed limit 0.05 becomes 10 N at 0.05 m/s.
		int selection = realNode.getSelection(axisIndex);
		switch(selection) {
			case NON_COMPLIANT:
				double limit = realNode.getMotionControlErrorLimit(axisIndex);
				Length deviationLimit = new LengthImpl(limit, Length.Unit.M);
				result = new NonCompliantLinearAxisLimitImpl(deviationLimit);
				break;
			case COMPLIANT:
				double speedLimit = realNode.getForceControlSpeedLimit(axisIndex);
				Speed speedLimitW = new SpeedImpl(speedLimit, Speed.Unit.M_S);
				double force = realNode.getWrench(axisIndex);
				Force forceW = new ForceImpl(force, Force.Unit.N);
				result = new CompliantLinearAxisForceImpl(forceW, speedLimitW);
				break;
			default: throw new IllegalStateException("Illegal value of selection :"+selection+" node="+realNode);
		}
		return result;
	}
}
