// Stand-in for Play services' resolve-account response (obfuscated name zav, play-services-basement, an AAR): the result, the account accessor and two flags.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
	private final ConnectionResult result;
	private final IAccountAccessor accountAccessor;
	private final boolean saveDefaultAccount;
	private final boolean fromCrossClientAuth;

	public zav(ConnectionResult result, IAccountAccessor accountAccessor, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
		this.result = result;
		this.accountAccessor = accountAccessor;
		this.saveDefaultAccount = saveDefaultAccount;
		this.fromCrossClientAuth = fromCrossClientAuth;
	}

	/** The result. */
	public ConnectionResult OooOO0() {
		return result;
	}

	/** The account accessor. */
	public IAccountAccessor OooOO0O() {
		return accountAccessor;
	}

	/** Whether to save the default account. */
	public boolean OooOOO0() {
		return saveDefaultAccount;
	}

	/** Whether it comes from cross-client auth. */
	public boolean OooOOO() {
		return fromCrossClientAuth;
	}
}
