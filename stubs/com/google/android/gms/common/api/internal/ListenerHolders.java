// Stand-in for Play services' ListenerHolders (play-services-base, an AAR): makes the holder of a listener delivered on a looper.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import unnamed.ApiPreconditions;

public final class ListenerHolders {
	private ListenerHolders() {
	}

	public static <L> ListenerHolder<L> createListenerHolder(L listener, Looper looper, String tag) {
		ApiPreconditions.checkNotNull(listener, "Listener must not be null");
		ApiPreconditions.checkNotNull(looper, "Looper must not be null");
		ApiPreconditions.checkNotNull(tag, "Listener type must not be null");
		return new ListenerHolder<>(looper, listener, tag);
	}
}
