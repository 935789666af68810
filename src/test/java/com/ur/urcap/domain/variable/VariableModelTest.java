/*
 * Checks the variable model a URCap gets from the host's API: listing and filtering variables,
 * creating global variables, storing them in a data model and keeping them in a program node. One
 * host boot and one model instance serve every test, and the setup registers a program variable
 * VM_count and an installation variable VM_inst through the naming service. Several tests depend
 * on those names being taken, because the factory changes the name of a new variable to avoid a
 * clash. The program test drives the host through text commands and reads the node's variable back
 * after a save and load.
 */
package com.ur.urcap.domain.variable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.domain.services.NamingService;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.util.Filter;
import com.ur.urcap.api.domain.variable.GlobalVariable;
import com.ur.urcap.api.domain.variable.ValuePersistedVariable;
import com.ur.urcap.api.domain.variable.Variable;
import com.ur.urcap.api.domain.variable.VariableException;
import com.ur.urcap.api.domain.variable.VariableFactory;
import com.ur.urcap.api.domain.variable.VariableModel;
import com.ur.urcap.manager.DataModelAdapter;
import com.ur.urcap.test.HostFixture;
import com.ur.view.polyscope.module.urcaps.DataModelXMLConversionStrategy;
import com.ur.view.polyscope.module.urcaps.DataModelXMLConversionStrategyImpl;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.core.ProgramVariable;

import gui.main.URGUI;
import gui.polyscope.DashBoard;
import gui.program.ContributableProgramNode;
import gui.program.ProgramRootNode;
import gui.program.TypedOptionsSection;

import java.io.File;
import java.util.Collection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The installation's and program's variables as a URCap sees them through the variable model.
 */
class VariableModelTest {

	/**
	 * Fetched once in the setup and shared by all tests.
	 */
	private static VariableModel model;

	@BeforeAll
	static void defineVariables() throws Exception {
		HostFixture.boot();
		model = ((URCapAPI) URGUI.getBuilder().get(URCapAPI.class)).getVariableModel();
		NamingService names = (NamingService) URGUI.getBuilder().get(NamingService.class);
		names.registerNamedEntity(new ProgramVariable("VM_count"));
		names.registerNamedEntity(new InstallationVariableReference("VM_inst"));
	}

	@Test
	void listsTheVariablesByType() {
		Variable count = named(model.getAll(), "VM_count");
		// A program variable shows as GLOBAL, and its script name equals its name.
		assertEquals(Variable.Type.GLOBAL, count.getType());
		assertEquals("VM_count", count.getScriptName());
		assertTrue(named(model.getAll(), "VM_inst") instanceof ValuePersistedVariable);
		// The filter keeps only VALUE_PERSISTED variables, so VM_inst is included and VM_count is
		// left out.
		Collection<Variable> persisted = model.get(new Filter<Variable>() {
			@Override
			public boolean accept(Variable variable) {
				return variable.getType() == Variable.Type.VALUE_PERSISTED;
			}
		});
		assertTrue(persisted.contains(named(model.getAll(), "VM_inst")));
		assertFalse(persisted.contains(count));
		// A null filter returns an empty collection rather than every variable.
		assertTrue(model.get(null).isEmpty());
	}

	@Test
	void createsGlobalVariablesWithUniqueNames() throws Exception {
		final GlobalVariable variable = model.getVariableFactory().createGlobalVariable("VM_count");
		assertEquals("VM_count", variable.getName());
		// The variable is not backed by a real variable yet, so asking for its script name throws.
		assertThrows(IllegalArgumentException.class, () -> variable.getScriptName());
		// The program creates it when a node takes it in use
		((GlobalVariableImpl) variable).createAndSetRealVariable();
		// VM_count is already registered in the setup, so the realized variable gets the suffix
		// _1.
		assertEquals("VM_count_1", variable.getName());
		assertEquals(Variable.Type.GLOBAL, variable.getType());
	}

	@Test
	void rejectsIllegalVariableNames() throws Exception {
		VariableFactory factory = model.getVariableFactory();
		// A 15-character name is accepted; the 16-character one in the list below is rejected.
		assertEquals("a23456789012345", factory.createGlobalVariable("a23456789012345").getName());
		// The rejected names are null, empty, starting with a digit, starting with an underscore,
		// containing a hyphen, and one character too long.
		for (String illegal : new String[] { null, "", "1count", "_count", "count-1", "a234567890123456" }) {
			assertThrows(VariableException.class, () -> factory.createGlobalVariable(illegal), illegal);
		}
	}

	@Test
	void storedVariablesAreReadBack() throws Exception {
		GlobalVariableImpl own = (GlobalVariableImpl) model.getVariableFactory().createGlobalVariable("VM_own");
		// Realized before storing, so it is written as an existing global variable.
		own.createAndSetRealVariable();
		TypedOptionsSection section = new TypedOptionsSection();
		// The adapter writes into the section, and the section's typed entries are then serialized
		// to XML.
		DataModel stored = new DataModelAdapter(section);
		stored.set("inst", named(model.getAll(), "VM_inst"));
		stored.set("own", own);
		PersistWriter writer = new PersistWriter("urcap");
		DataModelXMLConversionStrategyImpl.writeTypedData(section.getTypedIterator(), writer);

		DataModelXMLConversionStrategy strategy = (DataModelXMLConversionStrategy) URGUI.getBuilder().get(DataModelXMLConversionStrategy.class);
		// Read back through the host's own conversion strategy, which rebuilds the variables from
		// the XML.
		DataModel loaded = new DataModelAdapter(strategy.readData(new PersistReader(writer.toXml())).getOptions());
		// The null default is cast to Variable to pick the Variable overload of get.
		ValuePersistedVariable inst = (ValuePersistedVariable) loaded.get("inst", (Variable) null);
		assertEquals("VM_inst", inst.getName());
		// Resolvable because VM_inst is still registered with the naming service.
		assertTrue(inst.isResolvable());
		Variable readOwn = loaded.get("own", (Variable) null);
		assertEquals(Variable.Type.GLOBAL, readOwn.getType());
		assertEquals("VM_own", readOwn.getName());
	}

	@Test
	void aVariableANodeKeepsInItsModelIsAVariableOfTheProgram() throws Exception {
		// A fresh root makes the inserted sample node child 0, which keptByTheNode reads.
		DashBoard.setProgram(new ProgramRootNode());
		HostFixture.run("insert program node sample.urcap.SampleTree");
		Variable variable = keptByTheNode();
		assertEquals(variable, named(model.getAll(), variable.getName()));
		// The sample node's script assigns 7 to its variable at an indent of two spaces.
		String assignment = "  global " + variable.getName() + " = 7\n";
		assertTrue(HostFixture.run("print script").contains(assignment));
		File file = new File(HostFixture.ROOT, "variable.urp");
		HostFixture.run("save program " + file);
		HostFixture.run("load program " + file);
		// After the save and load, the node still holds a variable with the same name.
		assertEquals(variable.getName(), keptByTheNode().getName());
		assertTrue(HostFixture.run("print script").contains(assignment));
	}

	private static Variable keptByTheNode() {
		// Reads the object the first program child keeps under the key "var" in its program node
		// model.
		return (Variable) ((ContributableProgramNode) DashBoard.getProgram().getChildAt(0)).getContribution().getProgramNodeModel().getObject("var");
	}

	/**
	 * Finds by name with a linear scan; a missing name fails the test and prints the whole
	 * collection.
	 */
	private static Variable named(Collection<Variable> variables, String name) {
		for (Variable each : variables) {
			if (name.equals(each.getName())) {
				return each;
			}
		}
		throw new AssertionError("No variable " + name + " in " + variables);
	}
}
