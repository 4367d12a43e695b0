/*
 * A ValueReader that reads a BigDecimal through FastParser; ParseException and IOException from
 * the parser reach the caller unchanged.
 */
package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

import unnamed.Nullable2;

/**
 * Adapter forwarding to FastParser.readBigDecimal; the result may be null.
 */
public final class BigDecimalValueReader implements ValueReader {
	@Nullable2
	@Override
	public final Object OooO00o(FastParser parser, BufferedReader reader) throws FastParser.ParseException, IOException {
		return FastParser.readBigDecimal(parser, reader);
	}
}
