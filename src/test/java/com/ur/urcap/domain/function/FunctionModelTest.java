/*
 * Drives the function model from two sides. The sample URCap adds and removes script functions
 * through a BiFunction service that takes the API and a text command, while the test calls the
 * same model directly as the host. The tests check what the model returns to each side and that
 * each function is tied to its provider, so neither side can remove the other's functions. They
 * also check which function and argument names are refused.
 */
package com.ur.urcap.domain.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.function.Function;
import com.ur.urcap.api.domain.function.FunctionException;
import com.ur.urcap.api.domain.function.FunctionModel;
import com.ur.urcap.api.domain.util.Filter;
import com.ur.urcap.test.HostFixture;

import gui.main.URGUI;

import java.util.Arrays;
import java.util.function.BiFunction;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Script functions added by the sample URCap's own classes, and by the host (this test), which is
 * not that URCap.
 */
class FunctionModelTest {

	private static URCapAPI api;
	private static FunctionModel model;
	/**
	 * This is the sample URCap's command service, found by its sample=functions property. Commands
	 * are space-separated words such as "add FM_move pose speed", and the type of the result
	 * depends on the command.
	 */
	private static BiFunction<URCapAPI, String, Object> sample;

	@BeforeAll
	@SuppressWarnings("unchecked")
	static void findTheSample() throws Exception {
		HostFixture.boot();
		api = (URCapAPI) URGUI.getBuilder().get(URCapAPI.class);
		model = api.getFunctionModel();
		BundleContext context = URGUI.getBundleContext();
		ServiceReference<BiFunction> reference = context.getServiceReferences(BiFunction.class, "(sample=functions)").iterator().next();
		sample = context.getService(reference);
	}

	@Test
	void aURCapAddsGetsListsAndRemovesItsFunctions() {
		// The add command returns the new Function, with the remaining words as its argument
		// names.
		Function added = (Function) sample.apply(api, "add FM_move pose speed");
		assertEquals(Arrays.asList("pose", "speed"), added.getArguments());
		// The host records the sample's bundle as the provider, even though the lookup goes
		// through the host's model.
		assertEquals("sample.urcap", model.getFunction("FM_move").getProvidingURCapInfo().getSymbolicName());
		assertEquals(1, model.getFunctions(new Filter<Function>() {
			@Override
			public boolean accept(Function function) {
				return function.getName().startsWith("FM_");
			}
		}).size());
		// A null filter yields an empty list, not every function.
		assertTrue(model.getFunctions(null).isEmpty());
		// The name is taken
		assertNull(sample.apply(api, "add FM_move"));

		// The remove command returns a Boolean, which is compared here with true.
		assertEquals(true, sample.apply(api, "remove FM_move"));
		assertNull(model.getFunction("FM_move"));
	}

	@Test
	void removingAnotherURCapsFunctionIsRefused() throws Exception {
		sample.apply(api, "add FM_theirs");
		// The host's model cannot remove a function that the sample added, and the function stays
		// registered.
		assertEquals(false, model.removeFunction(model.getFunction("FM_theirs")));
		assertNotNull(model.getFunction("FM_theirs"));
		model.addFunction("FM_host");
		// The reverse is refused too: the sample cannot remove the host's function, although the
		// host itself can.
		assertEquals(false, sample.apply(api, "remove FM_host"));
		assertEquals(true, model.removeFunction(model.getFunction("FM_host")));
		assertEquals(true, sample.apply(api, "remove FM_theirs"));
	}

	@Test
	void functionAndArgumentNamesFollowTheRules() throws Exception {
		// This 25-character name is accepted, and the same name with one more character is refused
		// below. Likewise the last argument name has 15 characters, while 16 are refused below.
		String longest = "f234567890123456789012345";
		assertNotNull(model.addFunction(longest, "a", "b", "c", "d", "a23456789012345"));
		model.removeFunction(model.getFunction(longest));
		// Refused names: null, empty, a leading digit or underscore, a hyphen, 26 characters, and
		// the words def, while and True.
		for (final String name : new String[] { null, "", "1fn", "_fn", "fn-1", longest + "6", "def", "while", "True" }) {
			assertThrows(FunctionException.class, () -> model.addFunction(name), name);
		}
		// Refused argument lists: a null array, six names (five were accepted above), a name
		// starting with a digit, a null name and a 16-character name.
		for (final String[] arguments : new String[][] { null, { "a", "b", "c", "d", "e", "f" }, { "1a" }, { null },
				{ "a234567890123456" } }) {
			assertThrows(FunctionException.class, () -> model.addFunction("FM_args", arguments));
		}
		// None of the refused calls left a function behind.
		assertNull(model.getFunction("FM_args"));
	}
}
