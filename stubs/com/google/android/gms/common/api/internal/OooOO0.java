// Stand-in for Play services' ListenerHolder (play-services-base, an AAR): a listener, its key, and the notifier type that reaches it.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import unnamed.ObjectUtils;

public final class OooOO0<L> {
	private final Looper looper;
	private volatile L listener;
	private volatile OooO00o<L> key;

	OooOO0(Looper looper, L listener, String tag) {
		this.looper = looper;
		this.listener = listener;
		this.key = new OooO00o<>(listener, tag);
	}

	/** Drops the listener and its key. */
	public void OooO00o() {
		listener = null;
		key = null;
	}

	/** The key of the listener, null once cleared. */
	public OooO00o<L> OooO0O0() {
		return key;
	}

	/** Identifies a listener: the same listener object under the same tag. */
	public static final class OooO00o<L> {
		private final L listener;
		private final String tag;

		OooO00o(L listener, String tag) {
			this.listener = listener;
			this.tag = tag;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof OooO00o)) {
				return false;
			}
			OooO00o<?> key = (OooO00o<?>) other;
			return listener == key.listener && ObjectUtils.equal(tag, key.tag);
		}

		@Override
		public int hashCode() {
			return System.identityHashCode(listener) * 31 + (tag == null ? 0 : tag.hashCode());
		}
	}

	/** Delivers one event to the listener; OooO0O0 runs when it cannot be delivered. */
	public interface OooO0O0<L> {
		void OooO00o(L listener);

		void OooO0O0();
	}
}
