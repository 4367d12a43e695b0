/*
 * Fills a new SelectionResult from versionSource in a fixed order: OooO00o(context, str, true)
 * goes into OooO0O0, and OooO0O0(context, str) is asked only when that answer is 0. OooO0OO ends
 * as 1 or -1. When both answers are 0, it keeps whatever the SelectionResult constructor left
 * there.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class PreferRemote implements DynamiteModule.VersionPolicy {
	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult OooO00o(Context context, String str, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
		DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
		// OooO0O0 is checked first, and any non-zero value selects 1 without querying OooO00o.
		// Only if it is 0 does a non-zero OooO00o select -1.
		selectionResult.OooO0O0 = versionSource.OooO00o(context, str, true);
		if (selectionResult.OooO0O0 != 0) {
			selectionResult.OooO0OO = 1;
			return selectionResult;
		}
		if ((selectionResult.OooO00o = versionSource.OooO0O0(context, str)) != 0) {
			selectionResult.OooO0OO = -1;
		}
		return selectionResult;
	}
}
