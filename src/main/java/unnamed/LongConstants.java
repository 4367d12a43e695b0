/*
 * Holds a singleton instance and fixed facts about the signed 64-bit long: its width in bits and
 * bytes and its largest and smallest values.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class LongConstants {

	@NotNull
	public static final LongConstants INSTANCE = new LongConstants();
	public static final int SIZE_BITS = 64;
	public static final int SIZE_BYTES = 8;
	public static final long MAX_LONG_VALUE = 0x7fffffffffffffffL;
	/**
	 * Only the sign bit is set, which is the two's-complement minimum.
	 */
	public static final long MIN_LONG_VALUE = 0x8000000000000000L;

	// Empty holders that only carry the version annotation.
	@SinceKotlin(version = "1.3")
	public static void optInExperimental() {
	}

	@SinceKotlin(version = "1.3")
	public static void optOutExperimental() {
	}
}
