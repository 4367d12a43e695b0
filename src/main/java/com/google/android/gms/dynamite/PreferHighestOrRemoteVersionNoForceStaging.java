/*
 * Combines the conditional flag of PreferHighestOrLocalVersionNoForceStaging with the tie rule of
 * PreferHighestOrRemoteVersion. The first version goes in OooO00o, the second in OooO0O0 and the
 * choice in OooO0OO.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class PreferHighestOrRemoteVersionNoForceStaging implements DynamiteModule.VersionPolicy {
	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult OooO00o(Context context, String str, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
		DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
		// This query runs first because its value decides the flag of the second query.
		selectionResult.OooO00o = versionSource.OooO0O0(context, str);
		if (selectionResult.OooO00o != 0) {
			// The flag is false when OooO00o is non-zero and true when it is zero, as in
			// PreferHighestOrLocalVersionNoForceStaging.
			selectionResult.OooO0O0 = versionSource.OooO00o(context, str, false);
		} else {
			selectionResult.OooO0O0 = versionSource.OooO00o(context, str, true);
		}
		int i = selectionResult.OooO00o;
		int i2 = 0;
		// Two zero versions return 0 early; a first version of 0 with a second of 9 leaves i2 at
		// 0, and since 9 < 0 fails, the result is 1.
		if (i == 0) {
			if (selectionResult.OooO0O0 == 0) {
				selectionResult.OooO0OO = 0;
				return selectionResult;
			}
		} else {
			i2 = i;
		}
		// Ties favour 1. For example, 4 and 4 give 1, and 6 and 4 give -1.
		int selection = selectionResult.OooO0O0 < i2 ? -1 : 1;
		selectionResult.OooO0OO = selection;
		return selectionResult;
	}
}
