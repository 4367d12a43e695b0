package com.google.android.gms.dynamite;

import android.content.Context;

public final class OooO0o implements DynamiteModule.OooO00o {
	@Override
	public final DynamiteModule.OooO00o.OooO0O0 OooO00o(Context context, String str, DynamiteModule.OooO00o.OooO00o_2 versionSource) throws DynamiteModule.LoadingException {
		DynamiteModule.OooO00o.OooO0O0 selectionResult = new DynamiteModule.OooO00o.OooO0O0();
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
