/*
 * Tests expression building against a booted host: one test mixes literal text with a feature, a
 * waypoint, an IO and a variable and checks the rendered text, and the other checks an empty
 * expression and the rejection of text that does not parse. The host is booted once for the class,
 * and both tests share the API taken from the builder.
 */
package com.ur.urcap.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.value.expression.ExpressionBuilder;
import com.ur.urcap.api.domain.value.expression.InvalidExpressionException;
import com.ur.urcap.domain.program.RealNodeFactory;
import com.ur.urcap.domain.program.WaypointNodeImpl;
import com.ur.urcap.test.HostFixture;

import gui.main.URGUI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExpressionTest {

	private static URCapAPI api;

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
		// One API instance serves both tests, because boot runs once per class.
		api = (URCapAPI) URGUI.getBuilder().get(URCapAPI.class);
	}

	@Test
	void anExpressionIsBuiltFromTextVariablesFeaturesWaypointsAndIOs() throws Exception {
		IO input = io("digital_in[1]");
		WaypointNode waypoint = api.getProgramModel().getProgramNodeFactory().createWaypointNode("approach");
		// The program makes the waypoint's node when the waypoint is inserted
		WaypointNodeImpl inserted = (WaypointNodeImpl) waypoint;
		// The cast relies on the factory returning a WaypointNodeImpl; the real node must exist
		// before its name is read below.
		inserted.createNode((RealNodeFactory) URGUI.getBuilder().get(RealNodeFactory.class));

		Expression expression = api.getValueFactoryProvider().createExpressionBuilder()
				.append("pose_dist(").appendFeature(api.getFeatureModel().getBaseFeature()).append(", ").appendWaypoint(waypoint)
				.append(") < 0.1 and ").appendIO(input).append(" or ")
				.appendVariable(api.getVariableModel().getVariableFactory().createGlobalVariable("count")).append(" > 2 and not True").build();

		// The expected text uses whatever name the real node carries, so the test does not depend
		// on how the host names new waypoints.
		String waypointName = inserted.getRealProgramNode().getName();
		assertEquals("pose_dist(Base, " + waypointName + ") < 0.1 and digital_in[1] or count > 2 and not True", expression.toString());
		// The waypoint is a part of the expression, not its name's text
		inserted.getRealProgramNode().setName("retreat");
		// After a rename made past build(), toString shows the new name, so the expression renders
		// the waypoint at each call.
		assertEquals("pose_dist(Base, retreat) < 0.1 and digital_in[1] or count > 2 and not True", expression.toString());
	}

	@Test
	void textThatIsNoExpressionIsRefusedAsTheUserWroteIt() throws Exception {
		// An empty builder builds without error and renders as empty text.
		assertEquals("", api.getValueFactoryProvider().createExpressionBuilder().build().toString());
		ExpressionBuilder builder = api.getValueFactoryProvider().createExpressionBuilder().append("(").appendIO(io("digital_in[1]")).append(" +");
		// Passing build as a method reference lets assertThrows run it and catch the exception;
		// the message repeats the appended text with the IO rendered by its name.
		InvalidExpressionException refused = assertThrows(InvalidExpressionException.class, builder::build);
		assertEquals("Invalid expression: (digital_in[1] +", refused.getMessage());
	}

	private static IO io(String name) {
		for (IO each : api.getIOModel().getIOs()) {
			if (each.getName().equals(name)) {
				return each;
			}
		}
		// Fails the test with the IO name when the booted host has no such IO.
		throw new AssertionError("No IO " + name);
	}
}
