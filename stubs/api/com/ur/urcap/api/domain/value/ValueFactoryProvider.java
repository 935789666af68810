// Stands in for the plug-in API: hands out value factories
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.expression.ExpressionBuilder;
import com.ur.urcap.api.domain.value.jointposition.JointPositionFactory;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

public interface ValueFactoryProvider {
	SimpleValueFactory getSimpleValueFactory();

	BlendFactory getBlendFactory();

	PoseFactory getPoseFactory();

	JointPositionFactory getJointPositionFactory();

	ExpressionBuilder createExpressionBuilder();
}
