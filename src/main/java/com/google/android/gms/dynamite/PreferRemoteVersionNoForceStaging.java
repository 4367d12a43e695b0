/*
 * Fills a new SelectionResult from a single OooO00o query on versionSource, passing false where
 * PreferRemote passes true. Unlike PreferRemote, it assigns OooO0OO on every path and never
 * returns -1.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class PreferRemoteVersionNoForceStaging implements DynamiteModule.VersionPolicy {
	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult OooO00o(Context context, String str, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
		DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
		// Only OooO00o(false) is queried, so OooO00o is never set. The selection is 1 when the
		// result is non-zero and 0 otherwise.
		selectionResult.OooO0O0 = versionSource.OooO00o(context, str, false);
		int i = 0;
		if (selectionResult.OooO0O0 != 0) {
			i = 1;
		}
		selectionResult.OooO0OO = i;
		return selectionResult;
	}
}
