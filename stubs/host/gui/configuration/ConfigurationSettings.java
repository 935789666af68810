// Stands in for the host program: the robot's configuration settings
package gui.configuration;

public class ConfigurationSettings {
}
