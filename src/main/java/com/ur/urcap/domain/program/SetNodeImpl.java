/*
 * Keeps a UI-side Set program node and the URCap API's view of it in step, by translating between
 * the real node's type, pin and value fields and SetNodeConfig objects. Reads go through
 * getConfig, which rebuilds a config from the real node with getActualConfig; that method picks a
 * builder by node type, and the builders resolve raw pins to installation IO through the IOModel.
 * Writes go through setConfig, which checks the analog domain, stores the config and copies it
 * onto the real node with applyConfig. The real node may not exist yet, so the stored config field
 * is shared state: createRealNode replays it once the node is created, and setConfig and getConfig
 * are synchronized around it.
 */
package com.ur.urcap.domain.program;

import com.ur.polyscope.viewfacade.aspects.CompoundProgramChange;
import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.io.IOFilterFactory;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.io.ModbusIO;
import com.ur.urcap.api.domain.program.nodes.builtin.InvalidDomainException;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputCurrentSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputVoltageSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutputSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.ExpressionOutput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.ExpressionOutputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.ExpressionOutputSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.FloatRegisterOutput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.FloatRegisterOutputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.FloatRegisterOutputSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.SetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.SetNodeConfigFactory;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.value.simple.Current;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Voltage;
import com.ur.urcap.domain.expression.ExpressionImpl;
import com.ur.urcap.domain.program.configurations.setnode.AnalogOutputCurrentSetNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.setnode.AnalogOutputImpl;
import com.ur.urcap.domain.program.configurations.setnode.AnalogOutputVoltageSetNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.setnode.DigitalOutputImpl;
import com.ur.urcap.domain.program.configurations.setnode.DigitalOutputSetNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.setnode.ExpressionOutputImpl;
import com.ur.urcap.domain.program.configurations.setnode.FloatRegisterOutputImpl;
import com.ur.urcap.domain.program.configurations.setnode.FloatRegisterSetNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.setnode.OutputExpressionSetNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.setnode.SetNodeConfigFactoryImpl;
import com.ur.urcap.domain.program.configurations.setnode.UnresolvedDigitalOutputImpl;
import com.ur.urcap.domain.program.configurations.setnode.UnresolvedOutputExpressionImpl;
import com.ur.urcap.installation.io.AnalogIOImpl;
import com.ur.urcap.installation.io.BooleanRegisterImpl;
import com.ur.urcap.installation.io.FloatRegisterImpl;
import com.ur.urcap.installation.io.IOImpl;
import com.ur.urcap.installation.io.IntegerRegisterImpl;
import com.ur.view.io.Register;
import com.ur.view.io.pin.AbstractRegister;
import com.ur.view.io.pin.GeneralPurposeBooleanRegister;
import com.ur.view.io.pin.GeneralPurposeFloatRegister;
import com.ur.view.io.pin.GeneralPurposeIntRegister;
import com.ur.view.io.pin.Pin;

import gui.program.IgnoreProgramChanges;
import gui.program.SetNode;
import gui.program.ThrowIfNonCompoundProgramChanges;
import gui.program.services.PinReference;
import gui.program.validation.SetNodeValidationStrategyProvider;

import java.util.Iterator;

/**
 * Holds the API-facing configuration and copies it onto the wrapped real SetNode, or rebuilds it
 * from that node.
 */
public class SetNodeImpl extends ProgramNodeImpl<SetNode> implements com.ur.urcap.api.domain.program.nodes.builtin.SetNode {
    /**
     * Declared final but assigned in the static block below, so it is set before any instance can
     * use it.
     */
    private static final ExpressionOutputSelection NO_OUTPUT_SELECTION;
    /**
     * Digital value codes written to the real node. On reading, any nonzero value counts as true,
     * so only 0 reads back as false.
     */
    private static final int OUTPUT_ACTION_HIGHTRUE = 1;
    private static final int OUTPUT_ACTION_LOWFALSE = 0;
    private final IOModel ioModel;
    private final SimpleValueFactory valueFactory;
    private SetNodeConfigFactory configFactory;
    /**
     * Stays null until setConfig stores a config or getConfig fills it in. applyConfig treats null
     * as "nothing to apply".
     */
    private SetNodeConfig config = null;
    /**
     * Snapshot of the node passed to the constructor. getConfig returns it only while no real node
     * is attached and no config has been stored.
     */
    private final SetNodeConfig defaultConfig;
    /**
     * Shared singletons for config types that carry no payload. Callers tell them apart only
     * through getConfigType.
     */
    private static final SetNodeConfig NO_TYPE_CONFIG = createConfigType(SetNodeConfig.ConfigType.NO_TYPE);
    private static final SetNodeConfig NO_ACTION_CONFIG = createConfigType(SetNodeConfig.ConfigType.NO_ACTION);
    private static final SetNodeConfig INCREMENT_VARIABLE_CONFIG = createConfigType(SetNodeConfig.ConfigType.INCREMENT_VARIABLE);
    private static final DigitalOutputSelection NO_DIGITAL_OUTPUT = createDigitalOutputSelection(DigitalOutputSelection.SelectionType.NO_DIGITAL_OUTPUT);
    private static final AnalogOutputSelection NO_ANALOG_OUTPUT = new AnalogOutputSelection() {
        @Override
        public AnalogOutputSelection.SelectionType getType() {
            return AnalogOutputSelection.SelectionType.NO_ANALOG_OUTPUT;
        }
    };
    /**
     * Analog domain code for electric current. Any other domain value is read as voltage in
     * buildAnalogOutputConfig.
     */
    private static final int ELECTRIC_CURRENT_DOMAIN = 0;

    static {
        NO_OUTPUT_SELECTION = createOutputSelection(ExpressionOutputSelection.SelectionType.NO_OUTPUT);
    }

    /**
     * Builds a selection that carries only its type, used for the NO_DIGITAL_OUTPUT placeholder.
     */
    private static DigitalOutputSelection createDigitalOutputSelection(final DigitalOutputSelection.SelectionType type) {
        return new DigitalOutputSelection() {
            @Override
            public DigitalOutputSelection.SelectionType getType() {
                return type;
            }
        };
    }

    private static ExpressionOutputSelection createOutputSelection(final ExpressionOutputSelection.SelectionType type) {
        return new ExpressionOutputSelection() {
            @Override
            public ExpressionOutputSelection.SelectionType getType() {
                return type;
            }
        };
    }

    /**
     * Builds a payload-free config that reports only the given type.
     */
    private static SetNodeConfig createConfigType(final SetNodeConfig.ConfigType configType) {
        return new SetNodeConfig() {
            @Override
            public SetNodeConfig.ConfigType getConfigType() {
                return configType;
            }
        };
    }

    /**
     * ioModel and valueFactory must be assigned before getActualConfig runs, because the analog
     * and IO builders read both. The real node passed in is only read here; it is not attached as
     * the real program node.
     */
    public SetNodeImpl(SetNode real, SetNodeValidationStrategyProvider provider, SimpleValueFactory valueFactory, IOModel ioModel) {
        this.configFactory = new SetNodeConfigFactoryImpl(provider);
        this.valueFactory = valueFactory;
        this.ioModel = ioModel;
        this.defaultConfig = getActualConfig(real);
    }

    @Override
    public SetNode createRealNode(RealNodeFactory realNodeFactory) {
        // Attaches a freshly created real node. Any config stored before creation is then replayed
        // onto it, so settings made through the API before the node existed are not lost; with no
        // stored config the new node keeps whatever values the factory gave it.
        setRealProgramNode(realNodeFactory.create(this));
        SetNode realNode = getRealProgramNode();
        if (this.config != null) {
            applyConfig(this.config, realNode);
        }
        return realNode;
    }

    @Override
    void doVisit(int index, int depth, ProgramNodeVisitor visitor) {
        visitor.visit(this, index, depth);
    }

    public SetNodeConfigFactory getConfigFactory() {
        return this.configFactory;
    }

    /**
     * The domain check runs before the assignment, so an invalid config throws and leaves both the
     * stored config and the real node unchanged. A null argument keeps the previous config but
     * still re-applies it to the real node when one exists.
     */
    @CompoundProgramChange
    @IgnoreProgramChanges(NonUIThreadOnly = true)
    private com.ur.urcap.api.domain.program.nodes.builtin.SetNode doSetConfig(SetNodeConfig setNodeConfig) throws InvalidDomainException {
        if (setNodeConfig != null) {
            verifyAnalogDomain(setNodeConfig);
            this.config = setNodeConfig;
        }
        SetNode realNode = getRealProgramNode();
        if (realNode != null) {
            applyConfig(this.config, realNode);
        }
        return this;
    }

    @Override
    @ThrowIfNonCompoundProgramChanges
    public synchronized com.ur.urcap.api.domain.program.nodes.builtin.SetNode setConfig(SetNodeConfig newSetNodeConfig) throws InvalidDomainException {
        return doSetConfig(newSetNodeConfig);
    }

    @Override
    public synchronized SetNodeConfig getConfig() {
        SetNode realNode = getRealProgramNode();
        if (realNode != null) {
            this.config = getActualConfig(realNode);
        } else if (this.config == null) {
            this.config = this.defaultConfig;
        }
        return this.config;
    }

    /**
     * Rejects a config whose unit does not match the chosen output's mode. For example, a current
     * config naming an output whose isVoltage() is true throws. Configs with no output selected,
     * and all non-analog types, pass unchecked.
     */
    private void verifyAnalogDomain(SetNodeConfig setNodeConfig) throws InvalidDomainException {
        if (isAnalogOutputCurrentAndHasOutput(setNodeConfig)) {
            AnalogIO aio = ((AnalogOutput) ((AnalogOutputCurrentSetNodeConfig) setNodeConfig).getOutputSelection()).getOutput();
            if (aio.isVoltage()) {
                throw new InvalidDomainException("Analog output is configured to voltage. Trying to set a current.");
            }
        }
        if (isAnalogOutputVoltageAndHasOutput(setNodeConfig)) {
            AnalogIO aio = ((AnalogOutput) ((AnalogOutputVoltageSetNodeConfig) setNodeConfig).getOutputSelection()).getOutput();
            if (aio.isCurrent()) {
                throw new InvalidDomainException("Analog output is configured to electric current. Trying to set voltage.");
            }
        }
    }

    private boolean isAnalogOutputCurrentAndHasOutput(SetNodeConfig setNodeConfig) {
        // The type comparison comes first, and && short-circuits, so the cast is only reached when
        // the config really is a current config.
        return setNodeConfig.getConfigType().equals(SetNodeConfig.ConfigType.ANALOG_OUTPUT_CURRENT) && ((AnalogOutputCurrentSetNodeConfig) setNodeConfig).getOutputSelection().getType() == AnalogOutputSelection.SelectionType.ANALOG_OUTPUT;
    }

    private boolean isAnalogOutputVoltageAndHasOutput(SetNodeConfig setNodeConfig) {
        // Same guard as above, for the voltage config type.
        return setNodeConfig.getConfigType().equals(SetNodeConfig.ConfigType.ANALOG_OUTPUT_VOLTAGE) && ((AnalogOutputVoltageSetNodeConfig) setNodeConfig).getOutputSelection().getType() == AnalogOutputSelection.SelectionType.ANALOG_OUTPUT;
    }

    /**
     * Maps the real node's type onto a config. There is no float-register node type; an analog
     * action whose pin is a register comes back as a float-register config from
     * buildAnalogOutputConfig. Unknown types fall back to NO_TYPE_CONFIG.
     */
    private SetNodeConfig getActualConfig(SetNode setNode) {
        switch (setNode.getType()) {
            case UNDEFINED:
                return NO_TYPE_CONFIG;
            case NO_ACTION:
                return NO_ACTION_CONFIG;
            case DIGITAL_OUTPUT_ACTION:
                return buildDigitalOutputConfig(setNode);
            case ANALOG_OUTPUT_ACTION:
                return buildAnalogOutputConfig(setNode);
            case EXPRESSION_OUTPUT_ACTION:
                return buildExpressionOutputConfig(setNode);
            case INCREMENT_VARIABLE:
                return INCREMENT_VARIABLE_CONFIG;
            default:
                return NO_TYPE_CONFIG;
        }
    }

    private SetNodeConfig buildExpressionOutputConfig(SetNode setNode) {
        // A null pin, or any non-register pin, is looked up among the installation outputs.
        // Register pins are wrapped according to their boolean, float or integer kind. A register
        // of any other subclass leaves io null.
        Pin<?> expressionOutputPin = setNode.getDigitalExpressionOutput();
        IO io = null;
        if (expressionOutputPin == null || !(expressionOutputPin instanceof AbstractRegister)) {
            io = getIO(expressionOutputPin);
        } else if (expressionOutputPin instanceof GeneralPurposeBooleanRegister) {
            io = new BooleanRegisterImpl((Register) expressionOutputPin);
        } else if (expressionOutputPin instanceof GeneralPurposeFloatRegister) {
            io = new FloatRegisterImpl((Register) expressionOutputPin);
        } else if (expressionOutputPin instanceof GeneralPurposeIntRegister) {
            io = new IntegerRegisterImpl((Register) expressionOutputPin);
        }
        PinReference expressionOutputPinReference = setNode.getDigitalExpressionPinReference();
        ExpressionOutputSelection expressionOutputSelection = createOutputSelection(expressionOutputPinReference, io);
        return new OutputExpressionSetNodeConfigImpl(expressionOutputSelection, new ExpressionImpl(setNode.getExpression()));
    }

    private ExpressionOutputSelection createOutputSelection(PinReference pinReference, IO io) {
        // There are three outcomes. A reference with resolved IO gives an ExpressionOutputImpl. A
        // reference without IO becomes an unresolved selection, so the reference survives. No
        // reference gives NO_OUTPUT_SELECTION, even when io was found.
        return (pinReference == null || io == null) ? pinReference != null ? new UnresolvedOutputExpressionImpl(pinReference) : NO_OUTPUT_SELECTION : new ExpressionOutputImpl(io);
    }

    private SetNodeConfig buildDigitalOutputConfig(SetNode setNode) {
        IO io;
        Pin<?> digitalOutputPin = setNode.getDigitalOutput();
        if (digitalOutputPin == null || !(digitalOutputPin instanceof AbstractRegister)) {
            io = getIO(digitalOutputPin);
            // A Modbus output found by pin is dropped unless it is digital, leaving io null. The
            // selection then falls back to unresolved or none.
            if ((io instanceof ModbusIO) && !io.getType().equals(IO.IOType.DIGITAL)) {
                io = null;
            }
        } else {
            // Every register pin on a digital action is wrapped as a boolean register.
            io = new BooleanRegisterImpl((Register) digitalOutputPin);
        }
        PinReference pinReference = setNode.getDigitalPinReference();
        DigitalOutputSelection selection = createDigitalOutputSelection(pinReference, io);
        // The numeric digital value becomes a boolean: 1 gives true, 0 gives false.
        return new DigitalOutputSetNodeConfigImpl(selection, setNode.getDigitalValue() != 0);
    }

    private DigitalOutputSelection createDigitalOutputSelection(PinReference pinReference, IO io) {
        // Same three-way choice as the expression selection: resolved, unresolved with the
        // reference kept, or NO_DIGITAL_OUTPUT.
        return (pinReference == null || io == null) ? pinReference != null ? new UnresolvedDigitalOutputImpl(pinReference) : NO_DIGITAL_OUTPUT : new DigitalOutputImpl(io);
    }

    private SetNodeConfig buildAnalogOutputConfig(SetNode setNode) {
        Pin<?> realOutputPin = setNode.getAnalogOutput();
        // A register pin short-circuits to a float-register config holding the raw analog value,
        // without any unit.
        if (realOutputPin != null && (realOutputPin instanceof AbstractRegister)) {
            FloatRegisterImpl io = new FloatRegisterImpl((Register) realOutputPin);
            FloatRegisterOutputImpl floatRegisterOutput = new FloatRegisterOutputImpl(io);
            return new FloatRegisterSetNodeConfigImpl(floatRegisterOutput, setNode.getAnalogValue());
        }
        AnalogIO cio = (AnalogIO) getIO(realOutputPin);
        // Voltage is chosen only when the domain is not current and an output was found. For
        // example, domain 1 with value 5 gives 5 V. Domain 0 with value 12, or any domain with no
        // matching output, gives a current config of 12 mA.
        if (!isElectricCurrentDomain(setNode) && cio != null) {
            return new AnalogOutputVoltageSetNodeConfigImpl(new AnalogOutputImpl(cio), this.valueFactory.createVoltage(setNode.getAnalogValue(), Voltage.Unit.V));
        }
        return new AnalogOutputCurrentSetNodeConfigImpl(createAnalogOutputSelection(cio), this.valueFactory.createCurrent(setNode.getAnalogValue(), Current.Unit.mA));
    }

    private AnalogOutputSelection createAnalogOutputSelection(AnalogIO io) {
        // A missing output becomes the NO_ANALOG_OUTPUT placeholder instead of null.
        return io != null ? new AnalogOutputImpl(io) : NO_ANALOG_OUTPUT;
    }

    // Finds the installation output whose pin matches the given pin, or null if none does.
    private IO getIO(final Pin<?> pin) {
        // Linear scan over the installation's output IOs, comparing raw pins through IOImpl. The
        // first match wins. A null pin finds nothing, since equals(null) is false under the Object
        // contract.
        Iterator<IO> iterator = this.ioModel.getIOs(IOFilterFactory.outputFilter()).iterator();
        while (iterator.hasNext()) {
            IO io = iterator.next();
            if (((IOImpl) io).getIOPin().equals(pin)) {
                return io;
            }
        }
        return null;
    }

    private boolean isElectricCurrentDomain(SetNode setNode) {
        // Compares the real node's domain code against ELECTRIC_CURRENT_DOMAIN (0).
        return setNode.getAnalogOutputDomain() == ELECTRIC_CURRENT_DOMAIN;
    }

    /**
     * Dispatches on the config type. Each cast assumes the config implements the interface that
     * matches its reported type. A type without a case throws IllegalArgumentException.
     */
    private void applyConfig(SetNodeConfig setNodeConfig, SetNode realSetNode) {
        if (setNodeConfig == null) {
            return;
        }
        switch (setNodeConfig.getConfigType()) {
            case NO_TYPE:
                realSetNode.setType(SetNode.Type.UNDEFINED);
                break;
            case NO_ACTION:
                realSetNode.setType(SetNode.Type.NO_ACTION);
                break;
            case DIGITAL_OUTPUT:
                applyDigitalOutputConfig((DigitalOutputSetNodeConfig) setNodeConfig, realSetNode);
                break;
            case ANALOG_OUTPUT_CURRENT:
                applyAnalogOutputCurrentConfig((AnalogOutputCurrentSetNodeConfig) setNodeConfig, realSetNode);
                break;
            case ANALOG_OUTPUT_VOLTAGE:
                applyAnalogOutputVoltageConfig((AnalogOutputVoltageSetNodeConfig) setNodeConfig, realSetNode);
                break;
            case FLOAT_REGISTER_OUTPUT:
                applyFloatRegisterConfig((FloatRegisterOutputSetNodeConfig) setNodeConfig, realSetNode);
                break;
            case EXPRESSION_OUTPUT:
                applyOutputExpressionConfig((ExpressionOutputSetNodeConfig) setNodeConfig, realSetNode);
                break;
            // Increment variable carries no settings to copy; only the type is set.
            case INCREMENT_VARIABLE:
                realSetNode.setType(SetNode.Type.INCREMENT_VARIABLE);
                break;
            default:
                throw new IllegalArgumentException(new StringBuilder("Unsupported configuration type: ").append(setNodeConfig.getConfigType()).toString());
        }
    }

    private void applyDigitalOutputConfig(DigitalOutputSetNodeConfig digitalOutputSetNodeConfig, SetNode realSetNode) {
        // The value and the action type are written together first; the output or its reference
        // follows.
        realSetNode.setDigitalValueAndType(digitalOutputSetNodeConfig.getValueToSet() ? OUTPUT_ACTION_HIGHTRUE : OUTPUT_ACTION_LOWFALSE);
        setDigitalOutPutOnNode(digitalOutputSetNodeConfig.getOutputSelection(), realSetNode);
    }

    private void setDigitalOutPutOnNode(DigitalOutputSelection outputSelection, SetNode realSetNode) {
        // A resolved selection writes the real pin. An unresolved one keeps its pin reference only
        // when it is this package's UnresolvedDigitalOutputImpl; other unresolved implementations
        // leave the node's output untouched. Anything else clears the output.
        if (outputSelection.getType() == DigitalOutputSelection.SelectionType.DIGITAL_OUTPUT) {
            Pin<?> digitalOutput = ((IOImpl) ((DigitalOutput) outputSelection).getOutput()).getIOPin();
            realSetNode.setDigitalOutput(digitalOutput);
        } else if (outputSelection.getType() == DigitalOutputSelection.SelectionType.UNRESOLVED_DIGITAL_OUTPUT) {
            if (outputSelection instanceof UnresolvedDigitalOutputImpl) {
                PinReference ref = ((UnresolvedDigitalOutputImpl) outputSelection).getPinReference();
                realSetNode.setDigitalPinReference(ref);
            }
        } else {
            realSetNode.setDigitalOutput(null);
        }
    }

    private void applyAnalogOutputCurrentConfig(AnalogOutputCurrentSetNodeConfig analogOutputCurrentSetNodeConfig, SetNode realSetNode) {
        // The pin is null when no analog output is selected, which clears the node's output. The
        // current is written in mA to match how buildAnalogOutputConfig reads it back.
        Pin<?> realOutputPin = getAnalogOutputPin(analogOutputCurrentSetNodeConfig.getOutputSelection());
        realSetNode.setAnalogOutput(realOutputPin);
        realSetNode.setAnalogValueAndType(analogOutputCurrentSetNodeConfig.getCurrent().getAs(Current.Unit.mA));
    }

    private void applyAnalogOutputVoltageConfig(AnalogOutputVoltageSetNodeConfig analogOutputVoltageSetNodeConfig, SetNode realSetNode) {
        // Mirrors the current path, but the value is written in volts, the unit
        // buildAnalogOutputConfig uses for the voltage case.
        Pin<?> realOutput = getAnalogOutputPin(analogOutputVoltageSetNodeConfig.getOutputSelection());
        realSetNode.setAnalogOutput(realOutput);
        realSetNode.setAnalogValueAndType(analogOutputVoltageSetNodeConfig.getVoltage().getAs(Voltage.Unit.V));
    }

    private Pin<?> getAnalogOutputPin(AnalogOutputSelection analogOutputSelection) {
        // Unwraps the pin through AnalogIOImpl only when the selection holds an output; otherwise
        // it returns null.
        return analogOutputSelection.getType() == AnalogOutputSelection.SelectionType.ANALOG_OUTPUT ? ((AnalogIOImpl) ((AnalogOutput) analogOutputSelection).getOutput()).getIOPin() : null;
    }

    private void applyFloatRegisterConfig(FloatRegisterOutputSetNodeConfig floatRegisterOutputSetNodeConfig, SetNode realSetNode) {
        Pin<?> realOutput = getFloatRegisterPin(floatRegisterOutputSetNodeConfig.getOutputSelection());
        // Unlike the current and voltage paths, which set the type together with the value last,
        // this sets the analog action type first, then the register pin and the raw value.
        realSetNode.setTypeAndResetOthers(SetNode.Type.ANALOG_OUTPUT_ACTION);
        realSetNode.setAnalogOutput(realOutput);
        realSetNode.setAnalogValue(floatRegisterOutputSetNodeConfig.getValueToSet());
    }

    private Pin<?> getFloatRegisterPin(FloatRegisterOutputSelection floatRegisterSelection) {
        // Returns the register's pin only for a selection of type FLOAT_REGISTER_OUTPUT, otherwise
        // null.
        return floatRegisterSelection.getType() == FloatRegisterOutputSelection.SelectionType.FLOAT_REGISTER_OUTPUT ? ((IOImpl) ((FloatRegisterOutput) floatRegisterSelection).getOutput()).getIOPin() : null;
    }

    private void applyOutputExpressionConfig(ExpressionOutputSetNodeConfig outputExpressionSetNodeConfig, SetNode realSetNode) {
        // The expression is stored as its branch node, so the cast requires configs built with
        // ExpressionImpl.
        realSetNode.setExpressionAndType(((ExpressionImpl) outputExpressionSetNodeConfig.getExpression()).getExpressionBranchNode());
        setExpressionOutputOnNode(outputExpressionSetNodeConfig.getOutputSelection(), realSetNode);
    }

    private void setExpressionOutputOnNode(ExpressionOutputSelection outputSelection, SetNode realSetNode) {
        // Follows the same rules as setDigitalOutPutOnNode, but writes the expression's output or
        // pin reference. Unresolved selections of a foreign implementation change nothing, and a
        // missing output is cleared.
        if (outputSelection.getType() == ExpressionOutputSelection.SelectionType.OUTPUT) {
            Pin<?> digitalOutput = ((IOImpl) ((ExpressionOutput) outputSelection).getOutput()).getIOPin();
            realSetNode.setDigitalExpressionOutput(digitalOutput);
        } else if (outputSelection.getType() == ExpressionOutputSelection.SelectionType.UNRESOLVED_OUTPUT) {
            if (outputSelection instanceof UnresolvedOutputExpressionImpl) {
                PinReference ref = ((UnresolvedOutputExpressionImpl) outputSelection).getPinReference();
                realSetNode.setDigitalExpressionPinReference(ref);
            }
        } else {
            realSetNode.setDigitalExpressionOutput(null);
        }
    }
}
