/*
 * Builds the three kinds of loop node configuration. Always and expression configs are created
 * directly from the arguments. A counter config takes more steps: the requested count first goes
 * through a validated value built from the provider's loop-count validator. The naming service
 * then supplies a name unique among program variables, based on the localized Loop command name.
 * Finally a new global variable with that name is wrapped together with the validated count, so
 * each counter config call asks for a fresh variable.
 */
package com.ur.urcap.domain.program.configurations.loopnode;

import com.ur.domain.services.NamingService;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.AlwaysLoopNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.CounterLoopNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.ExpressionLoopNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.LoopNodeConfigFactory;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.variable.GlobalVariable;
import com.ur.urcap.domain.value.ValidatedValue;
import com.ur.urcap.domain.variable.VariableFactoryImpl;
import com.ur.view.variables.core.ProgramVariable;

import gui.program.NotNull;
import gui.program.validation.LoopNodeValidationStrategyProvider;
import gui.tools.LanguagePack;

/**
 * Factory for creating loop node configurations.
 */
public class LoopNodeConfigFactoryImpl implements LoopNodeConfigFactory {

    /**
     * Built once in the constructor from the provider's English loop-count validator and reused by
     * every counter config call.
     */
    private final ValidatedValue<Integer> countValidatedValue;
    private final NamingService namingService;

    private VariableFactoryImpl variableFactory;


    public LoopNodeConfigFactoryImpl(LoopNodeValidationStrategyProvider loopNodeValidationStrategyProvider, NamingService namingService, VariableFactoryImpl variableFactory) {
        this.countValidatedValue = new ValidatedValue<Integer>(loopNodeValidationStrategyProvider.getLoopCountValidatorEnglish());
        this.namingService = namingService;
        this.variableFactory = variableFactory;
    }

    @Override
    public AlwaysLoopNodeConfig createAlwaysConfig() {
        return new AlwaysLoopNodeConfigImpl();
    }

    @Override
    public CounterLoopNodeConfig createCounterConfig(final int count, final ErrorHandler<Integer> errorHandler) {
        // Runs before naming and variable creation, and the count stored in the config is the
        // value returned here rather than the raw argument.
        final Integer validCount = countValidatedValue.getValidValue(count, errorHandler);
        // Requested per call, keyed on the program variable class with the localized Loop command
        // name as the base, so repeated counter configs get distinct variable names.
        final String variableName = namingService.makeUniqueName(ProgramVariable.class, LanguagePack.getCommandNamesResource().Loop());
        final GlobalVariable variable = variableFactory.createGlobalVariableImpl(variableName);
        return new CounterLoopNodeConfigImpl(validCount, variable);
    }

    @Override
    public ExpressionLoopNodeConfig createExpressionConfig(@NotNull Expression expression, boolean evaluateContinously) {
        return new ExpressionLoopNodeConfigImpl(expression, evaluateContinously);
    }

}
