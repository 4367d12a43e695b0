// Stand-in for Play services' ListenerHolder (play-services-base, an AAR): a listener, its key, and the notifier type that reaches it.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import unnamed.ObjectUtils;

/**
 * Has no notifyListener, so nothing here passes an event to a Notifier; Play services' holder
 * posts it on the looper.
 */
public final class ListenerHolder<L> {
	private final Looper looper;
	private volatile L listener;
	private volatile ListenerKey<L> key;

	ListenerHolder(Looper looper, L listener, String tag) {
		this.looper = looper;
		this.listener = listener;
		this.key = new ListenerKey<>(listener, tag);
	}

	/** Drops the listener and its key. */
	public void clear() {
		listener = null;
		key = null;
	}

	/** The key of the listener, null once cleared. */
	public ListenerKey<L> getListenerKey() {
		return key;
	}

	/** Identifies a listener: the same listener object under the same tag. */
	public static final class ListenerKey<L> {
		private final L listener;
		private final String tag;

		ListenerKey(L listener, String tag) {
			this.listener = listener;
			this.tag = tag;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof ListenerKey)) {
				return false;
			}
			ListenerKey<?> key = (ListenerKey<?>) other;
			return listener == key.listener && ObjectUtils.equal(tag, key.tag);
		}

		@Override
		public int hashCode() {
			return System.identityHashCode(listener) * 31 + (tag == null ? 0 : tag.hashCode());
		}
	}

	/** Delivers one event to the listener; OooO0O0 runs when it cannot be delivered. */
	public interface Notifier<L> {
		void OooO00o(L listener);

		void OooO0O0();
	}
}
