// Stand-in for Play services' DynamiteModule (play-services-basement, an AAR): the version policy types and the two version queries.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
	private DynamiteModule() {
	}

	/** A version policy: picks the local (-1) or the remote (1) module, or none (0). */
	public interface VersionPolicy {
		SelectionResult OooO00o(Context context, String str, IVersions versionSource) throws LoadingException;

		/** Where the versions come from: OooO00o the remote one, OooO0O0 the local one. */
		interface IVersions {
			int OooO00o(Context context, String str, boolean z) throws LoadingException;

			int OooO0O0(Context context, String str);
		}

		/** The policy's answer: the local version, the remote version and the selection. */
		class SelectionResult {
			public int OooO00o = 0;
			public int OooO0O0 = 0;
			public int OooO0OO = 0;
		}
	}

	public static class LoadingException extends Exception {
		public LoadingException(String message) {
			super(message);
		}

		public LoadingException(String message, Throwable cause) {
			super(message, cause);
		}
	}

	/**
	 * The remote version of a module. Remote modules are served by the Play services app, which
	 * is not part of this build: none is available, so the version is 0.
	 */
	public static int OooO0o(Context context, String str, boolean z) throws LoadingException {
		return 0;
	}

	/** The local version of a module: the MODULE_VERSION of its bundled descriptor class, 0 if none. */
	public static int OooO00o(Context context, String str) {
		try {
			ClassLoader loader = context.getApplicationContext().getClassLoader();
			Class<?> descriptor = loader.loadClass("com.google.android.gms.dynamite.descriptors." + str + ".ModuleDescriptor");
			Object id = descriptor.getDeclaredField("MODULE_ID").get(null);
			if (!str.equals(id)) {
				return 0;
			}
			return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
		} catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
			return 0;
		}
	}
}
