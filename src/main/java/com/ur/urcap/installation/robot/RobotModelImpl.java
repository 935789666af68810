/*
 * Reports the robot's type and serial number for the URCap API, asking the injected provider for a
 * fresh RobotIdentification on every call and translating the internal robot type enum into the
 * API's RobotType.
 */
package com.ur.urcap.installation.robot;

import com.ur.monitor.model.RobotIdentification;
import com.ur.urcap.api.domain.robot.RobotModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class RobotModelImpl implements RobotModel {
  private Provider<RobotIdentification> provider;

  @Inject
  public RobotModelImpl(Provider<RobotIdentification> provider) {
    this.provider = provider;
  }

  @Override
  public RobotType getRobotType() {
    // The API type is looked up by constant name, so valueOf throws if the API enum has no
    // constant matching the internal name.
    com.ur.view.constants.dev.RobotType robotType = provider.get().robotType();
    // An undefined internal type is reported as UNKNOWN; other types map by name
    return RobotType.valueOf(robotType == com.ur.view.constants.dev.RobotType.UNDEFINED ? RobotType.UNKNOWN.name() : robotType.name());
  }

  @Override
  public String getSerialNumber() {
    return provider.get().serialAsString();
  }

}
