package com.google.android.gms.dynamite;

import android.content.Context;

public final class OooOOO0 implements DynamiteModule.OooO00o {
	@Override
	public final DynamiteModule.OooO00o.OooO0O0 OooO00o(Context context, String str, DynamiteModule.OooO00o.OooO00o_2 versionSource) throws DynamiteModule.LoadingException {
		DynamiteModule.OooO00o.OooO0O0 selectionResult = new DynamiteModule.OooO00o.OooO0O0();
		selectionResult.OooO00o = versionSource.OooO0O0(context, str);
		if (selectionResult.OooO00o != 0) {
			// The flag is false when OooO00o is non-zero and true when it is zero, as in OooOO0.
			selectionResult.OooO0O0 = versionSource.OooO00o(context, str, false);
		} else {
			selectionResult.OooO0O0 = versionSource.OooO00o(context, str, true);
		}
		int i = selectionResult.OooO00o;
		int i2 = 0;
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
