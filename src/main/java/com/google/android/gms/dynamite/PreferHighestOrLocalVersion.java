/*
 * Chooses between two versions from an IVersions source. OooO0O0's answer goes into OooO00o, and
 * OooO00o's answer, queried with true, goes into OooO0O0. OooO0OO then records the choice as 0, -1
 * or 1.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class PreferHighestOrLocalVersion implements DynamiteModule.VersionPolicy {
	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult OooO00o(Context context, String str, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
		DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
		selectionResult.OooO00o = versionSource.OooO0O0(context, str);
		selectionResult.OooO0O0 = versionSource.OooO00o(context, str, true);
		int i = selectionResult.OooO00o;
		int i2 = 0;
		// When both versions are 0, the selection is 0. Otherwise the result is -1 if OooO00o is
		// at least OooO0O0 and 1 if not. For example, 3 and 5 give 1, and 5 and 5 give -1.
		if (i == 0) {
			if (selectionResult.OooO0O0 == 0) {
				selectionResult.OooO0OO = 0;
				return selectionResult;
			}
		} else {
			i2 = i;
		}
		// With OooO00o 0 and OooO0O0 7, i2 stays 0; 0 >= 7 fails, so the result is 1.
		int selection = i2 >= selectionResult.OooO0O0 ? -1 : 1;
		selectionResult.OooO0OO = selection;
		return selectionResult;
	}
}
