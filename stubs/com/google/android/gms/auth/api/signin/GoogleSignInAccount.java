// Stand-in for Play services' GoogleSignInAccount (play-services-auth, an AAR): a signed-in account and its granted scopes (sign-in itself is not part of this build).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInAccount {
	private final Account account;
	private final Set<Scope> grantedScopes;

	public GoogleSignInAccount(Account account, Set<Scope> grantedScopes) {
		this.account = account;
		this.grantedScopes = Collections.unmodifiableSet(new HashSet<>(grantedScopes));
	}

	/** The account. */
	public Account OooO() {
		return account;
	}

	/** The granted scopes. */
	public Set<Scope> OooOo0O() {
		return grantedScopes;
	}
}
