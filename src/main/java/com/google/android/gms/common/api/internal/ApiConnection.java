/*
 * Drives one API client for GoogleApiManager. It connects the client when a call arrives, runs
 * calls or queues them, restores listener registrations after each connect, and turns failures
 * into failed calls, stored results or retries. All state is changed on the manager's handler
 * thread. Timing is done with delayed handler messages keyed by the ApiKey or by a FeatureRequest:
 * 9 and 11 at 5 s and 2 min after a suspension, 12 for the idle check, 15 and 16 at 5 s and 2 min
 * for a missing feature, and 19 at 5 min after an extended client fails. Static helpers expose
 * fields and run the same steps for other code.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import unnamed.ApiKey;
import unnamed.ApiPreconditions;
import unnamed.ClientConnectedTask;
import unnamed.ConnectionCallbackRelay;
import unnamed.ConnectionLog;
import unnamed.ConnectRequest;
import unnamed.DispatchTask;
import unnamed.ExtendedApiClient;
import unnamed.FeatureCall;
import unnamed.FeatureRequest;
import unnamed.FeatureUtils;
import unnamed.FieldMarker;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.ObjectUtils;
import unnamed.PendingCall;
import unnamed.RegistrationHolder;
import unnamed.ServiceBindingListener;
import unnamed.SessionHelper;
import unnamed.SignInListener;
import androidx.collection.ArrayMap;
import unnamed.TaskSource;
import androidx.annotation.WorkerThread;

/**
 * Per-API connection held by GoogleApiManager. It keeps the queue of pending calls, the sign-in
 * listeners, the listener registrations and the open feature requests. Methods marked as
 * worker-thread code expect the manager handler's thread; callbacks arriving elsewhere are posted
 * to that handler.
 */
public final class ApiConnection
        implements
        com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
        com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener,
        ServiceBindingListener {

    /**
     * The client this connection drives, built from the GoogleApi on the manager handler's looper
     * with this connection passed in.
     */
    @FieldMarker
    public final com.google.android.gms.common.api.Api.Client o00oO0o;
    /**
     * Token for messages 9, 11 and 12, and the key given to sign-in listeners and used inside
     * feature requests.
     */
    public final ApiKey o00oO0O;
    public final GoogleApiManager o000000;
    /**
     * Calls waiting for a connection or for a missing feature, kept in arrival order.
     */
    public final Queue oo000o;
    /**
     * Sign-in listeners waiting for the next result. OooO0o tells each one once and then empties
     * the set.
     */
    public final Set o0ooOOo;
    /**
     * Listener registrations are re-registered on every connect and unregistered on suspension,
     * but stay in the map across both.
     */
    public final Map o0ooOoO;
    /**
     * Records each suspension cause with the client's start-service action. It is reset on
     * sign-out and read by the idle check.
     */
    public final ConnectionLog o0ooOO0;
    /**
     * Instance id of the GoogleApi, passed along when a result goes to the client settings or to
     * the manager for resolution.
     */
    public final int o0OOO0o;
    /**
     * Resume flag. Messages 9 and 11 for this key are scheduled when it is set and cancelled when
     * OooOOO clears it.
     */
    public boolean o0OO00O;
    @Nullable
    public final SessionHelper o0Oo0oo;
    /**
     * Open feature requests, matched by equals in indexOf, contains and remove.
     */
    public final List oo0o0Oo;
    /**
     * Last failure, stored only when it arrived with an empty queue; cleared by OooOooO.
     */
    @Nullable
    public ConnectionResult o0O0O00;
    /**
     * Counter raised by Oooo00O and read by OooOOoo. Nothing in this class resets it.
     */
    public int o000OOo;

    @WorkerThread
    public ApiConnection(GoogleApiManager manager, com.google.android.gms.common.api.GoogleApi api) {
        this.o000000 = manager;
        this.oo000o = new LinkedList();
        this.o0ooOOo = new HashSet();
        this.o0ooOoO = new HashMap();
        this.oo0o0Oo = new ArrayList();
        this.o0O0O00 = null;
        this.o000OOo = 0;
        com.google.android.gms.common.api.Api.Client client =
                api.buildApiClient(
                        GoogleApiManager.getHandler(manager).getLooper(), this);
        this.o00oO0o = client;
        this.o00oO0O = api.getApiKey();
        this.o0ooOO0 = new ConnectionLog();
        this.o0OOO0o = api.getInstanceId();
        // The sign-in client exists only when client.OooOO0() is true; OooOooo tests the same
        // condition before using it.
        if (client.OooOO0()) {
            this.o0Oo0oo =
                    api.createSessionHelper(
                            GoogleApiManager.getAppContext(manager),
                            GoogleApiManager.getHandler(manager));
        } else {
            this.o0Oo0oo = null;
        }
    }

    /**
     * Static forwards for code outside the instance. They read the client, the key and the resume
     * flag, or run the connect, status-failure and suspension steps.
     */
    public static com.google.android.gms.common.api.Api.Client OooOo0(ApiConnection connection) {
        return connection.o00oO0o;
    }

    public static ApiKey OooOo0o(ApiConnection connection) {
        return connection.o00oO0O;
    }

    public static void OooOoO(ApiConnection connection) {
        connection.OooOO0();
    }

    public static void OooOoO0(ApiConnection connection, Status status) {
        connection.OooO0oO(status);
    }

    public static void OooOoOO(ApiConnection connection, int cause) {
        connection.OooOO0O(cause);
    }

    public static boolean Oooo0oO(ApiConnection connection) {
        return connection.o0OO00O;
    }

    /**
     * Runs the idle check with rescheduling allowed. The result is true when the check called
     * OooO0o0 on the client.
     */
    @ResultIgnorabilityUnspecified
    @WorkerThread
    public final boolean OooO0O0() {
        return OooOOo0(true);
    }

    /**
     * The hint bundle is not used.
     */
    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        // Runs inline on the handler thread, otherwise posts, so connection state is only touched
        // on one thread.
        if (Looper.myLooper() == GoogleApiManager.getHandler(o000000).getLooper()) {
            OooOO0();
        } else {
            GoogleApiManager.getHandler(o000000).post(
                    new ClientConnectedTask(this));
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        if (Looper.myLooper() == GoogleApiManager.getHandler(o000000).getLooper()) {
            OooOO0O(cause);
        } else {
            // DispatchTask carries the cause to the handler thread.
            GoogleApiManager.getHandler(o000000).post(
                    new DispatchTask(this, cause));
        }
    }

    @Override
    @WorkerThread
    public final void onConnectionFailed(
            @NotNull ConnectionResult connectionResult) {
        // Passes no exception. The handler-thread check happens inside Oooo00o.
        Oooo00o(connectionResult, null);
    }

    /**
     * Forwards the client's OooOO0 flag. OooOOO0 passes it to each call's prepare.
     */
    public final boolean OooO00o() {
        return o00oO0o.OooOO0();
    }

    /**
     * Fails every queued call with the status and removes it, whatever its state.
     */
    @WorkerThread
    public final void OooO0oO(Status status) {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        OooO0oo(status, null, false);
    }

    @WorkerThread
    public final void OooO0o(ConnectionResult connectionResult) {
        // Each listener is told once and the set is then emptied; the string from OooO0o() is
        // passed only for ConnectionResult.o0000O0O.
        for (SignInListener signInListener : (Set<SignInListener>) o0ooOOo) {
            String str = null;
            if (ObjectUtils.equal(connectionResult, ConnectionResult.o0000O0O)) {
                str = o00oO0o.OooO0o();
            }
            signInListener.onSignInComplete(o00oO0O, connectionResult, str);
        }
        o0ooOOo.clear();
    }

    @WorkerThread
    public final int OooOOoo() {
        return o000OOo;
    }

    /**
     * Returns the live registration map, not a copy.
     */
    public final Map OooOo() {
        return o0ooOoO;
    }

    @WorkerThread
    public final void OooOooO() {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        o0O0O00 = null;
    }

    /**
     * On connect: drop the stored failure, notify sign-in listeners, cancel resume timers,
     * re-register listeners, drain the queue, then arm the idle check.
     */
    @WorkerThread
    public final void OooOO0() {
        OooOooO();
        OooO0o(ConnectionResult.o0000O0O);
        OooOOO();
        Iterator iterator = o0ooOoO.values().iterator();
        while (iterator.hasNext()) {
            RegistrationHolder registrationHolder = (RegistrationHolder) iterator.next();
            // A registration whose required features the service lacks is dropped instead of
            // called.
            if (OooO0o0(registrationHolder.registerMethod.getRequiredFeatures())
                    != null) {
                iterator.remove();
                continue;
            }
            try {
                registrationHolder.registerMethod.registerListener(o00oO0o, new TaskSource<>());
            } catch (DeadObjectException e) {
                // onConnectionSuspended runs inline here because this is the handler thread. The
                // suspension steps therefore finish before OooO0o0 is called, and the remaining
                // registrations are skipped.
                onConnectionSuspended(3);
                o00oO0o.OooO0o0("DeadObjectException thrown while calling register listener method.");
                break;
            } catch (RemoteException e) {
                // A RemoteException drops only that registration, and the loop goes on to the next
                // one.
                iterator.remove();
            }
        }
        // Queued calls run only after every surviving registration has been restored.
        OooO();
        OooOO0o();
    }

    @WorkerThread
    public final void Oooo0OO() {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        if (o0OO00O) {
            OooOooo();
        }
    }

    /**
     * Message 12 is removed before it is re-sent, so at most one idle check per key is pending.
     */
    public final void OooOO0o() {
        GoogleApiManager.getHandler(o000000).removeMessages(12, o00oO0O);
        Handler handler = GoogleApiManager.getHandler(o000000);
        handler.sendMessageDelayed(
                handler.obtainMessage(12, o00oO0O),
                GoogleApiManager.getSendDelayMillis(o000000));
    }

    @WorkerThread
    public final boolean OooOOo0(boolean reschedule) {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        // Only a connected client with no listener registrations is considered. Any registration
        // keeps the connection.
        if (o00oO0o.isConnected() && o0ooOoO.isEmpty()) {
            if (!o0ooOO0.hasTimedOut()) {
                o00oO0o.OooO0o0("Timing out service connection.");
                return true;
            }
            if (reschedule) {
                OooOO0o();
            }
        }
        return false;
    }

    @WorkerThread
    public final void OooO() {
        // Works on a snapshot because running a call can change the queue. It stops as soon as the
        // client is no longer connected; calls left over stay queued.
        ArrayList arrayList = new ArrayList(oo000o);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PendingCall pendingCall = (PendingCall) arrayList.get(i);
            if (!o00oO0o.isConnected()) {
                return;
            }
            // A false result means the call waits for a feature and must stay queued.
            if (OooOOOO(pendingCall)) {
                oo000o.remove(pendingCall);
            }
        }
    }

    /**
     * Clearing the flag also makes Oooo0OO and Oooo0o do nothing, and lets feature retries through
     * in OooOoo0.
     */
    @WorkerThread
    public final void OooOOO() {
        if (o0OO00O) {
            GoogleApiManager.getHandler(o000000).removeMessages(11, o00oO0O);
            GoogleApiManager.getHandler(o000000).removeMessages(9, o00oO0O);
            o0OO00O = false;
        }
    }

    /**
     * Returns the first required feature that the service lacks or offers at a lower version, or
     * null when all are present. For example, required (x, 3) against available (x, 2) returns the
     * required feature, while (x, 3) or (x, 4) passes. A null available list counts as empty, and
     * if a name appears twice among available features, the later version wins.
     */
    @WorkerThread
    @Nullable
    public final Feature OooO0o0(@Nullable Feature[] featureArr) {
        if (featureArr == null || featureArr.length == 0) {
            return null;
        }
        Feature[] availableFeatures = o00oO0o.OooOOo();
        if (availableFeatures == null) {
            availableFeatures = new Feature[0];
        }
        Map simpleArrayMap = new ArrayMap(availableFeatures.length);
        for (Feature feature : availableFeatures) {
            simpleArrayMap.put(feature.OooOO0(), feature.OooOO0O());
        }
        for (Feature feature2 : featureArr) {
            Long l = (Long)
                    simpleArrayMap.get(feature2.OooOO0());
            if (l == null || l.longValue() < feature2.OooOO0O()) {
                return feature2;
            }
        }
        return null;
    }

    /**
     * Runs on suspension: drop the stored failure, enter resume mode, log the cause, schedule
     * messages 9 and 11, then run each registration's suspension hook. A second suspension adds
     * more messages without removing the earlier ones, and OooOOO removes them all.
     */
    @WorkerThread
    public final void OooOO0O(int cause) {
        OooOooO();
        o0OO00O = true;
        String startServiceAction = o00oO0o.OooOo00();
        o0ooOO0.record(cause, startServiceAction);
        GoogleApiManager.getHandler(o000000)
                .sendMessageDelayed(
                        Message.obtain(GoogleApiManager.getHandler(o000000), 9, o00oO0O),
                        5000L);
        GoogleApiManager.getHandler(o000000)
                .sendMessageDelayed(
                        Message.obtain(GoogleApiManager.getHandler(o000000), 11, o00oO0O),
                        120000L);
        GoogleApiManager.getConnectionChecker(o000000).OooO0OO();
        for (RegistrationHolder registrationHolder : (Collection<RegistrationHolder>) o0ooOoO.values()) {
            registrationHolder.onConnectionSuspended.run();
        }
    }

    public final int OooOOo() {
        return o0OOO0o;
    }

    @WorkerThread
    public final void Oooo0O0(SignInListener signInListener) {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        o0ooOOo.add(signInListener);
    }

    public final boolean Oooo() {
        return o00oO0o.isConnected();
    }

    /**
     * Under the manager's lock, hands the result to the client settings only when they exist and
     * list this key. The returned boolean says whether they took it.
     */
    @WorkerThread
    public final boolean OooOOOo(@NotNull ConnectionResult connectionResult) {
        synchronized (GoogleApiManager.getLock()) {
            GoogleApiManager apiManager = o000000;
            if (GoogleApiManager.getClientSettings(apiManager) == null
                    || !GoogleApiManager.getClientScopes(apiManager).contains(o00oO0O)) {
                return false;
            }
            GoogleApiManager.getClientSettings(o000000)
                    .OooOo00(connectionResult, o0OOO0o);
            return true;
        }
    }

    public final com.google.android.gms.common.api.Api.Client OooOo0O() {
        return o00oO0o;
    }

    @WorkerThread
    @Nullable
    public final ConnectionResult OooOo00() {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        return o0O0O00;
    }

    /**
     * Starts a connect unless the client is already connected or connecting. An availability code
     * other than 0 fails the connection through Oooo00o. An IllegalStateException from the check,
     * or a SecurityException from the client's connect, fails it with code 10 and that exception.
     */
    @WorkerThread
    public final void OooOooo() {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        if (o00oO0o.isConnected() || o00oO0o.isConnecting()) {
            return;
        }
        try {
            int checkAvailability =
                    GoogleApiManager.getConnectionChecker(o000000)
                            .OooO0O0(
                                    GoogleApiManager.getAppContext(o000000), o00oO0o);
            if (checkAvailability != 0) {
                ConnectionResult connectionResult =
                        new ConnectionResult(checkAvailability, null);
                String name = o00oO0o.getClass().getName();
                String connectionResult2 = connectionResult.toString();
                // 35 is the length of the two literals, 16 plus 19.
                StringBuilder sb = new StringBuilder(name.length() + 35 + connectionResult2.length());
                sb.append("The service for ");
                sb.append(name);
                sb.append(" is not available: ");
                sb.append(connectionResult2);
                Log.w("GoogleApiManager", sb.toString());
                Oooo00o(connectionResult, null);
                return;
            }
        } catch (IllegalStateException e) {
            Oooo00o(
                    new ConnectionResult(10), e);
            return;
        }
        ConnectRequest connectRequest = new ConnectRequest(o000000, o00oO0o, o00oO0O);
        // The sign-in client receives the request before the client starts connecting.
        if (o00oO0o.OooOO0()) {
            ApiPreconditions.checkNotNull(o0Oo0oo).enqueueRequest(connectRequest);
        }
        try {
            o00oO0o.OooOOO(connectRequest);
        } catch (SecurityException e) {
            Oooo00o(
                    new ConnectionResult(10), e);
        }
    }

    // The flag is not passed on; the timeout check never reschedules here.
    public static boolean Oooo0oo(ApiConnection connection, boolean reschedule) {
        return connection.OooOOo0(false);
    }

    /**
     * Entry point for each new call. When connected, the call either runs at once and re-arms the
     * idle check, or is queued because a feature is missing. When not connected, the call is
     * queued and a connect starts, unless a stored failure reports true from OooOOO(), in which
     * case that failure is replayed at once.
     */
    @WorkerThread
    public final void Oooo000(PendingCall pendingCall) {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        if (o00oO0o.isConnected()) {
            if (OooOOOO(pendingCall)) {
                OooOO0o();
                return;
            } else {
                oo000o.add(pendingCall);
                return;
            }
        }
        oo000o.add(pendingCall);
        ConnectionResult connectionResult = o0O0O00;
        if (connectionResult == null || !connectionResult.OooOOO()) {
            OooOooo();
        } else {
            Oooo00o(o0O0O00, null);
        }
    }

    public static void OooOoo0(ApiConnection connection, FeatureRequest featureRequest) {
        // Ignored once the request is gone or while resuming.
        if (!connection.oo0o0Oo.contains(featureRequest) || connection.o0OO00O) {
            return;
        }
        // OooO checks each queued call again, so calls whose feature has arrived now run and the
        // others renew their feature request.
        if (connection.o00oO0o.isConnected()) {
            connection.OooO();
        } else {
            connection.OooOooo();
        }
    }

    public static void OooOoo(ApiConnection connection, FeatureRequest featureRequest) {
        // Gives up on a feature: cancels messages 15 and 16, then fails every queued feature call
        // needing it. Matches are collected first so the queue is not changed while being
        // iterated.
        if (connection.oo0o0Oo.remove(featureRequest)) {
            GoogleApiManager.getHandler(connection.o000000).removeMessages(15, featureRequest);
            GoogleApiManager.getHandler(connection.o000000).removeMessages(16, featureRequest);
            Feature feature = FeatureRequest.getFeature(featureRequest);
            ArrayList arrayList = new ArrayList(connection.oo000o.size());
            for (PendingCall pendingCall : (Queue<PendingCall>) connection.oo000o) {
                if ((pendingCall instanceof FeatureCall)) {
                    Feature[] requiredFeatures =
                            ((FeatureCall) pendingCall).getRequiredFeatures(connection);
                    if (requiredFeatures != null && FeatureUtils.contains(requiredFeatures, feature)) {
                        arrayList.add(pendingCall);
                    }
                }
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                PendingCall pendingCall2 = (PendingCall) arrayList.get(i);
                connection.oo000o.remove(pendingCall2);
                pendingCall2.failWithException(
                        new UnsupportedApiCallException(feature));
            }
        }
    }

    /**
     * Returns true when the call is finished with, whether it ran or failed, and false when it
     * must stay queued for a feature.
     */
    @WorkerThread
    public final boolean OooOOOO(PendingCall pendingCall) {
        if (!(pendingCall instanceof FeatureCall)) {
            OooOOO0(pendingCall);
            return true;
        }
        FeatureCall featureCall = (FeatureCall) pendingCall;
        Feature findUnavailableFeature =
                OooO0o0(featureCall.getRequiredFeatures(this));
        if (findUnavailableFeature == null) {
            OooOOO0(pendingCall);
            return true;
        }
        String name = o00oO0o.getClass().getName();
        String featureName = findUnavailableFeature.OooOO0();
        long featureVersion = findUnavailableFeature.OooOO0O();
        // 77 covers the three literals (57 characters) plus 20 for the longest long,
        // "-9223372036854775808".
        StringBuilder sb = new StringBuilder(name.length() + 77 + String.valueOf(featureName).length());
        sb.append(name);
        sb.append(" could not execute call because it requires feature (");
        sb.append(featureName);
        sb.append(", ");
        sb.append(featureVersion);
        sb.append(").");
        Log.w("GoogleApiManager", sb.toString());
        // The call fails at once unless the manager is enabled for resolution and the call can
        // auto-resolve.
        if (!GoogleApiManager.isEnabled(o000000) || !featureCall.canAutoResolve(this)) {
            featureCall.failWithException(
                    new UnsupportedApiCallException(findUnavailableFeature));
            return true;
        }
        // Keep the call queued while the missing feature may still be resolved.
        FeatureRequest featureRequest =
                new FeatureRequest(o00oO0O, findUnavailableFeature, null);
        // FeatureRequest equality decides whether this feature is already being waited on, so a
        // second call needing it reuses the existing request.
        int indexOf = oo0o0Oo.indexOf(featureRequest);
        // For a known request only the 5 s message 15 is restarted; message 16 keeps its original
        // 2 min deadline.
        if (indexOf >= 0) {
            FeatureRequest featureRequest2 = (FeatureRequest) oo0o0Oo.get(indexOf);
            GoogleApiManager.getHandler(o000000).removeMessages(15, featureRequest2);
            GoogleApiManager.getHandler(o000000)
                    .sendMessageDelayed(
                            Message.obtain(GoogleApiManager.getHandler(o000000), 15, featureRequest2),
                            5000L);
        } else {
            oo0o0Oo.add(featureRequest);
            GoogleApiManager.getHandler(o000000)
                    .sendMessageDelayed(
                            Message.obtain(GoogleApiManager.getHandler(o000000), 15, featureRequest),
                            5000L);
            GoogleApiManager.getHandler(o000000)
                    .sendMessageDelayed(
                            Message.obtain(GoogleApiManager.getHandler(o000000), 16, featureRequest),
                            120000L);
            // Result code 2 is handed to the manager only when OooOOOo does not take it.
            ConnectionResult connectionResult = new ConnectionResult(2, null);
            if (!OooOOOo(connectionResult)) {
                o000000.tryResolveError(connectionResult, o0OOO0o);
            }
        }
        return false;
    }

    @WorkerThread
    public final void OooOOO0(PendingCall pendingCall) {
        pendingCall.prepare(o0ooOO0, OooO00o());
        try {
            pendingCall.run(this);
        } catch (DeadObjectException e) {
            // The call is not queued again here.
            onConnectionSuspended(CAUSE_SERVICE_DISCONNECTED);
            o00oO0o.OooO0o0("DeadObjectException thrown while running ApiCallRunner.");
        }
    }

    /**
     * Before branching on the result code, it disconnects the sign-in helper, drops the stored
     * failure, resets the connection checker and notifies the sign-in listeners. For example, code
     * 4 fails every queued call with the sign-in-required status and stores nothing. An empty
     * queue with any other code stores the result so that Oooo000 can replay it.
     */
    @WorkerThread
    public final void Oooo00o(@NotNull ConnectionResult connectionResult, @Nullable Exception exc) {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        if (o0Oo0oo != null) {
            o0Oo0oo.disconnect();
        }
        OooOooO();
        GoogleApiManager.getConnectionChecker(o000000).OooO0OO();
        OooO0o(connectionResult);
        // Except for code 24, a failing ExtendedApiClient sets the manager flag and schedules
        // message 19 after 5 min.
        if ((o00oO0o instanceof ExtendedApiClient)
                && connectionResult.OooOO0() != 24) {
            GoogleApiManager.markTelemetryDisabled(o000000, true);
            Handler handler = GoogleApiManager.getHandler(o000000);
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }
        if (connectionResult.OooOO0() == 4) {
            OooO0oO(GoogleApiManager.getSignInRequiredStatus());
            return;
        }
        // With nothing queued, the result is kept so the next call replays it.
        if (oo000o.isEmpty()) {
            o0O0O00 = connectionResult;
            return;
        }
        // An exception fails every queued call with that exception, whatever the call's state.
        if (exc != null) {
            ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
            OooO0oo(null, exc, false);
            return;
        }
        // With resolution disabled, every queued call fails with the unavailable status.
        if (!GoogleApiManager.isEnabled(o000000)) {
            OooO0oO(GoogleApiManager.buildUnavailableStatus(o00oO0O, connectionResult));
            return;
        }
        // Only calls in state 2 fail here. Others stay queued for a retry or a handoff.
        OooO0oo(GoogleApiManager.buildUnavailableStatus(o00oO0O, connectionResult), null, true);
        // Stops here when the selective pass emptied the queue, or when the client settings or the
        // manager take the result for resolution.
        if (oo000o.isEmpty()
                || OooOOOo(connectionResult)
                || o000000.tryResolveError(connectionResult, o0OOO0o)) {
            return;
        }
        // Code 18 forces resume mode, so a connect is retried after 5 s instead of failing the
        // rest.
        if (connectionResult.OooOO0() == 18) {
            o0OO00O = true;
        }
        if (o0OO00O) {
            GoogleApiManager.getHandler(o000000)
                    .sendMessageDelayed(
                            Message.obtain(GoogleApiManager.getHandler(o000000), 9, o00oO0O),
                            5000L);
            return;
        }
        OooO0oO(GoogleApiManager.buildUnavailableStatus(o00oO0O, connectionResult));
    }

    /**
     * Sign-out. Queued calls fail first, and only then are unregister tasks queued for every
     * listener key, so those tasks survive the failure pass. Sign-in listeners are then told code
     * 4, and a connected client receives a relay back to this connection.
     */
    @WorkerThread
    public final void Oooo0o0() {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        OooO0oO(GoogleApiManager.STATUS_SIGN_OUT);
        o0ooOO0.reset();
        // The keys are copied to an array first, so the loop never walks the live map while
        // Oooo000 runs tasks.
        for (ListenerHolder.ListenerKey listenerKey
                : (ListenerHolder.ListenerKey[]) o0ooOoO.keySet().toArray(new ListenerHolder.ListenerKey[0])) {
            Oooo000(
                    new UnregisterListenerTask(
                            listenerKey, new TaskSource<>()));
        }
        OooO0o(new ConnectionResult(4));
        if (o00oO0o.isConnected()) {
            o00oO0o.OooO(
                    new ConnectionCallbackRelay(this));
        }
    }

    @WorkerThread
    public final void Oooo0(@NotNull ConnectionResult connectionResult) {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        o00oO0o.OooO0o0(
                "onSignInFailed for " + o00oO0o.getClass().getName() + " with " + connectionResult);
        Oooo00o(connectionResult, null);
    }

    @Override
    public final void reportServiceBinding(
            ConnectionResult connectionResult, com.google.android.gms.common.api.Api api, boolean flag) {
        throw null;
    }

    /**
     * Exactly one of status and exception must be non-null. With selective false every queued call
     * fails; with true, only calls in state 2 fail. Failed calls are removed through the iterator
     * while it walks the queue.
     */
    @WorkerThread
    public final void OooO0oo(@Nullable Status status, @Nullable Exception exc, boolean selective) {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        if ((status == null) != (exc == null)) {
            Iterator iterator = oo000o.iterator();
            while (iterator.hasNext()) {
                PendingCall pendingCall = (PendingCall) iterator.next();
                if (!selective || pendingCall.state == 2) {
                    if (status != null) {
                        pendingCall.failWithStatus(status);
                    } else {
                        pendingCall.failWithException(exc);
                    }
                    iterator.remove();
                }
            }
        } else {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }
    }

    @WorkerThread
    public final void Oooo00O() {
        o000OOo++;
    }

    /**
     * Resume timeout. If the connection is still resuming, it clears the flag and fails all queued
     * calls with status 21 when the availability check reports 18, or with 22 otherwise, then
     * calls OooO0o0 on the client with the timeout message.
     */
    @WorkerThread
    public final void Oooo0o() {
        ApiPreconditions.checkHandlerThread(GoogleApiManager.getHandler(o000000));
        if (o0OO00O) {
            OooOOO();
            OooO0oO(
                    GoogleApiManager.getApiAvailability(o000000).OooOO0(GoogleApiManager.getAppContext(o000000)) == 18
                    ? new Status(21, "Connection timed out waiting for Google Play services update to complete.")
                    : new Status(22, "API failed to connect while resuming due to an unknown error."));
            o00oO0o.OooO0o0("Timing out connection while resuming.");
        }
    }
}
