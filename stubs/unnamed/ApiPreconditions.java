// Stand-in for Play services' Preconditions (play-services-basement, an AAR): argument, state, null and thread checks.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ApiPreconditions {
	private ApiPreconditions() {
	}

	public static <T> T checkNotNull(T value) {
		if (value == null) {
			throw new NullPointerException("null reference");
		}
		return value;
	}

	public static <T> T checkNotNull(T value, Object message) {
		if (value == null) {
			throw new NullPointerException(String.valueOf(message));
		}
		return value;
	}

	public static <T> T requireNonNull(T value) {
		return checkNotNull(value);
	}

	public static void checkArgument(boolean condition) {
		if (!condition) {
			throw new IllegalArgumentException();
		}
	}

	public static void checkArgument(boolean condition, Object message) {
		if (!condition) {
			throw new IllegalArgumentException(String.valueOf(message));
		}
	}

	public static void checkState(boolean condition) {
		if (!condition) {
			throw new IllegalStateException();
		}
	}

	public static void checkState(boolean condition, Object message) {
		if (!condition) {
			throw new IllegalStateException(String.valueOf(message));
		}
	}

	public static void checkState(boolean condition, String format, Object... args) {
		if (!condition) {
			throw new IllegalStateException(String.format(format, args));
		}
	}

	public static void checkMainThread(String message) {
		if (Looper.getMainLooper() != Looper.myLooper()) {
			throw new IllegalStateException(message);
		}
	}

	public static void checkHandlerThread(Handler handler) {
		Looper looper = Looper.myLooper();
		if (looper != handler.getLooper()) {
			String name = looper != null ? looper.getThread().getName() : "null current looper";
			throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + name + ".");
		}
	}
}
