package sample.urcap;

import com.ur.urcap.api.domain.userinteraction.RobotPositionCallback;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

import java.util.Hashtable;
import java.util.function.Consumer;

import org.osgi.framework.BundleContext;

/**
 * Asks the operator for a robot position and refuses the answer, as faulty URCap code does; the
 * tests run it as an OSGi service with the user interaction the framework hands out.
 */
public class SamplePositionRequest implements Consumer<UserInteraction> {

	static void register(BundleContext context) {
		Hashtable<String, Object> properties = new Hashtable<String, Object>();
		properties.put("sample.action", "position");
		context.registerService(Consumer.class, new SamplePositionRequest(), properties);
	}

	@Override
	public void accept(UserInteraction userInteraction) {
		userInteraction.getUserDefinedRobotPosition(new RobotPositionCallback() {
			@Override
			public void onOk(Pose pose, JointPositions q) {
				throw new IllegalStateException("sample refuses " + pose);
			}

			@Override
			public void onCancel() {
			}
		});
	}
}
