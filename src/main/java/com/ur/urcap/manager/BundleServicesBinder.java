/*
 * Wires the URCap runtime's dependency injection: it binds API interfaces to their
 * implementations, then builds the injector and uses it to start the pieces that must exist up
 * front. bindService adds one anonymous ServicesBinder to an aggregator around the caller's
 * builder and creates the final builder from it. Next it registers the URCap setup action panel
 * with the setup site. It then publishes the URCapAPI and SystemAPI instances through
 * ServicesFacade's static setters and instantiates persistence and the two modules. A static
 * initializer sets the URCap directory system property when the class loads, before any instance
 * exists.
 */
package com.ur.urcap.manager;

import com.ur.domain.Settings;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.InjectionFactory;
import com.ur.injection.ServicesBinder;
import com.ur.swing.FlipManager;
import com.ur.swing.FlipManagerProvider;
import com.ur.swing.platform.SetupSite;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.ApplicationAPI;
import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;
import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.function.FunctionModel;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.program.nodes.ProgramNodeFactory;
import com.ur.urcap.api.domain.robot.RobotModel;
import com.ur.urcap.api.domain.system.SystemSettings;
import com.ur.urcap.api.domain.system.localization.Localization;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.expression.ExpressionBuilder;
import com.ur.urcap.api.domain.value.jointposition.JointPositionFactory;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.variable.VariableModel;
import com.ur.urcap.contribution.ViewAPIProviderImpl;
import com.ur.urcap.contribution.installation.InstallationAPIProviderImpl;
import com.ur.urcap.contribution.program.ProgramAPIProviderImpl;
import com.ur.urcap.css.DefaultCss;
import com.ur.urcap.css.DefaultCssProvider;
import com.ur.urcap.domain.blend.BlendFactoryImpl;
import com.ur.urcap.domain.expression.ExpressionAnalyzer;
import com.ur.urcap.domain.expression.ExpressionAnalyzerImpl;
import com.ur.urcap.domain.expression.ExpressionBuilderImpl;
import com.ur.urcap.domain.function.FunctionModelImpl;
import com.ur.urcap.domain.jointposition.JointPositionFactoryImpl;
import com.ur.urcap.domain.program.InverseKinematicProvider;
import com.ur.urcap.domain.program.InverseKinematicProviderImpl;
import com.ur.urcap.domain.program.ProgramModelImpl;
import com.ur.urcap.domain.program.ProgramNodeFactoryImpl;
import com.ur.urcap.domain.program.ProgramNodeWrapperFactory;
import com.ur.urcap.domain.program.ProgramNodeWrapperFactoryImpl;
import com.ur.urcap.domain.program.RealNodeFactory;
import com.ur.urcap.domain.program.RealNodeFactoryImpl;
import com.ur.urcap.domain.undoredomanager.UndoRedoManagerImpl;
import com.ur.urcap.domain.userinteraction.KeyboardInputFactoryImpl;
import com.ur.urcap.domain.validation.ValidatorFactoryImpl;
import com.ur.urcap.domain.value.PoseFactoryImpl;
import com.ur.urcap.domain.value.SimpleValueFactoryImpl;
import com.ur.urcap.domain.value.ValueFactoryProviderImpl;
import com.ur.urcap.domain.variable.VariableModelImpl;
import com.ur.urcap.html.HtmlToSwingConverter;
import com.ur.urcap.html.UIConverter;
import com.ur.urcap.impl.ServicesFacade;
import com.ur.urcap.impl.osgi.Activator;
import com.ur.urcap.installation.feature.FeatureModelImpl;
import com.ur.urcap.installation.io.CustomIOModel;
import com.ur.urcap.installation.io.IOModelImpl;
import com.ur.urcap.installation.persistance.ModelPersistence;
import com.ur.urcap.installation.robot.RobotModelImpl;
import com.ur.urcap.systemsettings.LocalizationImpl;
import com.ur.urcap.systemsettings.SystemSettingsImpl;
import com.ur.urcap.ui.main.impl.GuiReadyEvaluator;
import com.ur.urcap.ui.main.impl.URCapAPIImpl;
import com.ur.urcap.ui.main.impl.URGuiReadyEvaluator;
import com.ur.urcap.ui.main.impl.UserInteractionImpl;
import com.ur.view.polyscope.module.BindingModule;
import com.ur.view.polyscope.module.InstallationModule;
import com.ur.view.polyscope.module.ProgramModule;
import com.ur.view.polyscope.module.urcaps.DataModelXMLConversionStrategy;
import com.ur.view.polyscope.module.urcaps.DataModelXMLConversionStrategyImpl;
import com.ur.view.polyscope.module.urcaps.URCapInstallationModule;
import com.ur.view.polyscope.module.urcaps.URCapProgramModule;
import com.ur.view.polyscope.module.urcaps.URCapSetupActionPanel;

import gui.main.setup.urcaps.LayoutStrategyProvider;
import gui.main.setup.urcaps.ManageURCapsView;

import java.io.File;

public class BundleServicesBinder implements BindingModule {

  /**
   * System property key under which the static initializer stores the URCap directory path.
   */
  public static final String URCAPS_DIRECTORY = "urcap.directory";
  private final URCapProvider provider;
  private final URCapInstallationModule installationModule;
  private final URCapProgramModule programModule;
  /**
   * Null until bindService runs, then holds the builder created there and returned to the caller.
   */
  private Builder builder;

  static {
    // Runs once per class load and overwrites any earlier value of the property, giving "<settings
    // path>/../.urcaps" with the platform separator. String.valueOf turns a null settings path
    // into the text "null" rather than throwing.
    System.setProperty(URCAPS_DIRECTORY, new StringBuilder(String.valueOf(Settings.getConfigurationAndSettingsPath())).append(File.separator)
        .append("..").append(File.separator).append(".urcaps").toString());
  }

  /**
   * The three objects are only stored here and are bound as fixed instances when bindService runs.
   */
  public BundleServicesBinder(final URCapProvider provider, final URCapInstallationModule installationModule,
      final URCapProgramModule programModule) {
    this.provider = provider;
    this.installationModule = installationModule;
    this.programModule = programModule;
  }

  @Override
  public Builder bindService(final Builder builder) {

    // The aggregator wraps the incoming builder, so the bindings below are layered onto whatever
    // that builder already holds.
    InjectionFactory.ModuleAggregator moduleAggregator = InjectionFactory.createModuleAggregator(builder);
    moduleAggregator.add(new ServicesBinder() {
      // The binder contributes no extra modules of its own, only the bindings in bind.
      @Override
      public void load(final Builder builder) {
      }

      @Override
      public void bind(final Binder binder) {
        // Bound as instances, so injection hands out these exact constructor arguments. The two
        // modules are registered under their InstallationModule and ProgramModule supertypes.
        binder.bindInstance(URCapProvider.class, provider);
        binder.bindInstance(InstallationModule.class, installationModule);
        binder.bindInstance(ProgramModule.class, programModule);
        binder.bindClass(URCapsService.class, URCapsServiceImpl.class);
        binder.bindClass(FeatureModel.class, FeatureModelImpl.class);
        binder.bindClass(FunctionModel.class, FunctionModelImpl.class);
        binder.bindClass(ProgramModel.class, ProgramModelImpl.class);
        binder.bindClass(VariableModel.class, VariableModelImpl.class);
        binder.bindClass(ProgramNodeFactory.class, ProgramNodeFactoryImpl.class);
        binder.bindClass(RealNodeFactory.class, RealNodeFactoryImpl.class);
        binder.bindClass(ProgramNodeWrapperFactory.class, ProgramNodeWrapperFactoryImpl.class);
        binder.bindClass(IOModel.class, IOModelImpl.class);
        binder.bindClass(RobotModel.class, RobotModelImpl.class);
        // IOModelImpl serves both the public IOModel interface and the internal CustomIOModel
        // interface.
        binder.bindClass(CustomIOModel.class, IOModelImpl.class);
        // One implementation class, URCapAPIImpl, backs URCapAPI and all five of its narrower API
        // interfaces.
        binder.bindClass(URCapAPI.class, URCapAPIImpl.class);
        binder.bindClass(ApplicationAPI.class, URCapAPIImpl.class);
        binder.bindClass(InstallationAPI.class, URCapAPIImpl.class);
        binder.bindClass(ProgramAPI.class, URCapAPIImpl.class);
        binder.bindClass(SystemAPI.class, URCapAPIImpl.class);
        binder.bindClass(UserInterfaceAPI.class, URCapAPIImpl.class);
        binder.bindClass(InstallationAPIProvider.class, InstallationAPIProviderImpl.class);
        binder.bindClass(ProgramAPIProvider.class, ProgramAPIProviderImpl.class);
        binder.bindClass(UIConverter.class, HtmlToSwingConverter.class);
        binder.bindClass(SystemSettings.class, SystemSettingsImpl.class);
        binder.bindClass(Localization.class, LocalizationImpl.class);
        binder.bindClass(SimpleValueFactory.class, SimpleValueFactoryImpl.class);
        binder.bindClass(ExpressionBuilder.class, ExpressionBuilderImpl.class);
        binder.bindClass(ExpressionAnalyzer.class, ExpressionAnalyzerImpl.class);
        binder.bindClass(BlendFactory.class, BlendFactoryImpl.class);
        binder.bindClass(JointPositionFactory.class, JointPositionFactoryImpl.class);
        binder.bindClass(PoseFactory.class, PoseFactoryImpl.class);
        binder.bindClass(ValueFactoryProvider.class, ValueFactoryProviderImpl.class);
        binder.bindClass(UserInteraction.class, UserInteractionImpl.class);
        binder.bindClass(InputValidationFactory.class, ValidatorFactoryImpl.class);
        binder.bindClass(KeyboardInputFactory.class, KeyboardInputFactoryImpl.class);
        binder.bindClass(DataModelXMLConversionStrategy.class, DataModelXMLConversionStrategyImpl.class);
        // Provider bindings delegate construction to the named provider class instead of
        // instantiating an implementation class directly.
        binder.bindProvider(FlipManager.class, FlipManagerProvider.class);
        binder.bindClass(InverseKinematicProvider.class, InverseKinematicProviderImpl.class);
        binder.bindProvider(DefaultCss.class, DefaultCssProvider.class);
        binder.bindProvider(ManageURCapsView.LayoutStrategy.class, LayoutStrategyProvider.class);
        binder.bindClass(UndoRedoManager.class, UndoRedoManagerImpl.class);
        binder.bindClass(ViewAPIProvider.class, ViewAPIProviderImpl.class);
        binder.bindClass(GuiReadyEvaluator.class, URGuiReadyEvaluator.class);
      }
    });

    // All bindings must be added before this call. Every get below resolves against this builder,
    // and it is also the result of the method.
    this.builder = moduleAggregator.createBuilder();
    // The cast assumes the builder yields a URCapSetupActionPanel for its own class key. The
    // bundle context is read from Activator's static field at this moment, so it must already be
    // set when bindService runs.
    URCapSetupActionPanel setupActionPanel = (URCapSetupActionPanel) this.builder.get(URCapSetupActionPanel.class);
    setupActionPanel.setBundleContext(Activator.bundleContext);
    ((SetupSite) this.builder.get(SetupSite.class)).addActionForPanel(setupActionPanel);

    // These static setters make the injected API objects reachable from code that cannot receive
    // them by injection. They must run after createBuilder, because the builder resolves the
    // instances.
    ServicesFacade.setURCapAPI((URCapAPI) this.builder.get(URCapAPI.class));
    ServicesFacade.setSystemAPI((SystemAPI) this.builder.get(SystemAPI.class));

    // Instantiated eagerly so they are set up at bind time
    this.builder.get(ModelPersistence.class);
    // Both modules resolve to the instances passed to the constructor. Fetching them here forces
    // their injection-driven setup during binding rather than on first use.
    this.builder.get(InstallationModule.class);
    this.builder.get(ProgramModule.class);

    // The returned builder has all bindings above applied and has already created the panel, the
    // APIs, persistence and the two modules.
    return this.builder;
  }
}
