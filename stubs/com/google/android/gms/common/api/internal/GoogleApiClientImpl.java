// Stand-in for Play services' GoogleApiClient implementation (play-services-base, an AAR): the client shell over the first-commit client state (ClientStateHolder, or the composite CompositeGoogleApiClient when an API needs sign-in), which connects, runs and queues the calls. The Play services app is not part of this build: connecting finds it missing (SERVICE_MISSING) and tells the failed-connection listeners.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import unnamed.ClientSettings;
import unnamed.GoogleApiAvailability;
import unnamed.ListenableTask;
import unnamed.ResultOwner;
import unnamed.Task;
import unnamed.TransformedResult;

public final class GoogleApiClientImpl extends GoogleApiClient implements ServiceClient {
	public static final int SIGN_IN_MODE_REQUIRED = 1;
	public static final int SIGN_IN_MODE_OPTIONAL = 2;
	public static final int SIGN_IN_MODE_NONE = 3;

	/** The API clients by key. */
	public final Map<Api.AnyClientKey, Api.Client> OooOOo;
	/** Calls enqueued before the client connected. */
	public final Queue<com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl> OooOO0O = new LinkedList<>();
	/** The pending results of the calls run. */
	public final ResultOwner OooOoOO = new ResultOwner();
	/** Transformed results still running. */
	public final Set<TransformedResult> OooOoO = Collections.synchronizedSet(new HashSet<TransformedResult>());
	/** The scopes the connected clients were validated for. */
	public Set OooOOoo = new HashSet();

	private final Context context;
	private final Lock lock;
	private final Looper looper;
	private final Handler handler;
	private final List<ConnectionCallbacks> connectionCallbacks;
	private final List<OnConnectionFailedListener> failedListeners;
	private final int signInMode;
	private final ApiClientConnection state;

	public GoogleApiClientImpl(Context context, Lock lock, Looper looper, ClientSettings clientSettings, GoogleApiAvailability availability, Api.ClientBuilder signInBuilder, Map apiIsOptional, List connectionCallbacks, List failedListeners, Map clients, int clientId, int signInMode, ArrayList callbacks) {
		this.context = context;
		this.lock = lock;
		this.looper = looper;
		this.handler = new Handler(looper);
		this.OooOOo = clients;
		this.connectionCallbacks = new ArrayList<>(connectionCallbacks);
		this.failedListeners = new ArrayList<>(failedListeners);
		this.signInMode = signInMode;
		if (signInMode == SIGN_IN_MODE_NONE) {
			this.state = new ClientStateHolder(context, this, lock, looper, availability, clients, clientSettings, apiIsOptional, signInBuilder, callbacks, this);
		} else {
			this.state = CompositeGoogleApiClient.OooOo00(context, this, lock, looper, availability, clients, clientSettings, apiIsOptional, signInBuilder, callbacks);
		}
	}

	/** The sign-in mode for these clients: none unless a client requires sign-in; then required or optional as asked. */
	public static int Oooo0(Collection<Api.Client> clients, boolean required) {
		boolean needsSignIn = false;
		for (Api.Client client : clients) {
			needsSignIn |= client.OooOO0();
		}
		if (!needsSignIn) {
			return SIGN_IN_MODE_NONE;
		}
		return required ? SIGN_IN_MODE_REQUIRED : SIGN_IN_MODE_OPTIONAL;
	}

	/** Called as the clients become connected, before the connected state starts; nothing is kept for it. */
	public void Oooo() {
	}

	/** The client's state, as text. */
	public String Oooo0OO() {
		StringWriter text = new StringWriter();
		dump("", null, new PrintWriter(text), null);
		return text.toString();
	}

	// ServiceClient: what the state reports.

	@Override
	public void OooO00o(Bundle bundle) {
		lock.lock();
		try {
			while (!OooOO0O.isEmpty()) {
				state.OooOOOO(OooOO0O.remove());
			}
		} finally {
			lock.unlock();
		}
		for (ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
			callbacks.onConnected(bundle);
		}
	}

	@Override
	public void OooO0O0(int cause, boolean cancelingCalls) {
		if (cause == 1 && !cancelingCalls) {
			OooOoOO.OooO0O0();
		}
		for (ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
			callbacks.onConnectionSuspended(cause);
		}
	}

	@Override
	public void OooO0OO(final ConnectionResult result) {
		handler.post(() -> {
			for (OnConnectionFailedListener listener : new ArrayList<>(failedListeners)) {
				listener.onConnectionFailed(result);
			}
		});
	}

	// GoogleApiClient.

	/** Connects. */
	@Override
	public void connect() {
		lock.lock();
		try {
			state.OooO0Oo();
		} finally {
			lock.unlock();
		}
	}

	/** Disconnects. */
	@Override
	public void disconnect() {
		lock.lock();
		try {
			state.OooO0oO();
		} finally {
			lock.unlock();
		}
	}

	/** Reconnects. */
	@Override
	public void reconnect() {
		disconnect();
		connect();
	}

	/** Connects and waits for the outcome. */
	@Override
	public ConnectionResult blockingConnect() {
		checkNotMainThread();
		lock.lock();
		try {
			return state.OooO0O0();
		} finally {
			lock.unlock();
		}
	}

	@Override
	public ConnectionResult blockingConnect(long timeout, TimeUnit timeUnit) {
		checkNotMainThread();
		lock.lock();
		try {
			return state.OooOO0O(timeout, timeUnit);
		} finally {
			lock.unlock();
		}
	}

	private static void checkNotMainThread() {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException("blockingConnect must not be called on the UI thread");
		}
	}

	/** Clears the default account and reconnects: a not-connected client has nothing to clear. */
	@Override
	public Task<Status> clearDefaultAccountAndReconnect() {
		ListenableTask<Status> task = new ListenableTask<>();
		// Play services' client throws IllegalStateException when not connected and clears the
		// account before reconnecting; this only reports a status at once.
		task.trySetResult(new Status(isConnected() ? 0 : 17));
		return task;
	}

	/** The connection result of one API. */
	@Override
	public ConnectionResult getConnectionResult(Api<?> api) {
		lock.lock();
		try {
			ConnectionResult result = state.OooO(api);
			return result != null ? result : new ConnectionResult(8, null);
		} finally {
			lock.unlock();
		}
	}

	/** Whether it is connected. */
	@Override
	public boolean isConnected() {
		return state.OooOOO0();
	}

	/** Whether it is connecting. */
	@Override
	public boolean isConnecting() {
		return state.OooOO0();
	}

	/** Runs a call: at once when connected, else it is refused by the state. */
	@Override
	public <A extends Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends com.google.android.gms.common.api.Result, A>> T execute(T apiMethod) {
		lock.lock();
		try {
			OooOoOO.OooO00o(apiMethod);
			return (T) state.OooOOOO(apiMethod);
		} finally {
			lock.unlock();
		}
	}

	/** Enqueues a call: run when connected. */
	@Override
	public <A extends Api.AnyClient, R extends com.google.android.gms.common.api.Result, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T apiMethod) {
		lock.lock();
		try {
			OooOoOO.OooO00o(apiMethod);
			return (T) state.OooOO0o(apiMethod);
		} finally {
			lock.unlock();
		}
	}

	@Override
	public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
		// A duplicate is added again and a connected client is not called back; Play services
		// skips duplicates and posts onConnected at once when connected.
		connectionCallbacks.add(callbacks);
	}

	@Override
	public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
		connectionCallbacks.remove(callbacks);
	}

	@Override
	public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) {
		return connectionCallbacks.contains(callbacks);
	}

	@Override
	public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
		// Play services skips a listener that is already registered; here it is added twice.
		failedListeners.add(listener);
	}

	@Override
	public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
		failedListeners.remove(listener);
	}

	@Override
	public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
		return failedListeners.contains(listener);
	}

	/** Whether the API's client is connected. */
	@Override
	public boolean hasConnectedApi(Api<?> api) {
		Api.Client client = OooOOo.get(api.OooO0O0());
		return isConnected() && client != null && client.isConnected();
	}

	/** Stops auto-managing: disconnects. */
	@Override
	public void stopAutoManage(FragmentActivity activity) {
		// Play services' client instead drops itself from the activity's auto-manage list and
		// throws IllegalStateException if it was never auto-managed.
		disconnect();
	}

	@Override
	public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
		writer.append(prefix).append("mContext=").println(context);
		writer.append(prefix).append("mSignInMode=").println(signInMode);
		writer.append(prefix).append("mWorkQueue.size()=").println(OooOO0O.size());
		state.OooO0oo(prefix, fd, writer, args);
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public Looper getLooper() {
		return looper;
	}
}
