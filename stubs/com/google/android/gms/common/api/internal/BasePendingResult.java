// Stand-in for Play services' BasePendingResult (play-services-base, an AAR): a result set once, awaited or read; a failed one is made from a Status by the subclass.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.ResultStatus;

public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {
	/** The handler results are delivered on. */
	public static class OooO00o<R extends Result> extends Handler {
		public OooO00o() {
			super(Looper.getMainLooper());
		}

		public OooO00o(Looper looper) {
			super(looper);
		}
	}

	private final Object lock = new Object();
	private final CountDownLatch latch = new CountDownLatch(1);
	private final OooO00o<R> handler;
	private final ArrayList<ResultStatus.Callback> statusListeners = new ArrayList<>();
	private R result;
	private boolean canceled;

	protected BasePendingResult(GoogleApiClient client) {
		this.handler = new OooO00o<R>(client != null ? client.getLooper() : Looper.getMainLooper());
	}

	protected BasePendingResult(OooO00o<R> handler) {
		this.handler = handler;
	}

	/** Makes the result that stands for a failure with this status. */
	public abstract R OooOO0O(Status status);

	/** Sets the result; a second result, or one after cancel, is dropped. */
	public final void OooO00o(R result) {
		synchronized (lock) {
			// Play services' setResult throws IllegalStateException on a second result; here it is
			// dropped.
			if (latch.getCount() == 0 || canceled) {
				return;
			}
			this.result = result;
			latch.countDown();
		}
		notifyStatusListeners();
	}

	/** Told the result's Status once it is set (at once if it already is). */
	public final void addStatusListener(ResultStatus.Callback listener) {
		synchronized (lock) {
			if (latch.getCount() != 0) {
				statusListeners.add(listener);
				return;
			}
		}
		listener.onResult(result.getStatus());
	}

	private void notifyStatusListeners() {
		ArrayList<ResultStatus.Callback> listeners;
		synchronized (lock) {
			listeners = new ArrayList<>(statusListeners);
			statusListeners.clear();
		}
		for (ResultStatus.Callback listener : listeners) {
			listener.onResult(result.getStatus());
		}
	}

	/**
	 * Called before the call is handed to the manager; nothing in the callers tells what it
	 * should do, so it does nothing.
	 */
	public void OooOOoo() {
	}

	public final boolean isReady() {
		return latch.getCount() == 0;
	}

	public void cancel() {
		synchronized (lock) {
			if (latch.getCount() == 0) {
				return;
			}
			canceled = true;
			result = OooOO0O(new Status(16));
			latch.countDown();
		}
		notifyStatusListeners();
	}

	/**
	 * Play services refuses a positive wait on the main thread and allows one await per result;
	 * here neither is checked.
	 */
	public final R await(long time, TimeUnit unit) {
		try {
			if (!latch.await(time, unit)) {
				OooO00o(OooOO0O(new Status(15)));
			}
		} catch (InterruptedException e) {
			OooO00o(OooOO0O(new Status(14)));
		}
		synchronized (lock) {
			return result;
		}
	}

	public final Handler getHandler() {
		return handler;
	}
}
