/*
 * Translates between API wait-node configuration objects and a GUI wait node, called the real node
 * here, in both directions. applyConfig and its helpers write a configuration onto the node, and
 * getConfigFromNode with its helpers builds a configuration from the node's type, pin and value
 * fields. A configuration set before any real node exists is kept in the config field.
 * createRealNode applies it once a node is attached. After that, getConfig re-reads the node on
 * every call. A default configuration is captured from a default node at construction and serves
 * when nothing else is known.
 */
package com.ur.urcap.domain.program;

import com.ur.polyscope.viewfacade.aspects.CompoundProgramChange;
import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.io.FloatRegister;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.io.IOFilterFactory;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.program.nodes.builtin.InvalidDomainException;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.CompareOperator;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInputCurrentWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInputVoltageWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.DigitalInput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.DigitalInputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.DigitalInputWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.ExpressionInputWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.FloatRegisterInput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.FloatRegisterInputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.FloatRegisterInputWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.TimeWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.WaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.WaitNodeConfigFactory;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.value.simple.Current;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.urcap.api.domain.value.simple.Voltage;
import com.ur.urcap.domain.expression.ExpressionImpl;
import com.ur.urcap.domain.program.configurations.waitnode.AnalogInputCurrentWaitNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.waitnode.AnalogInputImpl;
import com.ur.urcap.domain.program.configurations.waitnode.AnalogInputVoltageWaitNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.waitnode.DigitalInputImpl;
import com.ur.urcap.domain.program.configurations.waitnode.DigitalInputWaitNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.waitnode.ExpressionWaitNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.waitnode.FloatRegisterInputImpl;
import com.ur.urcap.domain.program.configurations.waitnode.FloatRegisterInputWaitNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.waitnode.TimeWaitNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.waitnode.UnresolvedDigitalInputImpl;
import com.ur.urcap.domain.program.configurations.waitnode.WaitNodeConfigFactoryImpl;
import com.ur.urcap.installation.io.AnalogIOImpl;
import com.ur.urcap.installation.io.FloatRegisterImpl;
import com.ur.urcap.installation.io.IOImpl;
import com.ur.view.io.Register;
import com.ur.view.io.pin.GeneralPurposeFloatRegister;
import com.ur.view.io.pin.Pin;

import gui.program.IgnoreProgramChanges;
import gui.program.ThrowIfNonCompoundProgramChanges;
import gui.program.WaitNode;
import gui.program.services.PinReference;
import gui.program.validation.WaitNodeValidationStrategyProvider;

public class WaitNodeImpl extends ProgramNodeImpl<WaitNode> implements com.ur.urcap.api.domain.program.nodes.builtin.WaitNode {
    /**
     * Returned by getConfigFromNode for any node type that has no other mapping, UNDEFINED
     * included. applyConfig turns it back into UNDEFINED.
     */
    private static final WaitNodeConfig NO_TYPE_CONFIG = new WaitNodeConfig() {
        @Override
        public WaitNodeConfig.ConfigType getConfigType() {
            return ConfigType.NO_TYPE;
        }
    };

    /**
     * Shared result for nodes of type NO_WAIT. It only reports its type, because a no-wait node
     * carries no other settings.
     */
    private static final WaitNodeConfig NO_WAIT_CONFIG = new WaitNodeConfig() {
        @Override
        public WaitNodeConfig.ConfigType getConfigType() {
            return ConfigType.NO_WAIT;
        }
    };

    /**
     * Stands in for the missing pin when an analog node has none. It implements only getType. Code
     * that casts a selection to AnalogInput checks for ANALOG_INPUT first, so this object is never
     * cast.
     */
    private static final AnalogInputSelection NO_ANALOG_INPUT_SELECTION = new AnalogInputSelection() {
        @Override
        public SelectionType getType() {
            return SelectionType.NO_ANALOG_INPUT;
        }
    };

    /**
     * Digital counterpart, used when the node has no pin reference at all.
     */
    private static final DigitalInputSelection NO_DIGITAL_INPUT_SELECTION = new DigitalInputSelection() {
        @Override
        public SelectionType getType() {
            return SelectionType.NO_DIGITAL_INPUT;
        }
    };

    /**
     * Values written to the node's digital value: true becomes 1 and false becomes 0. Reading
     * treats any nonzero value as true, so a stored 2 reads back as true and is rewritten as 1.
     */
    private static final int INPUT_ACTION_LOW = 0;
    private static final int INPUT_ACTION_HIGH = 1;

    private final WaitNodeConfigFactory configFactory;
    private final SimpleValueFactory valueFactory;
    private final IOModel ioModel;
    /**
     * Configuration derived from the default node, returned by getConfig when there is no real
     * node and no configuration has been stored.
     */
    private final WaitNodeConfig defaultConfig;
    /**
     * Holds the last configuration set or read. It stays null until setConfig or getConfig runs.
     * setConfig(null) resets it to null, so a later getConfig without a node falls back to
     * defaultConfig.
     */
    private WaitNodeConfig config = null;

    public WaitNodeImpl(WaitNode defaultNode,
                        WaitNodeValidationStrategyProvider strategyProvider,
                        SimpleValueFactory valueFactory,
                        IOModel ioModel) {
        this.valueFactory = valueFactory;
        this.ioModel = ioModel;
        this.configFactory = new WaitNodeConfigFactoryImpl(strategyProvider);
        // Must stay after the two assignments above. Building time, current and voltage
        // configurations uses valueFactory, and pin lookup uses ioModel.
        this.defaultConfig = getConfigFromNode(defaultNode);
    }

    @Override
    public WaitNode createRealNode(RealNodeFactory factory) {
        WaitNode node = factory.create(this);
        setRealProgramNode(node);
        if (config != null) {
            applyConfig(config, node);
        }
        return node;
    }

    @Override
    void doVisit(int nodeIndex, int depth, ProgramNodeVisitor visitor) {
        visitor.visit(this, nodeIndex, depth);
    }

    /**
     * Provides access to the configuration factory.
     *
     * @return Factory for creating wait node configurations for wait nodes.
     */
    public WaitNodeConfigFactory getConfigFactory() {
        return configFactory;
    }

    /**
     * Sets the node to use the new configuration specified by {@code newConfig}.
     * This method can also be called while there is no connection to the robot
     * (the real node object is not available). Setting new configuration in
     * this state has no affect, however the new configuration will be saved
     * and applied to the real node as soon as a connection is established.
     *
     * @param newConfig New configuration for this wait node.
     * @throws InvalidDomainException when an invalid domain is set.
     */
    @ThrowIfNonCompoundProgramChanges
    public synchronized com.ur.urcap.api.domain.program.nodes.builtin.WaitNode setConfig(WaitNodeConfig newConfig)
            throws InvalidDomainException {
        return doSetConfig(newConfig);
    }

    @CompoundProgramChange
    @IgnoreProgramChanges(NonUIThreadOnly = true)
    private com.ur.urcap.api.domain.program.nodes.builtin.WaitNode doSetConfig(WaitNodeConfig newConfig)
            throws InvalidDomainException {
        // A null configuration skips validation. applyConfig then returns without touching the
        // node, and null is stored.
        if (newConfig != null) {
            verifyAnalogDomain(newConfig);
        }
        // Validation runs before this point. If it throws, neither the node nor the stored
        // configuration changes.
        WaitNode node = getRealProgramNode();
        if (node != null) {
            applyConfig(newConfig, node);
        }
        // Also stored when a node exists. getConfig replaces it with a fresh reading of the node
        // anyway.
        this.config = newConfig;
        return this;
    }

    /**
     * Get currently set configuration for this wait node.
     * If not connected to the robot (real node object is not
     * available for this wait node) the last interface configuration
     * that was set will be returned. If nothing has been set yet,
     * the default configuration will be returned.
     *
     * @return Currently set configuration.
     */
    public synchronized WaitNodeConfig getConfig() {
        // With a real node, the result is always rebuilt from the node's current fields, so
        // changes made to the node directly are seen. The rebuilt object then replaces the stored
        // one. Apart from the shared NO_WAIT and NO_TYPE instances, each call returns a new
        // object.
        final WaitNode node = getRealProgramNode();
        if (node != null) {
            config = getConfigFromNode(node);
        } else if (config == null) {
            config = defaultConfig;
        }
        return config;
    }

    /**
     * A current configuration with an ANALOG_INPUT selection needs a pin in current mode. With a
     * NO_ANALOG_INPUT selection it passes unchecked. A voltage configuration needs an ANALOG_INPUT
     * selection whose pin is in voltage mode, and any other selection type is rejected. In both
     * cases the selected input must be an AnalogIOImpl for the cast to succeed. Other
     * configuration types pass unchecked.
     */
    private void verifyAnalogDomain(WaitNodeConfig newConfig) throws InvalidDomainException {
        if (newConfig instanceof AnalogInputCurrentWaitNodeConfig) {
            AnalogInputSelection inputSelection = ((AnalogInputCurrentWaitNodeConfig) newConfig).getInputSelection();
            if (inputSelection.getType() == AnalogInputSelection.SelectionType.ANALOG_INPUT) {
                AnalogIOImpl analog = (AnalogIOImpl) ((AnalogInput) inputSelection).getInput();
                if (!analog.isCurrent()) {
                    throw new InvalidDomainException("Analog input is configured as voltage for pin: "
                            + analog.getIOPin().getDisplayName());
                }
            }
        }
        if (newConfig instanceof AnalogInputVoltageWaitNodeConfig) {
            AnalogInputSelection inputSelection = ((AnalogInputVoltageWaitNodeConfig) newConfig).getInputSelection();
            if (inputSelection.getType() == AnalogInputSelection.SelectionType.ANALOG_INPUT) {
                AnalogIOImpl analog = (AnalogIOImpl) ((AnalogInput) inputSelection).getInput();
                if (!analog.isVoltage()) {
                    throw new InvalidDomainException("Analog input is configured to electric current for pin: "
                            + analog.getIOPin().getDisplayName());
                }
            } else {
                throw new InvalidDomainException("Analog input is null.");
            }
        }
    }

    /**
     * Dispatches on the reported type and casts to the matching interface. A config must therefore
     * implement the interface that fits the type it reports. Null is ignored, and a type not
     * listed raises IllegalArgumentException.
     */
    private void applyConfig(WaitNodeConfig config, WaitNode node) {
        if (config == null) return;
        switch (config.getConfigType()) {
            case NO_WAIT:
                node.setType(WaitNode.Type.NO_WAIT);
                break;
            case ANALOG_INPUT_CURRENT:
                applyAnalogInputCurrentConfig((AnalogInputCurrentWaitNodeConfig) config, node);
                break;
            case DIGITAL_INPUT:
                applyDigitalConfig((DigitalInputWaitNodeConfig) config, node);
                break;
            case TIME:
                applyTimeConfig((TimeWaitNodeConfig) config, node);
                break;
            case NO_TYPE:
                node.setType(WaitNode.Type.UNDEFINED);
                break;
            case ANALOG_INPUT_VOLTAGE:
                applyAnalogInputVoltageConfig((AnalogInputVoltageWaitNodeConfig) config, node);
                break;
            case FLOAT_REGISTER_INPUT:
                applyFloatInputConfig((FloatRegisterInputWaitNodeConfig) config, node);
                break;
            case EXPRESSION_INPUT:
                applyExpressionConfig((ExpressionInputWaitNodeConfig) config, node);
                break;
            default:
                throw new IllegalArgumentException("Unsupported configuration type: " + config.getConfigType());
        }
    }

    /**
     * The mapping is not one-to-one. Current, voltage and float-register configurations are all
     * written as ANALOG_SENSOR_WAIT. On reading, getAnalogInputConfig tells them apart by the pin
     * the node holds.
     */
    private WaitNodeConfig getConfigFromNode(WaitNode node) {
        switch (node.getType()) {
            case TIMER_WAIT:
                return getTimeConfig(node);
            case DIGITAL_SENSOR_WAIT:
                return getDigitalInputConfig(node);
            case ANALOG_SENSOR_WAIT:
                return getAnalogInputConfig(node);
            case EXPRESSION_WAIT:
                return getExpressionConfig(node);
            case NO_WAIT:
                return NO_WAIT_CONFIG;
            default:
                return NO_TYPE_CONFIG;
        }
    }

    private WaitNodeConfig getExpressionConfig(WaitNode node) {
        return new ExpressionWaitNodeConfigImpl(new ExpressionImpl(node.getExpression()));
    }

    /**
     * Gives three states. With no pin reference the result is NO_DIGITAL_INPUT. A reference whose
     * pin the node cannot supply gives UNRESOLVED_DIGITAL_INPUT, and a resolvable pin gives
     * DIGITAL_INPUT.
     */
    private DigitalInputSelection.SelectionType getDigitalIOSelectionType(WaitNode node) {
        PinReference pinReference = node.getDigitalPinReference();
        if (pinReference == null) {
            return DigitalInputSelection.SelectionType.NO_DIGITAL_INPUT;
        }
        Pin<?> digitalPin = node.getDigitalInput();
        if (digitalPin == null) {
            return DigitalInputSelection.SelectionType.UNRESOLVED_DIGITAL_INPUT;
        }
        return DigitalInputSelection.SelectionType.DIGITAL_INPUT;
    }

    private WaitNodeConfig getDigitalInputConfig(WaitNode node) {
        DigitalInputSelection.SelectionType selectionType = getDigitalIOSelectionType(node);
        if (selectionType == DigitalInputSelection.SelectionType.NO_DIGITAL_INPUT) {
            return new DigitalInputWaitNodeConfigImpl(NO_DIGITAL_INPUT_SELECTION, node.getDigitalValue() != 0);
        }

        if (selectionType == DigitalInputSelection.SelectionType.UNRESOLVED_DIGITAL_INPUT) {
            // Keeps the node's pin reference, so applyDigitalConfig can write it back unchanged.
            UnresolvedDigitalInputImpl selection = new UnresolvedDigitalInputImpl(node.getDigitalPinReference());
            return new DigitalInputWaitNodeConfigImpl(selection, node.getDigitalValue() != 0);
        }
        Pin<?> istPin = node.getDigitalInput();
        return getDigitalInputConfig(istPin, node.getDigitalValue());
    }

    private DigitalInputWaitNodeConfig getDigitalInputConfig(Pin<?> istPin, int digitalValue) {
        // getIO returns null when the pin matches no input IO, and that null is wrapped as it is.
        IO input = getIO(istPin);
        return new DigitalInputWaitNodeConfigImpl(new DigitalInputImpl(input), digitalValue != 0);
    }

    private WaitNodeConfig getAnalogInputConfig(WaitNode node) {
        // The checks run in order: no pin, then float register, then IO lookup. So a register pin
        // becomes a float-register configuration before the cast to AnalogIO below is attempted.
        Pin<?> istPin = node.getAnalogInput();

        if (istPin == null) {
            // With no pin, the result defaults to a current configuration, reading the stored
            // value as milliamperes.
            return new AnalogInputCurrentWaitNodeConfigImpl(
                    NO_ANALOG_INPUT_SELECTION,
                    getCompareOperator(node.getAnalogComparison()),
                    valueFactory.createCurrent(node.getAnalogValue(), Current.Unit.mA));
        }

        if (istPin instanceof GeneralPurposeFloatRegister) {
            Register modelRegister = (Register) istPin;
            FloatRegister floatRegister = new FloatRegisterImpl(modelRegister);
            // Register configurations carry the raw analog value with no unit. For example, a
            // stored 2.5 stays 2.5.
            return new FloatRegisterInputWaitNodeConfigImpl(new FloatRegisterInputImpl(floatRegister), getCompareOperator(node.getAnalogComparison()),
                    node.getAnalogValue());
        }

        AnalogIO input = (AnalogIO) getIO(istPin);

        AnalogInputSelection selection = new AnalogInputImpl(input);

        // Voltage is chosen only when an IO was found and is not in current mode. A pin that
        // matches no input IO gives a null input and falls through to the current branch. For
        // example, a stored value of 4.0 becomes 4 V on a voltage pin, and 4 mA otherwise.
        if (input != null && !input.isCurrent()) {
            return new AnalogInputVoltageWaitNodeConfigImpl(selection,
                    getCompareOperator(node.getAnalogComparison()),
                    valueFactory.createVoltage(node.getAnalogValue(), Voltage.Unit.V));
        }

        return new AnalogInputCurrentWaitNodeConfigImpl(
                selection,
                getCompareOperator(node.getAnalogComparison()),
                valueFactory.createCurrent(node.getAnalogValue(), Current.Unit.mA));
    }

    private IO getIO(Pin<?> istPin) {
        // Linear scan over the model's input IOs, comparing pins with equals and returning the
        // first match, or null if none matches. Each IO must be an IOImpl for the cast to succeed.
        for (IO io : ioModel.getIOs(IOFilterFactory.inputFilter())) {
            if (((IOImpl)io).getIOPin().equals(istPin)) {
                return io;
            }
        }
        return null;
    }

    private WaitNodeConfig getTimeConfig(WaitNode node) {
        // The node's wait time is taken as seconds. For example, 1.5 becomes a 1.5 s Time.
        return new TimeWaitNodeConfigImpl(valueFactory.createTime(node.getWaitTime(), Time.Unit.S));
    }

    private CompareOperator getCompareOperator(int val) {
        // The node stores the comparison as an int. 0 means GREATER_THAN and any other value means
        // LESS_THAN. setOperator writes only 0 or 1, so a stored 2 reads as LESS_THAN and is
        // rewritten as 1.
        return (val == 0) ? CompareOperator.GREATER_THAN : CompareOperator.LESS_THAN;
    }


    private void applyAnalogInputVoltageConfig(AnalogInputVoltageWaitNodeConfig config, WaitNode node) {
        // With no input, the type is reset and the pin cleared. Otherwise setAnalogInputAndType
        // sets the pin together with the type. Either way, the value is stored after that as a
        // plain number in volts, matching how getAnalogInputConfig reads it back.
        AnalogInputSelection inputSelection = config.getInputSelection();
        if (inputSelection.getType() == AnalogInputSelection.SelectionType.NO_ANALOG_INPUT) {
            node.setTypeAndResetOthers(WaitNode.Type.ANALOG_SENSOR_WAIT);
            node.setAnalogInput(null);
        } else {
            AnalogIOImpl analogIO = (AnalogIOImpl) ((AnalogInput) inputSelection).getInput();
            node.setAnalogInputAndType(analogIO.getIOPin());
        }
        node.setAnalogValue(config.getVoltage().getAs(Voltage.Unit.V));
        setOperator(config.getCompareOperator(), node);
    }

    private void setOperator(CompareOperator compareOperator, WaitNode node) {
        // GREATER_THAN maps to 0 and every other operator maps to 1, the inverse of
        // getCompareOperator.
        int comparison = (compareOperator == CompareOperator.GREATER_THAN) ? 0 : 1;
        node.setAnalogComparison(comparison);
    }

    private void applyAnalogInputCurrentConfig(AnalogInputCurrentWaitNodeConfig config, WaitNode node) {

        if (config.getInputSelection().getType() == AnalogInputSelection.SelectionType.NO_ANALOG_INPUT) {
            node.setTypeAndResetOthers(WaitNode.Type.ANALOG_SENSOR_WAIT);
            node.setAnalogInput(null);
        } else {
            AnalogInput inputSelection = (AnalogInput) config.getInputSelection();
            AnalogIOImpl analogIO = (AnalogIOImpl) inputSelection.getInput();
            node.setAnalogInputAndType(analogIO.getIOPin());
        }
        // The current is stored as a plain number in milliamperes, the unit getAnalogInputConfig
        // assumes when reading it back.
        node.setAnalogValue(config.getCurrent().getAs(Current.Unit.mA));
        setOperator(config.getCompareOperator(), node);
    }

    private void applyFloatInputConfig(FloatRegisterInputWaitNodeConfig floatSelection, WaitNode node) {
        if (floatSelection.getInputSelection().getType() == FloatRegisterInputSelection.SelectionType.NO_FLOAT_REGISTER_INPUT) {
            node.setTypeAndResetOthers(WaitNode.Type.ANALOG_SENSOR_WAIT);
            node.setAnalogInput(null);
        } else {
            FloatRegisterInput inputSelection = (FloatRegisterInput) floatSelection.getInputSelection();
            FloatRegisterImpl floatRegisterModel = (FloatRegisterImpl) inputSelection.getInput();
            node.setAnalogInputAndType(floatRegisterModel.getIOPin());
        }
        // Stored without conversion, since register configurations carry a unitless value.
        node.setAnalogValue(floatSelection.getValueToWaitFor());
        setOperator(floatSelection.getCompareOperator(), node);
    }

    private void applyDigitalConfig(DigitalInputWaitNodeConfig config, WaitNode node) {
        DigitalInputSelection.SelectionType selectionType = config.getInputSelection().getType();
        // Both no-input and unresolved selections reset the node to a digital wait. An unresolved
        // selection of the UnresolvedDigitalInputImpl class gets its pin reference restored, so a
        // configuration read from a node with an unresolved pin round-trips. Any other case here
        // clears the input.
        if (selectionType == DigitalInputSelection.SelectionType.NO_DIGITAL_INPUT ||
                selectionType == DigitalInputSelection.SelectionType.UNRESOLVED_DIGITAL_INPUT) {
            node.setTypeAndResetOthers(WaitNode.Type.DIGITAL_SENSOR_WAIT);
            if (selectionType == DigitalInputSelection.SelectionType.UNRESOLVED_DIGITAL_INPUT&&
                    config.getInputSelection() instanceof UnresolvedDigitalInputImpl) {
                UnresolvedDigitalInputImpl unresolvedInput = (UnresolvedDigitalInputImpl) config.getInputSelection();
                PinReference pinReference = unresolvedInput.getPinReference();
                node.setDigitalPinReference(pinReference);
            } else {
                node.setDigitalInput(null);
            }
        } else {
            // A resolved selection must wrap an IOImpl, whose pin is set together with the type.
            Pin<?> inputIO = ((IOImpl)((DigitalInput) config.getInputSelection()).getInput()).getIOPin();
            node.setDigitalInputAndType(inputIO);
        }
        // Runs after every branch, so the wanted level is written even when no pin is set.
        node.setDigitalValue(config.getValueToWaitFor() ? INPUT_ACTION_HIGH : INPUT_ACTION_LOW);
    }

    private void applyTimeConfig(TimeWaitNodeConfig config, WaitNode node) {
        // The time is converted to seconds, the unit getTimeConfig reads back.
        node.setWaitTimeAndType(config.getTime().getAs(Time.Unit.S));
    }

    private void applyExpressionConfig(ExpressionInputWaitNodeConfig config, WaitNode node) {
        // The expression must be an ExpressionImpl. Its branch node, not a string, is handed to
        // the node.
        node.setExpressionAndType(((ExpressionImpl)config.getExpression()).getExpressionBranchNode());
    }
}
