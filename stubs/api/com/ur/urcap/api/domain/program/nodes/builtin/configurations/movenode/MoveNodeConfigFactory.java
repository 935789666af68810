// Stands in for the plug-in API: makes move configurations
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Speed;

public interface MoveNodeConfigFactory {
	MoveNodeConfig getDefaultMoveConfig();

	MoveJMotionParameters createMoveJMotionParameters(AngularSpeed jointSpeed, ErrorHandler<AngularSpeed> jointSpeedErrorHandler, AngularAcceleration jointAcceleration, ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler);

	MoveLMotionParameters createMoveLMotionParameters(Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler);

	MovePMotionParameters createMovePMotionParameters(Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler, Blend blend, ErrorHandler<Blend> blendErrorHandler);

	MoveJMoveNodeConfig createMoveJConfig();

	MoveJMoveNodeConfig createMoveJConfig(MoveJMotionParameters moveJMotionParameters);

	MoveLMoveNodeConfig createMoveLConfig();

	MoveLMoveNodeConfig createMoveLConfig(MoveLMotionParameters moveLMotionParameters, Feature feature);

	MovePMoveNodeConfig createMovePConfig();

	MovePMoveNodeConfig createMovePConfig(MovePMotionParameters movePMotionParameters, Feature feature);
}
