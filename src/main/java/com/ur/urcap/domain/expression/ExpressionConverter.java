/*
 * Turns a parse result into an Expression. Empty text yields an empty expression. Otherwise, the
 * JSON syntax tree is read with Jackson into a Urscript tree. A visitor walks that tree and
 * records substitutions, which are then applied to a branch node built from the expression text. A
 * missing tree or unreadable JSON both raise InvalidExpressionException.
 */
package com.ur.urcap.domain.expression;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ur.lang.StringUtils;
import com.ur.polyscope.urscript.Urscript;
import com.ur.polyscope.urscript.Visitor;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.value.expression.InvalidExpressionException;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import gui.program.services.ProgramReferenceService;

import java.io.IOException;

public class ExpressionConverter {
	private final ProgramReferenceService programReferenceService;
	private final ParseResult parseResult;
	private final ExpressionParts parts;

	public ExpressionConverter(ProgramReferenceService programReferenceService, ParseResult parseResult, ExpressionParts parts) {
		this.programReferenceService = programReferenceService;
		this.parseResult = parseResult;
		this.parts = parts;
	}

	public Expression convertToExpression() throws InvalidExpressionException {
		// This check runs before the tree check, so empty or null text is accepted even when no
		// syntax tree was produced.
		if (StringUtils.isNullOrEmpty(parseResult.getExpression())) {
			return new ExpressionImpl("");
		}
		Substitutions subs = new Substitutions();

		if (parseResult.getExpressionAST() != null) {
			try {
				ObjectMapper mapper = new ObjectMapper();
				Urscript urscriptAST = mapper.readValue(parseResult.getExpressionAST(), Urscript.class);
				Visitor visitor = getVisitor(subs);
				// The visitor is the only thing that fills subs, so traversal must finish before
				// performSubstitutions runs below.
				urscriptAST.traverse(visitor);
			} catch (IOException e) {
				// Only the message of the Jackson error is kept, not the exception itself.
				throw new InvalidExpressionException(e.getMessage());
			}

			ExpressionBranchNode expressionNode = new ExpressionBranchNode(parseResult.getExpression());

			// The substitutions change the node built from the raw expression text before it is
			// wrapped.
			subs.performSubstitutions(expressionNode);

			return new ExpressionImpl(expressionNode);
		} else {
			throw new InvalidExpressionException("Could not generate abstract syntax tree");
		}
	}

	private Visitor getVisitor(Substitutions subs) {
		return new ASTVisitor(subs, parts, programReferenceService);
	}

}
