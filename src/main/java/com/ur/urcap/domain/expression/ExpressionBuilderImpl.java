/*
 * Collects an expression as an ordered list of parts and turns it into an Expression on build.
 * Each append adds an ExpressionPart holding the text sent to the controller, the referenced
 * object (null for plain text) and the name as given. The typed appends cast the API interface to
 * its implementation class to reach that object, so other implementations fail with
 * ClassCastException. build parses the accumulated parts, then passes the parse result and the
 * same parts to the converter. Nothing clears the parts, so a second build includes every earlier
 * append.
 */
package com.ur.urcap.domain.expression;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.value.expression.ExpressionBuilder;
import com.ur.urcap.api.domain.value.expression.InvalidExpressionException;
import com.ur.urcap.api.domain.variable.Variable;
import com.ur.urcap.domain.program.WaypointNodeImpl;
import com.ur.urcap.domain.variable.GlobalVariableImpl;
import com.ur.urcap.installation.feature.FeatureImpl;
import com.ur.urcap.installation.io.IOImpl;

import gui.program.NotNull;
import gui.program.services.ProgramReferenceService;

import javax.inject.Inject;

import org.apache.commons.lang.StringEscapeUtils;

public class ExpressionBuilderImpl implements ExpressionBuilder {
	private final ExpressionAnalyzer expressionAnalyzer;
	private final ProgramReferenceService programReferenceService;
	private final ExpressionParts parts = new ExpressionParts();

	@Inject
	public ExpressionBuilderImpl(ExpressionAnalyzer expressionAnalyzer, ProgramReferenceService programReferenceService) {
		this.expressionAnalyzer = expressionAnalyzer;
		this.programReferenceService = programReferenceService;
	}

	@Override
	public ExpressionBuilder append(final @NotNull String s) {
		// Plain text references no object, and the same string serves as both the controller text
		// and the given name.
		parts.add(new ExpressionPart(s, null, s));
		return this;
	}

	@Override
	public ExpressionBuilder appendVariable(final @NotNull Variable variable) {
		com.ur.view.variables.core.Variable realVariable = ((GlobalVariableImpl) variable).getRealVariable();
		String variableName = ((GlobalVariableImpl) variable).getName();
		// Only the controller text is made safe, while the unmodified name is kept as the part's
		// third value.
		String variableNameControllerSafe = getControllerSafeName(variableName);
		parts.add(new ExpressionPart(variableNameControllerSafe, realVariable, variableName));
		return this;
	}

	@Override
	public ExpressionBuilder appendFeature(final @NotNull Feature feature) {
		String featureName = feature.getName();
		String featureNameControllerSafe = getControllerSafeName(featureName);
		parts.add(new ExpressionPart(featureNameControllerSafe, ((FeatureImpl) feature).getFeature(), featureName));
		return this;
	}

	@Override
	public ExpressionBuilder appendWaypoint(final @NotNull WaypointNode waypointNode) {
		String waypointName = ((WaypointNodeImpl) waypointNode).getRealProgramNode().getName();
		String waypointNameControllerSafe = getControllerSafeName(waypointName);
		parts.add(new ExpressionPart(waypointNameControllerSafe, ((WaypointNodeImpl) waypointNode).getRealProgramNode(), waypointName));
		return this;
	}

	@Override
	public ExpressionBuilder appendIO(final @NotNull IO io) {
		String ioName = io.getName();
		// IO names also lose their square brackets, so a name like "x[0]" becomes "x0" in the
		// controller text while the part keeps "x[0]".
		String ioNameControllerSafe = getControllerSafeName(ioName).replace("[","").replace("]","");
		parts.add(new ExpressionPart(ioNameControllerSafe, ((IOImpl) io).getIOPin(), ioName));
		return this;
	}

	// Java-escapes the name, then strips the escaping backslashes
	private String getControllerSafeName(String name) {
		// For example, a tab becomes backslash-t and then a plain "t", a double quote comes back
		// unchanged, and a non-ASCII letter such as "é" becomes "u00E9".
		return StringEscapeUtils.escapeJava(name).replace("\\", "");
	}

	@Override
	public Expression build() throws InvalidExpressionException {
		// The parts list is shared by the parser and the converter, which passes it on to its AST
		// visitor.
		ParseResult parsedExpression = new ExpressionParser(expressionAnalyzer, parts).parseExpression();
		return new ExpressionConverter(programReferenceService, parsedExpression, parts).convertToExpression();
	}

}
