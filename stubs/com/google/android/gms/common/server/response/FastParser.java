// Stand-in for Play services' FastParser (play-services-base, an AAR): the value readers its adapters call, reading one JSON value each.
package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public class FastParser {
	private final StringBuilder token = new StringBuilder();
	private boolean tokenQuoted;

	public static class ParseException extends Exception {
		public ParseException(String message) {
			super(message);
		}

		public ParseException(Throwable cause) {
			super(cause);
		}
	}

	/**
	 * Reads the next scalar: a quoted string (escapes resolved) or a bare word up to the next
	 * delimiter, which is left unread. A bare null gives null.
	 */
	private String readToken(BufferedReader reader) throws ParseException, IOException {
		token.setLength(0);
		tokenQuoted = false;
		int c;
		do {
			reader.mark(1);
			c = reader.read();
		} while (c != -1 && Character.isWhitespace(c));
		if (c == -1) {
			throw new ParseException("Unexpected end of input");
		}
		if (c == '"') {
			tokenQuoted = true;
			while ((c = reader.read()) != '"') {
				if (c == -1) {
					throw new ParseException("Unterminated string");
				}
				if (c == '\\') {
					c = reader.read();
					switch (c) {
						case 'n': c = '\n'; break;
						case 't': c = '\t'; break;
						case 'r': c = '\r'; break;
						case 'b': c = '\b'; break;
						case 'f': c = '\f'; break;
						case 'u':
							char[] hex = new char[4];
							if (reader.read(hex) != 4) {
								throw new ParseException("Bad unicode escape");
							}
							c = Integer.parseInt(new String(hex), 16);
							break;
						case -1: throw new ParseException("Unterminated string");
						default: break;
					}
				}
				token.append((char) c);
			}
			return token.toString();
		}
		while (c != -1 && c != ',' && c != '}' && c != ']' && !Character.isWhitespace(c)) {
			token.append((char) c);
			reader.mark(1);
			c = reader.read();
		}
		if (c != -1) {
			reader.reset();
		}
		String word = token.toString();
		return "null".equals(word) ? null : word;
	}

	private static String number(FastParser parser, BufferedReader reader) throws ParseException, IOException {
		String word = parser.readToken(reader);
		if (word != null && word.isEmpty()) {
			throw new ParseException("Expected a number");
		}
		return word;
	}

	public static Integer readInteger(FastParser parser, BufferedReader reader) throws ParseException, IOException {
		String word = number(parser, reader);
		try {
			return word == null ? null : Integer.valueOf(word);
		} catch (NumberFormatException e) {
			throw new ParseException(e);
		}
	}

	public static Long readLong(FastParser parser, BufferedReader reader) throws ParseException, IOException {
		String word = number(parser, reader);
		try {
			return word == null ? null : Long.valueOf(word);
		} catch (NumberFormatException e) {
			throw new ParseException(e);
		}
	}

	public static Float readFloat(FastParser parser, BufferedReader reader) throws ParseException, IOException {
		String word = number(parser, reader);
		try {
			return word == null ? null : Float.valueOf(word);
		} catch (NumberFormatException e) {
			throw new ParseException(e);
		}
	}

	public static Double readDouble(FastParser parser, BufferedReader reader) throws ParseException, IOException {
		String word = number(parser, reader);
		try {
			return word == null ? null : Double.valueOf(word);
		} catch (NumberFormatException e) {
			throw new ParseException(e);
		}
	}

	public static BigInteger readBigInteger(FastParser parser, BufferedReader reader) throws ParseException, IOException {
		String word = number(parser, reader);
		try {
			return word == null ? null : new BigInteger(word);
		} catch (NumberFormatException e) {
			throw new ParseException(e);
		}
	}

	public static BigDecimal readBigDecimal(FastParser parser, BufferedReader reader) throws ParseException, IOException {
		String word = number(parser, reader);
		try {
			return word == null ? null : new BigDecimal(word);
		} catch (NumberFormatException e) {
			throw new ParseException(e);
		}
	}

	public static String readString(FastParser parser, BufferedReader reader) throws ParseException, IOException {
		return parser.readToken(reader);
	}

	/** A boolean; with quoted set, the value may also come as a quoted "true" or "false". */
	public static Boolean readBoolean(FastParser parser, BufferedReader reader, boolean quoted) throws ParseException, IOException {
		String word = parser.readToken(reader);
		if (parser.tokenQuoted && !quoted) {
			throw new ParseException("Unexpected quoted boolean " + word);
		}
		if ("true".equals(word)) {
			return Boolean.TRUE;
		}
		if ("false".equals(word)) {
			return Boolean.FALSE;
		}
		throw new ParseException("Unexpected boolean value " + word);
	}
}
