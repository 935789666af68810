/*
 * Implements all six URCap-facing API interfaces in one object, and every getter works the same
 * way: it calls get() on its injected Provider at the moment of the request and keeps nothing. The
 * constructor only stores the twelve providers, so the fields are the only state, and they never
 * change after construction. Two getters return more than the provided object: the software
 * version and the URCap information are each wrapped in a new object on every call.
 */
package com.ur.urcap.ui.main.impl;

import com.ur.polyscope.version.VersionSite;
import com.ur.urcap.api.domain.ApplicationAPI;
import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.SoftwareVersion;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.URCapInfo;
import com.ur.urcap.api.domain.UserInterfaceAPI;
import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.function.FunctionModel;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.robot.RobotModel;
import com.ur.urcap.api.domain.system.SystemSettings;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.variable.VariableModel;
import com.ur.urcap.manager.URCapInfoImpl;
import com.ur.urcap.manager.URCapProvider;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The APIs URCaps call. Every model is looked up when asked for, so the URCaps see the current
 * installation and program.
 */
public class URCapAPIImpl implements URCapAPI, ApplicationAPI, InstallationAPI, ProgramAPI, SystemAPI, UserInterfaceAPI {

    /**
     * Each provider field backs exactly one getter below. Adding an API method means adding a
     * field here, a constructor parameter and an assignment, in matching order.
     */
    private final Provider<SystemSettings> systemSettingsProvider;
    private final Provider<VersionSite> versionSiteProvider;
    private final Provider<RobotModel> robotModelProvider;
    private final Provider<UserInteraction> userInteractionProvider;
    private final Provider<FeatureModel> featureModelProvider;
    private final Provider<IOModel> ioModelProvider;
    private final Provider<VariableModel> variableModelProvider;
    private final Provider<FunctionModel> functionModelProvider;
    private final Provider<ValueFactoryProvider> valueFactoryProvider;
    private final Provider<ProgramModel> programModelProvider;
    private final Provider<UndoRedoManager> undoRedoManagerProvider;
    private final Provider<URCapProvider> urCapProvider;

    /**
     * The injector supplies the providers, but the constructor calls get() on none of them, so no
     * model or service has to exist yet when this object is built.
     */
    @Inject
    public URCapAPIImpl(Provider<SystemSettings> systemSettingsProvider, Provider<VersionSite> versionSiteProvider,
            Provider<RobotModel> robotModelProvider, Provider<UserInteraction> userInteractionProvider,
            Provider<FeatureModel> featureModelProvider, Provider<IOModel> ioModelProvider,
            Provider<VariableModel> variableModelProvider, Provider<FunctionModel> functionModelProvider,
            Provider<ValueFactoryProvider> valueFactoryProvider, Provider<ProgramModel> programModelProvider,
            Provider<UndoRedoManager> undoRedoManagerProvider, Provider<URCapProvider> urCapProvider) {
        this.systemSettingsProvider = systemSettingsProvider;
        this.versionSiteProvider = versionSiteProvider;
        this.robotModelProvider = robotModelProvider;
        this.userInteractionProvider = userInteractionProvider;
        this.featureModelProvider = featureModelProvider;
        this.ioModelProvider = ioModelProvider;
        this.variableModelProvider = variableModelProvider;
        this.functionModelProvider = functionModelProvider;
        this.valueFactoryProvider = valueFactoryProvider;
        this.programModelProvider = programModelProvider;
        this.undoRedoManagerProvider = undoRedoManagerProvider;
        this.urCapProvider = urCapProvider;
    }

    @Override
    public SystemSettings getSystemSettings() {
        return systemSettingsProvider.get();
    }

    @Override
    public SoftwareVersion getSoftwareVersion() {
        // A fresh SoftwareVersionImpl wraps the current version site on each call, so two calls
        // give two distinct objects and comparing them with == gives false.
        return new SoftwareVersionImpl(versionSiteProvider.get());
    }

    @Override
    public RobotModel getRobotModel() {
        return robotModelProvider.get();
    }

    @Override
    public UserInteraction getUserInteraction() {
        return userInteractionProvider.get();
    }

    @Override
    public FeatureModel getFeatureModel() {
        return featureModelProvider.get();
    }

    @Override
    public IOModel getIOModel() {
        return ioModelProvider.get();
    }

    @Override
    public VariableModel getVariableModel() {
        return variableModelProvider.get();
    }

    @Override
    public FunctionModel getFunctionModel() {
        return functionModelProvider.get();
    }

    @Override
    public ValueFactoryProvider getValueFactoryProvider() {
        // The field is a Provider of a ValueFactoryProvider, so get() returns the factory provider
        // itself, not a value; the similar names refer to two different levels.
        return valueFactoryProvider.get();
    }

    @Override
    public ProgramModel getProgramModel() {
        return programModelProvider.get();
    }

    @Override
    public UndoRedoManager getUndoRedoManager() {
        return undoRedoManagerProvider.get();
    }

    /**
     * The information of the URCap whose bundle holds the given class.
     */
    @Override
    public URCapInfo getURCapInfo(Class<?> contributionClass) {
        // Two lookups happen here: the URCap provider is fetched anew, then asked for the
        // information of the bundle that holds the class, and the result is wrapped in a new
        // URCapInfoImpl on every call.
        return new URCapInfoImpl(urCapProvider.get().getURCapInformation(contributionClass));
    }
}
