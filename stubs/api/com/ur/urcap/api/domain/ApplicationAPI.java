// Stands in for the plug-in API: the models of the installation
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.function.FunctionModel;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.variable.VariableModel;

public interface ApplicationAPI {
	FeatureModel getFeatureModel();

	IOModel getIOModel();

	VariableModel getVariableModel();

	FunctionModel getFunctionModel();

	ValueFactoryProvider getValueFactoryProvider();

	URCapInfo getURCapInfo(Class<?> contributionClass);
}
