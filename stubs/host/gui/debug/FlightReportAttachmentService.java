// Stands in for the host program: adds attachments (e.g. the exception) to error reports
package gui.debug;

import com.ur.log.logentry.robotmessage.RobotMessage;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class FlightReportAttachmentService {

	private final Map<RobotMessage, Throwable> attachments = new IdentityHashMap<RobotMessage, Throwable>();

	public void enrichReport(RobotMessage robotMessage, Throwable throwable) {
		attachments.put(robotMessage, throwable);
	}
}
