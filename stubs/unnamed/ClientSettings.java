// Stand-in for Play services' ClientSettings (play-services-basement, an AAR): the account, scopes, per-API scopes and sign-in options a client is built with.
package unnamed;

import android.accounts.Account;
import android.view.View;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {
	private final Account account;
	private final Set requiredScopes;
	private final Set allRequestedScopes;
	private final Map optionalApis;
	private final int gravityForPopups;
	private final View viewForPopups;
	private final String realClientPackageName;
	private final String realClientClassName;
	private final SignInOptions signInOptions;
	private Integer sessionId;

	public ClientSettings(Account account, Set requiredScopes, Map optionalApis, int gravityForPopups, View viewForPopups, String realClientPackageName, String realClientClassName, SignInOptions signInOptions, boolean unused) {
		this.account = account;
		this.requiredScopes = requiredScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(requiredScopes);
		this.optionalApis = optionalApis == null ? Collections.emptyMap() : optionalApis;
		this.gravityForPopups = gravityForPopups;
		this.viewForPopups = viewForPopups;
		this.realClientPackageName = realClientPackageName;
		this.realClientClassName = realClientClassName;
		this.signInOptions = signInOptions == null ? SignInOptions.DEFAULT : signInOptions;
		HashSet all = new HashSet(this.requiredScopes);
		for (Object scopes : this.optionalApis.values()) {
			all.addAll(((ScopeSet) scopes).scopes);
		}
		this.allRequestedScopes = Collections.unmodifiableSet(all);
	}

	public Account getAccount() {
		return account;
	}

	public Set getRequiredScopes() {
		return requiredScopes;
	}

	public Set getAllRequestedScopes() {
		return allRequestedScopes;
	}

	/** Per optional API, its ScopeSet. */
	public Map getOptionalApis() {
		return optionalApis;
	}

	public Map getOptionalApiFlags() {
		return optionalApis;
	}

	public String getRealClientPackageName() {
		return realClientPackageName;
	}

	public String getRealClientClassName() {
		return realClientClassName;
	}

	public SignInOptions getClientSettings() {
		return signInOptions;
	}

	public static final class Builder {
		private Account account;
		private Set scopes;
		private String realClientPackageName;
		private String realClientClassName;

		public Builder setAccount(Account account) {
			this.account = account;
			return this;
		}

		public Builder setScopes(Set scopes) {
			this.scopes = scopes == null ? null : new HashSet(scopes);
			return this;
		}

		public Builder setRealClientPackageName(String name) {
			this.realClientPackageName = name;
			return this;
		}

		public Builder setRealClientClassName(String name) {
			this.realClientClassName = name;
			return this;
		}

		public ClientSettings build() {
			return new ClientSettings(account, scopes, null, 0, null, realClientPackageName, realClientClassName, SignInOptions.DEFAULT, false);
		}
	}

	public Integer getSessionId() {
		return sessionId;
	}

	public void setSessionId(Integer sessionId) {
		this.sessionId = sessionId;
	}
}
