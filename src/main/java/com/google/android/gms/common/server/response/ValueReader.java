/*
 * The common shape of the per-type readers, so a parser can hold a reader object and call OooO00o
 * without knowing the value type.
 */
package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

import unnamed.Nullable2;

/**
 * Reads one value from the reader; the result may be null.
 */
public interface ValueReader {
	@Nullable2
	Object OooO00o(FastParser parser, BufferedReader reader) throws FastParser.ParseException, IOException;
}
