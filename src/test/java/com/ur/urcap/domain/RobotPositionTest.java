/*
 * Checks the robot-position request of the user-interaction API end to end. A callback is
 * registered, the host's "Robot position" dialog is answered as an operator would answer it, and
 * what reaches the callback is inspected. A queue carries each callback answer to the test thread,
 * which waits for it with a timeout. A second test opens the same dialog through a service the
 * sample URCap registers, whose callback throws, and checks that the host reports the failure in a
 * dialog naming that URCap.
 */
package com.ur.urcap.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.userinteraction.RobotPositionCallback;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.test.Dialogs;
import com.ur.urcap.test.HostFixture;

import gui.main.URGUI;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;

class RobotPositionTest {

	/**
	 * Twelve operator entries: the first six are the pose in metres and radians and the last six
	 * are the joint positions in radians, as the assertions below read them back. So 3.1416 rad
	 * comes out as 180 degrees, -1.5708 as -90 degrees, 7 rad as one whole revolution and -1 rad
	 * as revolution -1.
	 */
	private static final String[] POSITION = {"0.1", "-0.2", "0.3", "0", "3.1416", "0", "0", "-1.5708", "7", "0", "0", "-1"};

	/**
	 * Shared by both tests and set once in boot, after the host has started.
	 */
	private static URCapAPI api;
	private static UserInteraction userInteraction;

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
		api = (URCapAPI) URGUI.getBuilder().get(URCapAPI.class);
		userInteraction = api.getUserInteraction();
	}

	@Test
	void theOperatorsPositionGoesToTheCallbackAndCancelToItsCancel() throws Exception {
		// onOk adds the pose before the joint positions, so the two polls below take them in that
		// order; a cancel adds one string instead.
		final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();
		RobotPositionCallback callback = new RobotPositionCallback() {
			@Override
			public void onOk(Pose pose, JointPositions q) {
				answers.add(pose);
				answers.add(q);
			}

			@Override
			public void onCancel() {
				answers.add("cancel");
			}
		};
		userInteraction.getUserDefinedRobotPosition(callback);
		Dialogs.answer(Dialogs.waitFor("Robot position"), "OK", POSITION);
		// poll returns null if nothing arrives within ten seconds, so a callback that never runs
		// fails the test here instead of hanging it.
		Pose pose = (Pose) answers.poll(10, TimeUnit.SECONDS);
		assertTrue(pose.epsilonEquals(api.getValueFactoryProvider().getPoseFactory()
				.createPose(100, -200, 300, 0, 180, 0, Length.Unit.MM, Angle.Unit.DEG), 1e-4));
		JointPosition[] q = ((JointPositions) answers.poll(10, TimeUnit.SECONDS)).getAllJointPositions();
		assertEquals(-90, q[1].getPosition(Angle.Unit.DEG), 1e-3);
		assertEquals(1, q[2].getRevolutions());
		assertEquals(-1, q[5].getRevolutions());

		// The same callback object is reused, and Cancel must reach onCancel, not onOk.
		userInteraction.getUserDefinedRobotPosition(callback);
		Dialogs.answer(Dialogs.waitFor("Robot position"), "Cancel");
		assertEquals("cancel", answers.poll(10, TimeUnit.SECONDS));
	}

	@SuppressWarnings("unchecked")
	@Test
	void aFailingCallbackIsShownAsAnExceptionOfItsURCap() throws Exception {
		// The sample URCap exposes a Consumer service tagged sample.action=position; when handed
		// the host's UserInteraction, it opens the same dialog with a callback of its own.
		BundleContext context = URGUI.getBundleContext();
		((Consumer<UserInteraction>) context.getService(context.getServiceReferences(Consumer.class, "(sample.action=position)")
				.iterator().next())).accept(userInteraction);
		Dialogs.answer(Dialogs.waitFor("Robot position"), "OK", POSITION);
		// The host reports the callback's IllegalStateException in a dialog found by its text,
		// which carries the pose just entered, formatted as p[...].
		JDialog dialog = Dialogs.waitFor("java.lang.IllegalStateException: sample refuses p[0.1,-0.2,0.3,0.0,3.1416,0.0]");
		assertFalse(Dialogs.find(dialog, JLabel.class, "Sample URCap").isEmpty(), "the dialog names the URCap");
		dialog.dispose();
	}
}
