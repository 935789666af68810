// Stands in for the host program: finds the components of the robot installation
package gui.installation;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class RobotInstallationLookupService {

	private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();

	/**
	 * The installation's component of that type; made with its defaults the first time.
	 */
	public synchronized <T> T getComponent(Class<T> type) {
		Object component = components.get(type);
		if (component == null) {
			try {
				component = type.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("No installation component " + type.getName(), e);
			}
			components.put(type, component);
		}
		return type.cast(component);
	}
}
