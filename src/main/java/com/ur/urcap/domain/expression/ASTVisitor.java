/*
 * Walks a parsed URScript expression tree and records substitutions that replace character ranges
 * of the expression text with view nodes, collected in the shared Substitutions given to the
 * constructor. Positions come from each node's column, shifted back by the "var_1 = " prefix and
 * then by one to give the start offset. Identifiers become entity nodes only through a matching
 * ExpressionPart and EntityConverter, while function names, logical operators and boolean literals
 * become plain token nodes.
 */
package com.ur.urcap.domain.expression;

import com.ur.lang.EqualsUtil;
import com.ur.lang.StringUtils;
import com.ur.polyscope.urscript.Bool;
import com.ur.polyscope.urscript.CodeLink;
import com.ur.polyscope.urscript.Expression;
import com.ur.polyscope.urscript.FunCall;
import com.ur.polyscope.urscript.Identifier;
import com.ur.polyscope.urscript.Visitor;
import com.ur.polyscope.viewfacade.NamedEntity;
import com.ur.view.domain.program.expression.ExpressionNode;
import com.ur.view.domain.program.expression.ExpressionTokenNode;

import gui.program.services.ProgramReferenceService;

class ASTVisitor extends Visitor {
    private final Substitutions subs;
    private final ExpressionParts parts;
    private final EntityConverter entityConverter;

    public ASTVisitor(Substitutions subs, ExpressionParts parts, ProgramReferenceService programReferenceService) {
        this.subs = subs;
        this.parts = parts;
        entityConverter = new EntityConverter(programReferenceService);
    }

    public void visit(Identifier n) {
        String identifier = n.getIdentifier();
        int startAt = getAdjustedColumn(n);
        // The part lookup and the substitution both use this start; e.g. column 12 gives startAt
        // 4, so "foo" maps to range 3 to 6.
        ExpressionPart expressionPart = parts.getExpressionPart(startAt - 1, identifier);
        // If there is no part, no entity or no converted node, the identifier is left without a
        // substitution.
        if (expressionPart != null) {
            NamedEntity namedEntity = expressionPart.getNamedEntity();
            if (namedEntity != null) {
                ExpressionNode expressionNode = entityConverter.convert(namedEntity);
                if (expressionNode != null) {
                    subs.add(new Substitution(expressionNode, startAt - 1, startAt - 1 + identifier.length()));
                }
            }
        }
    }

    // Columns are shifted by the assignment prefix the expression is parsed with
    private static int getAdjustedColumn(CodeLink n) {
        // E.g. a reported column of 9 becomes 1, which callers lower to offset 0.
        return n.getColumn().intValue() - "var_1 = ".length();
    }

    public void visit(FunCall n) {
        convertToToken(
                n.getIdentifier(),
                getAdjustedColumn(n) - 1,
                n.getIdentifier().length());
    }

    public void visit(Expression n) {
        // Only these four logical operators become tokens; any other operator adds nothing.
        if (EqualsUtil.equalsOneOf(n.getOperator(), Expression.Operator.AND, Expression.Operator.OR, Expression.Operator.XOR, Expression.Operator.NOT)) {
            String operatorStr = n.getOperator().toString();
            int adjustedColumn = getAdjustedColumn(n);
            convertToToken(
                    operatorStr,
                    adjustedColumn - 1,
                    operatorStr.length());
        }
    }

    public void visit(Bool n) {
        // Capitalises the first letter, so a value printing as true becomes the token True, with
        // the same length.
        String boolString = StringUtils.firstCharacterToUpper(n.getBool().toString());
        int adjustedColumn = getAdjustedColumn(n);
        convertToToken(
                boolString,
                adjustedColumn - 1,
                boolString.length());
    }

    /**
     * The range end is start plus length, e.g. start 3 and length 3 give 3 to 6.
     */
    private void convertToToken(String tokenString, int start, int length) {
        subs.add(new Substitution(
                new ExpressionTokenNode(tokenString),
                start,
                start + length));
    }
}
