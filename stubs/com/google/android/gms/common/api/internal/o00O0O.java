// Stand-in for Play services' GoogleApiClient implementation (obfuscated name o00O0O, play-services-base, an AAR). The Play services app is not part of this build: connecting first checks that the app is there (absent: SERVICE_MISSING, told to the failed-connection listeners), then asks each built client to connect.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.OooO0OO;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import unnamed.ClientCallbacks;
import unnamed.ClientSettings;
import unnamed.GoogleApiAvailability;
import unnamed.ListenableTask;
import unnamed.Task;

public final class o00O0O extends OooO0OO implements ClientCallbacks.Target {
	public static final int SIGN_IN_MODE_NONE = 3;
	public static final int SIGN_IN_MODE_OPTIONAL = 2;
	public static final int SIGN_IN_MODE_REQUIRED = 1;

	private final Context context;
	private final Lock lock;
	private final Looper looper;
	private final Handler handler;
	private final ClientSettings clientSettings;
	private final GoogleApiAvailability availability;
	private final Map<Api, Boolean> apiIsOptional;
	private final List<OooO0O0> connectionCallbacks;
	private final List<OooO0OO_2> failedListeners;
	private final Map<Api.OooO0OO, Api.OooOO0> clients;
	private final Map<Api.OooO0OO, ConnectionResult> failedResults = new HashMap<>();
	private final int clientId;
	private final int signInMode;
	private CountDownLatch connectLatch;
	private ConnectionResult connectionResult;
	private boolean connecting;
	private boolean connected;
	private int pendingClients;

	public o00O0O(Context context, Lock lock, Looper looper, ClientSettings clientSettings, GoogleApiAvailability availability, Api.ClientBuilder signInBuilder, Map apiIsOptional, List connectionCallbacks, List failedListeners, Map clients, int clientId, int signInMode, ArrayList callbacks) {
		this.context = context;
		this.lock = lock;
		this.looper = looper;
		this.handler = new Handler(looper);
		this.clientSettings = clientSettings;
		this.availability = availability;
		this.apiIsOptional = apiIsOptional;
		this.connectionCallbacks = new ArrayList<>(connectionCallbacks);
		this.failedListeners = new ArrayList<>(failedListeners);
		this.clients = clients;
		this.clientId = clientId;
		this.signInMode = signInMode;
		for (Object item : callbacks) {
			((ClientCallbacks) item).setTarget(this);
		}
	}

	/** The sign-in mode for these clients: required if any needs sign-in and optional ones may not, optional if any needs it, else none. */
	public static int Oooo0(Collection<Api.OooOO0> clients, boolean requiredIfAny) {
		boolean needsSignIn = false;
		for (Api.OooOO0 client : clients) {
			needsSignIn |= client.OooO0oo();
		}
		if (!needsSignIn) {
			return SIGN_IN_MODE_NONE;
		}
		return requiredIfAny ? SIGN_IN_MODE_REQUIRED : SIGN_IN_MODE_OPTIONAL;
	}

	/** Connects. */
	@Override
	public void OooO() {
		lock.lock();
		try {
			if (connected || connecting) {
				return;
			}
			connecting = true;
			connectionResult = null;
			connectLatch = new CountDownLatch(1);
			failedResults.clear();
			int status = availability.getAvailabilityStatus(context, unnamed.AvailabilityChecker.CLIENT_VERSION);
			if (status != 0) {
				fail(new ConnectionResult(status, null));
				return;
			}
			pendingClients = clients.size();
			for (final Map.Entry<Api.OooO0OO, Api.OooOO0> entry : clients.entrySet()) {
				entry.getValue().OooO(result -> onClientProgress(entry.getKey(), result));
			}
		} finally {
			lock.unlock();
		}
	}

	private void onClientProgress(Api.OooO0OO key, ConnectionResult result) {
		if (!result.isSuccess()) {
			failedResults.put(key, result);
			fail(result);
		}
	}

	private void fail(final ConnectionResult result) {
		lock.lock();
		try {
			connecting = false;
			connected = false;
			connectionResult = result;
			for (Api.OooOO0 client : clients.values()) {
				client.disconnect();
			}
			if (connectLatch != null) {
				connectLatch.countDown();
			}
		} finally {
			lock.unlock();
		}
		handler.post(() -> {
			for (OooO0OO_2 listener : new ArrayList<>(failedListeners)) {
				listener.onConnectionFailed(result);
			}
		});
	}

	@Override
	public void onConnected(Bundle bundle) {
		lock.lock();
		try {
			if (!connecting || --pendingClients > 0) {
				return;
			}
			connecting = false;
			connected = true;
			connectionResult = ConnectionResult.RESULT_SUCCESS;
			connectLatch.countDown();
		} finally {
			lock.unlock();
		}
		for (OooO0O0 callbacks : new ArrayList<>(connectionCallbacks)) {
			callbacks.onConnected(bundle);
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
		lock.lock();
		try {
			connected = false;
		} finally {
			lock.unlock();
		}
		for (OooO0O0 callbacks : new ArrayList<>(connectionCallbacks)) {
			callbacks.onConnectionSuspended(cause);
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult result, Api api, boolean isOptional) {
		failedResults.put(api.OooO0O0(), result);
		if (!isOptional) {
			fail(result);
		}
	}

	/** Disconnects. */
	@Override
	public void OooO0oO() {
		lock.lock();
		try {
			connecting = false;
			connected = false;
			for (Api.OooOO0 client : clients.values()) {
				client.disconnect();
			}
		} finally {
			lock.unlock();
		}
	}

	/** Reconnects. */
	@Override
	public void OooOoOO() {
		OooO0oO();
		OooO();
	}

	/** Connects and waits for the outcome. */
	@Override
	public ConnectionResult OooO0Oo() {
		return OooO0o0(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
	}

	@Override
	public ConnectionResult OooO0o0(long timeout, TimeUnit timeUnit) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException("blockingConnect must not be called on the UI thread");
		}
		OooO();
		try {
			if (!connectLatch.await(timeout, timeUnit)) {
				OooO0oO();
				return new ConnectionResult(14, null);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			OooO0oO();
			return new ConnectionResult(15, null);
		}
		return connectionResult;
	}

	/** Clears the default account and reconnects: with no connection there is nothing to clear. */
	@Override
	public Task<Status> OooO0o() {
		ListenableTask<Status> task = new ListenableTask<>();
		task.trySetResult(new Status(connected ? 0 : 17));
		return task;
	}

	/** The connection result of one API. */
	@Override
	public ConnectionResult OooOOOo(Api<?> api) {
		ConnectionResult failed = failedResults.get(api.OooO0O0());
		if (failed != null) {
			return failed;
		}
		Api.OooOO0 client = clients.get(api.OooO0O0());
		if (client != null && client.isConnected()) {
			return ConnectionResult.RESULT_SUCCESS;
		}
		return connectionResult != null && !connectionResult.isSuccess() ? connectionResult : new ConnectionResult(8, null);
	}

	/** Whether it is connected. */
	@Override
	public boolean OooOo0() {
		return connected;
	}

	/** Whether it is connecting. */
	@Override
	public boolean OooOo0O() {
		return connecting;
	}

	@Override
	public void OooOoo0(OooO0O0 callbacks) {
		connectionCallbacks.add(callbacks);
	}

	@Override
	public void OooOooo(OooO0O0 callbacks) {
		connectionCallbacks.remove(callbacks);
	}

	@Override
	public boolean OooOo0o(OooO0O0 callbacks) {
		return connectionCallbacks.contains(callbacks);
	}

	@Override
	public void registerConnectionFailedListener(OooO0OO_2 listener) {
		failedListeners.add(listener);
	}

	@Override
	public void unregisterConnectionFailedListener(OooO0OO_2 listener) {
		failedListeners.remove(listener);
	}

	@Override
	public boolean OooOo(OooO0OO_2 listener) {
		return failedListeners.contains(listener);
	}

	/** Whether the API's client is connected. */
	@Override
	public boolean OooOo00(Api<?> api) {
		Api.OooOO0 client = clients.get(api.OooO0O0());
		return client != null && client.isConnected();
	}

	/** Stops auto-managing: disconnects. */
	@Override
	public void OooOooO(FragmentActivity activity) {
		OooO0oO();
	}

	@Override
	public void OooOO0(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
		writer.append(prefix).append("mContext=").println(context);
		writer.append(prefix).append("mConnected=").println(connected);
		for (Api.OooOO0 client : clients.values()) {
			client.OooOOOo(prefix + "  ", fd, writer, args);
		}
	}

	@Override
	public Context OooOOo0() {
		return context;
	}

	@Override
	public Looper OooOOo() {
		return looper;
	}
}
