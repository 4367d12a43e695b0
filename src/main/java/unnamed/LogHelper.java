/*
 * Wraps android.util.Log so that every tag passes through formatTag, which prepends a fixed
 * prefix, before logging at info, error, verbose or warning level.
 */
package unnamed;

import android.util.Log;

public class LogHelper {
	public static final String TAG_PREFIX = "SecurityComp10200300: ";

	public static String formatTag(String tag) {
		return TAG_PREFIX + tag;
	}

	public static void debug(String tag, String message) {
		// Debug logging is disabled
	}

	public static void logInfo(String tag, String message) {
		Log.i(formatTag(tag), message);
	}

	public static void logError(String tag, String message) {
		Log.e(formatTag(tag), message);
	}

	/**
	 * Passing the throwable lets Log append its stack trace after the message.
	 */
	public static void logError(String tag, String message, Throwable throwable) {
		Log.e(formatTag(tag), message, throwable);
	}

	public static void logVerbose(String tag, String message) {
		Log.v(formatTag(tag), message);
	}

	public static void logWarning(String tag, String message) {
		Log.w(formatTag(tag), message);
	}
}
