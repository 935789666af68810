/*
 * Turns one assignment statement into a JSON syntax tree in two passes. First, tokenize scans the
 * text into numbers, names, quoted strings and symbols, always ending with an END token. Then
 * Parser walks that token list by recursive descent and builds Jackson ObjectNodes. Any lexical or
 * grammar problem is raised as the private SyntaxError, which getAbstractSyntaxTree turns into a
 * null result. Parser's only state is its position in the token list.
 */
package com.ur.urcap.domain.expression;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses an assignment statement "name = expression" of the script language and writes its syntax
 * tree as JSON: {"statements":[node]}. Every node has a "type", the 1-based "column" where it
 * starts in the statement and its "children"; an Identifier or FunCall has an "identifier", an
 * Expression an "operator" (its column is the operator's), a Bool a "bool", a Number or String
 * its "value", an Assignment the assigned "identifier".
 */
public class ExpressionAnalyzerImpl implements ExpressionAnalyzer {

	/**
	 * Two-character symbols come before their one-character prefixes and the first match wins, so
	 * "a<=b" yields the single token "<=" rather than "<" followed by "=".
	 */
	private static final String[] SYMBOLS = {"==", "!=", "<=", ">=", "<", ">", "=", "+", "-", "*", "/", "%", "(", ")", "[", "]", ","};

	@Override
	public String getAbstractSyntaxTree(String statement) {
		try {
			Parser parser = new Parser(tokenize(statement));
			ObjectNode root = JsonNodeFactory.instance.objectNode();
			// parseAssignment must consume every token up to END, so one statement gives exactly
			// one entry in "statements".
			root.putArray("statements").add(parser.parseAssignment());
			return root.toString();
		} catch (SyntaxError e) {
			return null;
		}
	}

	/**
	 * Columns are 1-based: each token gets start + 1. For "x = 1", x has column 1, "=" column 3, 1
	 * column 5, and END column 6.
	 */
	private static List<Token> tokenize(String text) throws SyntaxError {
		List<Token> tokens = new ArrayList<Token>();
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			int start = i;
			if (Character.isWhitespace(c)) {
				i++;
				continue;
			}
			// A number may start with a digit, or with a dot followed by a digit. So ".5" is a
			// number, but a lone "." falls through to the symbol search and fails there.
			if (Character.isDigit(c) || (c == '.' && i + 1 < text.length() && Character.isDigit(text.charAt(i + 1)))) {
				// Digits and dots are taken greedily, so "1.2.3" is scanned as one token and then
				// rejected by parseDouble.
				while (i < text.length() && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '.')) {
					i++;
				}
				// An exponent takes the letter, an optional sign and its digits, as in "2e-3". An
				// exponent with no digits, as in "2e", is rejected by parseDouble.
				if (i < text.length() && (text.charAt(i) == 'e' || text.charAt(i) == 'E')) {
					i++;
					if (i < text.length() && (text.charAt(i) == '+' || text.charAt(i) == '-')) {
						i++;
					}
					while (i < text.length() && Character.isDigit(text.charAt(i))) {
						i++;
					}
				}
				String number = text.substring(start, i);
				try {
					// parseDouble only validates the text. The token keeps the text as written, so
					// "1.50" stays "1.50" in the JSON.
					Double.parseDouble(number);
				} catch (NumberFormatException e) {
					throw new SyntaxError();
				}
				tokens.add(new Token(TokenType.NUMBER, number, start + 1));
			} else if (Character.isLetter(c) || c == '_') {
				// Keywords such as and, or, not, True and False are scanned as ordinary NAME
				// tokens; the parser tells them apart by their text.
				while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_')) {
					i++;
				}
				tokens.add(new Token(TokenType.NAME, text.substring(start, i), start + 1));
			} else if (c == '"' || c == '\'') {
				// A string ends at the next occurrence of the same quote, with no escapes. Its
				// token holds the contents without the quotes, and its column is the opening
				// quote's, so 'a"b' gives the text a"b. A string with no closing quote is an
				// error.
				int end = text.indexOf(c, i + 1);
				if (end < 0) {
					throw new SyntaxError();
				}
				tokens.add(new Token(TokenType.STRING, text.substring(i + 1, end), start + 1));
				i = end + 1;
			} else {
				String symbol = null;
				for (String each : SYMBOLS) {
					if (text.startsWith(each, i)) {
						symbol = each;
						break;
					}
				}
				// Any other character, for example "#" or a "!" not followed by "=", fails the
				// whole statement.
				if (symbol == null) {
					throw new SyntaxError();
				}
				tokens.add(new Token(TokenType.SYMBOL, symbol, start + 1));
				i += symbol.length();
			}
		}
		// END's column is one past the last character, so an error at the end of input still has a
		// position.
		tokens.add(new Token(TokenType.END, "", text.length() + 1));
		return tokens;
	}

	private enum TokenType {
		NUMBER, NAME, STRING, SYMBOL, END
	}

	private static class Token {
		final TokenType type;
		final String text;
		final int column;

		Token(TokenType type, String text, int column) {
			this.type = type;
			this.text = text;
			this.column = column;
		}

		/**
		 * Because the type is checked, a quoted string whose text is "and" or ")" never matches a
		 * keyword or symbol.
		 */
		boolean is(String symbolOrKeyword) {
			return (type == TokenType.SYMBOL || type == TokenType.NAME) && text.equals(symbolOrKeyword);
		}
	}

	private static class SyntaxError extends Exception {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Recursive descent, loosest binding first: or/xor, and, not, comparisons, + -, * / %, unary
	 * minus, subscripts, then literals, names, calls and brackets.
	 */
	private static class Parser {
		private final List<Token> tokens;
		private int position = 0;

		Parser(List<Token> tokens) {
			this.tokens = tokens;
		}

		ObjectNode parseAssignment() throws SyntaxError {
			Token name = next();
			// The "=" must be a separate token, so "x == 1" fails here, since "==" is scanned as
			// one symbol.
			if (name.type != TokenType.NAME || !next().is("=")) {
				throw new SyntaxError();
			}
			ObjectNode assignment = node("Assignment", name.column);
			assignment.put("identifier", name.text);
			children(assignment).add(parseOr());
			// Leftover tokens make the statement invalid, as in "x = 1 2".
			if (peek().type != TokenType.END) {
				throw new SyntaxError();
			}
			return assignment;
		}

		private ObjectNode parseOr() throws SyntaxError {
			ObjectNode left = parseAnd();
			// Left-associative: "a or b xor c" becomes XOR(OR(a, b), c).
			while (peek().is("or") || peek().is("xor")) {
				Token operator = next();
				left = operation(operator.text.equals("or") ? "OR" : "XOR", operator, left, parseAnd());
			}
			return left;
		}

		private ObjectNode parseAnd() throws SyntaxError {
			ObjectNode left = parseNot();
			while (peek().is("and")) {
				Token operator = next();
				left = operation("AND", operator, left, parseNot());
			}
			return left;
		}

		private ObjectNode parseNot() throws SyntaxError {
			if (peek().is("not")) {
				Token operator = next();
				// Recursion allows "not not a". Because not binds looser than comparisons, "not a
				// == b" becomes NOT(EQ(a, b)).
				return operation("NOT", operator, parseNot());
			}
			return parseComparison();
		}

		private ObjectNode parseComparison() throws SyntaxError {
			ObjectNode left = parseSum();
			// Comparisons chain to the left: "a < b < c" becomes LT(LT(a, b), c).
			while (true) {
				String operatorName = comparisonName(peek());
				if (operatorName == null) {
					return left;
				}
				Token operator = next();
				left = operation(operatorName, operator, left, parseSum());
			}
		}

		private static String comparisonName(Token token) {
			if (token.is("==")) return "EQ";
			if (token.is("!=")) return "NE";
			if (token.is("<")) return "LT";
			if (token.is("<=")) return "LE";
			if (token.is(">")) return "GT";
			if (token.is(">=")) return "GE";
			return null;
		}

		private ObjectNode parseSum() throws SyntaxError {
			ObjectNode left = parseProduct();
			while (peek().is("+") || peek().is("-")) {
				Token operator = next();
				left = operation(operator.text.equals("+") ? "ADD" : "SUB", operator, left, parseProduct());
			}
			return left;
		}

		private ObjectNode parseProduct() throws SyntaxError {
			ObjectNode left = parseUnary();
			while (peek().is("*") || peek().is("/") || peek().is("%")) {
				Token operator = next();
				String name = operator.text.equals("*") ? "MUL" : operator.text.equals("/") ? "DIV" : "MOD";
				left = operation(name, operator, left, parseUnary());
			}
			return left;
		}

		private ObjectNode parseUnary() throws SyntaxError {
			if (peek().is("-")) {
				Token operator = next();
				// Unary minus binds tighter than * but looser than subscripts. "-2*3" becomes
				// MUL(NEG(2), 3), and "-a[0]" becomes NEG(Subscript(a, 0)).
				return operation("NEG", operator, parseUnary());
			}
			if (peek().is("+")) {
				// Unary plus leaves no node: "+5" yields just Number 5.
				next();
				return parseUnary();
			}
			return parseSubscripts();
		}

		private ObjectNode parseSubscripts() throws SyntaxError {
			ObjectNode target = parsePrimary();
			// Subscripts chain: "a[1][2]" becomes Subscript(Subscript(a, 1), 2). Each subscript's
			// column is its bracket's, and the index may be any expression.
			while (peek().is("[")) {
				Token bracket = next();
				ObjectNode subscript = node("Subscript", bracket.column);
				children(subscript).add(target);
				children(subscript).add(parseOr());
				expect("]");
				target = subscript;
			}
			return target;
		}

		private ObjectNode parsePrimary() throws SyntaxError {
			Token token = next();
			switch (token.type) {
			case NUMBER:
				return value("Number", token);
			case STRING:
				return value("String", token);
			case NAME:
				// Only these exact spellings are booleans; "true" becomes an Identifier.
				if (token.text.equals("True") || token.text.equals("False")) {
					ObjectNode bool = node("Bool", token.column);
					bool.put("bool", token.text.equals("True"));
					return bool;
				}
				// Keywords cannot stand as operands, so "x = and" fails.
				if (token.text.equals("and") || token.text.equals("or") || token.text.equals("xor") || token.text.equals("not")) {
					throw new SyntaxError();
				}
				// A call is checked before a pose, so "p(1)" is a FunCall named p.
				if (peek().is("(")) {
					next();
					ObjectNode call = node("FunCall", token.column);
					call.put("identifier", token.text);
					parseList(children(call), ")");
					return call;
				}
				// Only the name p followed by "[" makes a Pose. "q[1]" is an Identifier that
				// parseSubscripts then wraps in a Subscript.
				if (token.text.equals("p") && peek().is("[")) {
					next();
					ObjectNode pose = node("Pose", token.column);
					parseList(children(pose), "]");
					return pose;
				}
				ObjectNode identifier = node("Identifier", token.column);
				identifier.put("identifier", token.text);
				return identifier;
			case SYMBOL:
				if (token.is("(")) {
					// Brackets add no node of their own; the inner expression keeps its own
					// column.
					ObjectNode inner = parseOr();
					expect(")");
					return inner;
				}
				if (token.is("[")) {
					ObjectNode list = node("List", token.column);
					parseList(children(list), "]");
					return list;
				}
				// A symbol that cannot start an operand, such as ")" or ",", is an error.
				throw new SyntaxError();
			default:
				throw new SyntaxError();
			}
		}

		/**
		 * Comma-separated expressions up to the closing symbol, which may follow at once.
		 */
		private void parseList(ArrayNode elements, String closing) throws SyntaxError {
			// Handles an empty list or call at once, as in "[]" or "f()". A trailing comma such as
			// "[1,]" fails, because parsePrimary then meets "]".
			if (peek().is(closing)) {
				next();
				return;
			}
			elements.add(parseOr());
			while (peek().is(",")) {
				next();
				elements.add(parseOr());
			}
			expect(closing);
		}

		/**
		 * NOT and NEG pass one operand and binary operators pass two, in source order. The node's
		 * column is the operator's.
		 */
		private ObjectNode operation(String operator, Token operatorToken, ObjectNode... operands) {
			ObjectNode expression = node("Expression", operatorToken.column);
			expression.put("operator", operator);
			ArrayNode children = children(expression);
			for (ObjectNode operand : operands) {
				children.add(operand);
			}
			return expression;
		}

		private ObjectNode value(String type, Token token) {
			ObjectNode value = node(type, token.column);
			// Number values are stored as JSON strings, so 3 comes out as "value":"3".
			value.put("value", token.text);
			return value;
		}

		private ObjectNode node(String type, int column) {
			ObjectNode node = JsonNodeFactory.instance.objectNode();
			node.put("type", type);
			node.put("column", column);
			// Every node gets a children array, even an empty one, which the cast in children
			// relies on.
			node.putArray("children");
			return node;
		}

		private static ArrayNode children(ObjectNode node) {
			return (ArrayNode) node.get("children");
		}

		private void expect(String symbol) throws SyntaxError {
			if (!next().is(symbol)) {
				throw new SyntaxError();
			}
		}

		/**
		 * peek cannot run past the list: END is always last, and next never moves beyond it.
		 */
		private Token peek() {
			return tokens.get(position);
		}

		/**
		 * Refusing to consume END makes any rule that needs one more token fail with SyntaxError
		 * at end of input.
		 */
		private Token next() throws SyntaxError {
			Token token = tokens.get(position);
			if (token.type == TokenType.END) {
				throw new SyntaxError();
			}
			position++;
			return token;
		}
	}
}
