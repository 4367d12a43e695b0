// Stand-in for Play services' Scope (play-services-basement, an AAR): an OAuth scope by its URI.
package com.google.android.gms.common.api;

public final class Scope {
	private final String scopeUri;

	/**
	 * Play services rejects a null or empty URI here.
	 */
	public Scope(String scopeUri) {
		this.scopeUri = scopeUri;
	}

	public String getScopeUri() {
		return scopeUri;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri);
	}

	@Override
	public int hashCode() {
		return scopeUri.hashCode();
	}

	@Override
	public String toString() {
		return scopeUri;
	}
}
