/*
 * Gets module versions by delegating: OooO00o calls DynamiteModule.OooO0o with the flag unchanged,
 * and OooO0O0 calls DynamiteModule.OooO00o; LoadingException passes through.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Version source that passes both queries on to static DynamiteModule methods.
 */
public final class DefaultVersions implements DynamiteModule.VersionPolicy.IVersions {
	@Override
	public final int OooO00o(Context context, String str, boolean z) throws DynamiteModule.LoadingException {
		return DynamiteModule.OooO0o(context, str, z);
	}
	
	@Override
	public final int OooO0O0(Context context, String str) {
		return DynamiteModule.OooO00o(context, str);
	}
}
