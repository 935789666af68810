/*
 * Adapts the public URCap ScriptWriter interface onto an internal view-level script writer, which
 * holds the generated script text. Most methods pass their arguments straight through to that
 * writer. Because nothing is buffered here, script lines appear in the order the calls are made.
 * API Variable objects are turned into their script names by casting to AbstractVariable. Child
 * program nodes are emitted through a separate ChildrenScriptWriter.
 */
package com.ur.urcap.script;

import com.ur.monitor.model.Pose6d;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.variable.Variable;
import com.ur.urcap.domain.variable.AbstractVariable;
import com.ur.view.scripting.ChildrenScriptWriter;

import gui.program.NotNull;

import javax.vecmath.Vector3d;

public class URScriptWriter implements ScriptWriter {
	
	/**
	 * Receives every script-producing call except writeChildren, and its accumulated text is what
	 * generateScript and toString return.
	 */
	private final com.ur.view.scripting.ScriptWriter writer;
	/**
	 * Used only by writeChildren.
	 */
	private final ChildrenScriptWriter childrenWriter;
	
	public URScriptWriter(com.ur.view.scripting.ScriptWriter writer) {
		// When no children writer is given, this constructor falls back to
		// ChildrenScriptWriter.NULL.
		this(writer, ChildrenScriptWriter.NULL);
	}

	public URScriptWriter(com.ur.view.scripting.ScriptWriter writer, ChildrenScriptWriter childrenWriter) {
		this.writer = writer;
		this.childrenWriter = childrenWriter;
	}

	@Override
	public void writeChildren() {
		childrenWriter.writeChildren();
	}

	@Override
	public void returnMethod() {
		writer.returnMethod();
	}

	@Override
	public void assign(String variableName, String expression) {
		writer.assign(variableName, expression);
	}

	@Override
	public void assign(@NotNull Variable variable, @NotNull String expression) {
		// Variables handed out through the API are written as global assignments under their script name
		writer.globalVariable(((AbstractVariable) variable).getScriptName(), expression);
	}

	@Override
	public void incrementVariable(@NotNull Variable variable) {
		// Because of the cast, a Variable implementation that is not an AbstractVariable fails
		// with ClassCastException here and in the other Variable overloads.
		writer.incrementVariable(((AbstractVariable) variable).getScriptName());
	}

	@Override
	public void globalVariable(String variableName, String assignment) {
		writer.globalVariable(variableName, assignment);
	}

	@Override
	public void end() {
		writer.end();
	}

	@Override
	public void ifCondition(String expression) {
		writer.ifCondition(expression);
	}

	@Override
	public void ifNotCondition(String expression) {
		writer.ifNotCondition(expression);
	}

	@Override
	public void elseIfCondition(String expression) {
		writer.elseIfCondition(expression);
	}

	@Override
	public void elseCondition() {
		writer.elseCondition();
	}

	@Override
	public void whileTrue() {
		writer.whileTrue();
	}

	@Override
	public void whileNot(String expression) {
		writer.whileNot(expression);
	}

	@Override
	public void whileCondition(String expression) {
		writer.whileCondition(expression);
	}

	@Override
	public void defineFunction(String name) {
		writer.defineFunction(name);
	}

	@Override
	public void defineThread(String threadName) {
		writer.defineThread(threadName);
	}

	@Override
	public void runThread(String threadHandle, String threadName) {
		writer.runThread(threadHandle, threadName);
	}
	
	@Override
	public void appendLine(String text) {
		writer.appendLine(text);
	}
	
	@Override
	public String getResolvedVariableName(@NotNull Variable variable) {
		// Returns the same name that assign and incrementVariable write, so callers can build
		// expressions that refer to the variable.
		return ((AbstractVariable) variable).getScriptName();
	}
	
	@Override
	public void appendRaw(String script) {
		writer.appendRaw(script);
	}	

	@Override
	public void sync() {
		writer.sync();
	}

	@Override
	public void set_payload(double payloadMass) {
		writer.set_payload(payloadMass);
	}

	@Override
	public void set_payload(double payloadMass, double centerOfGravityX, double centerOfGravityY,
	        double centerOfGravityZ) {
		// The three centre-of-gravity coordinates are packed into one vector for the wrapped
		// writer.
		writer.set_payload(payloadMass, new Vector3d(centerOfGravityX, centerOfGravityY, centerOfGravityZ));
	}

	@Override
	public void set_tcp(double x, double y, double z, double rx, double ry, double rz) {
		// Position x, y, z and rotation rx, ry, rz are packed into one pose in that order.
		writer.set_tcp(new Pose6d(x, y, z, rx, ry, rz));
	}

	@Override
	public void sleep(double seconds) {
		writer.sleep(seconds);
	}

	@Override
	public String generateScript() {
		return writer.generateScript();
	}
	
	@Override
	public String toString(){
		// Renders the full script, so logging or concatenating this writer yields the script text.
		return writer.generateScript();
	}
}
