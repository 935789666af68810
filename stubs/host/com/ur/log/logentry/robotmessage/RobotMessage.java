// Stands in for the host program: an entry of the robot's log
package com.ur.log.logentry.robotmessage;

import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.view.constants.comm.RobotMessageType;
import com.ur.view.constants.errorcodes.MessageSource;
import com.ur.view.constants.errorcodes.ReportLevel;

public class RobotMessage {

	/**
	 * Registered through EventNotificationService.register(owner, Subscriber.class, subscriber).
	 */
	public interface Subscriber {
		void robotMessage(RobotMessage message);
	}

	public MessageSource source;
	public RobotMessageType type;
	public ReportLevel warningLevel;
	public String message;

	public void notifyAllSubscribers() {
		EventNotificationService.notify(Subscriber.class, new NotificationStrategy<Subscriber>() {
			@Override
			public void notify(Subscriber subscriber) {
				subscriber.robotMessage(RobotMessage.this);
			}
		});
	}
}
