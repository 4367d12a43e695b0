/*
 * A version source with fixed answers that ignores context and module name, so a policy can be run
 * against known numbers.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class FixedLocalVersions implements DynamiteModule.VersionPolicy.IVersions {
	/**
	 * The only value OooO0O0 ever returns.
	 */
	public final int OooO00o;
	
	/**
	 * The second argument is ignored. OooO00o always reports 0, and OooO0O0 reports the stored
	 * version.
	 */
	public FixedLocalVersions(int version, int i) {
		this.OooO00o = version;
	}
	
	@Override
	public final int OooO00o(Context context, String str, boolean z) {
		return 0;
	}
	
	@Override
	public final int OooO0O0(Context context, String str) {
		return OooO00o;
	}
}
