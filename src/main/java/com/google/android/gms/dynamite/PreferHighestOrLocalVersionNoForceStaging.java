/*
 * Makes the same selection as PreferHighestOrLocalVersion, except that the flag of the second
 * query depends on the first answer; OooO0OO still ends up 0, -1 or 1.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class PreferHighestOrLocalVersionNoForceStaging implements DynamiteModule.VersionPolicy {
	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult OooO00o(Context context, String str, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
		DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
		// This query must run first, because its answer picks the flag for the second one.
		selectionResult.OooO00o = versionSource.OooO0O0(context, str);
		// The flag passed depends on OooO00o: false when it is non-zero, true when it is zero.
		if (selectionResult.OooO00o != 0) {
			selectionResult.OooO0O0 = versionSource.OooO00o(context, str, false);
		} else {
			selectionResult.OooO0O0 = versionSource.OooO00o(context, str, true);
		}
		int i = selectionResult.OooO00o;
		int i2 = 0;
		// Only two zero versions give 0; OooO00o 0 with OooO0O0 3 falls through with i2 at 0 and
		// selects 1.
		if (i == 0) {
			if (selectionResult.OooO0O0 == 0) {
				selectionResult.OooO0OO = 0;
				return selectionResult;
			}
		} else {
			i2 = i;
		}
		// Ties favour -1. For example, 4 and 4 give -1, and 4 and 6 give 1.
		int selection = i2 >= selectionResult.OooO0O0 ? -1 : 1;
		selectionResult.OooO0OO = selection;
		return selectionResult;
	}
}
