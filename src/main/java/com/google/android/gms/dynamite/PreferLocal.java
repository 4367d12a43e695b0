/*
 * Picks a version by whether each answer is non-zero, never by comparing the two numbers; the
 * result fields use the same layout as the other policies.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class PreferLocal implements DynamiteModule.VersionPolicy {
	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult OooO00o(Context context, String str, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
		DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
		// The reverse of PreferRemote: any non-zero OooO00o selects -1 at once. Only if it is 0 is
		// OooO0O0 queried, selecting 1 when non-zero.
		selectionResult.OooO00o = versionSource.OooO0O0(context, str);
		if (selectionResult.OooO00o != 0) {
			selectionResult.OooO0OO = -1;
			return selectionResult;
		}
		// On the -1 path OooO0O0 is never assigned, so callers see the value the new
		// SelectionResult started with.
		selectionResult.OooO0O0 = versionSource.OooO00o(context, str, true);
		if (selectionResult.OooO0O0 != 0) {
			selectionResult.OooO0OO = 1;
		}
		// When both answers are 0, OooO0OO is not assigned and keeps the value the new
		// SelectionResult started with.
		return selectionResult;
	}
}
