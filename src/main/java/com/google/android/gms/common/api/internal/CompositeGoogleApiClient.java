/*
 * Splits API clients between two ClientStateHolders that share one lock and looper, only one of
 * which gets the client settings and builder, and presents them as a single ApiClientConnection.
 * Calls and per-API queries are routed by client key through an unmodifiable key-to-holder map
 * built once in the constructor. The static accessors at the end let code outside the instance
 * read and write each sub-client's latest result, and OooOoo folds the two results into one
 * outcome. o000000O decides whether that outcome reaches the owner and pending listeners or the
 * listeners only; OooO00o and the success path reset it to 0.
 */
package com.google.android.gms.common.api.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import unnamed.ApiPreconditions;
import androidx.collection.ArrayMap;
import unnamed.AuthCallbacks;
import unnamed.AnonCallbacks;
import unnamed.AvailabilityChecker;
import unnamed.ClientCallbacks;
import unnamed.ClientSettings;
import unnamed.ConnectionRunnable;
import javax.annotation.concurrent.GuardedBy;
import unnamed.MainHandler;
import unnamed.ObjectUtils;
import unnamed.PendingFlags;
import unnamed.SignInConnectionListener;

/**
 * Composite client that routes each API to one of two sub-clients and merges their connection
 * results into one outcome for the owner and the pending listeners.
 */
public final class CompositeGoogleApiClient implements ApiClientConnection {
    /**
     * Passed to both sub-clients, so this one lock guards the composite and both holders.
     */
    public final Lock o000000;
    public final Looper o00oO0O;
    public final Context oo000o;
    public final GoogleApiClientImpl o00oO0o;
    // client for the APIs that need no sign-in ("anonClient" in dumps)
    public final ClientStateHolder o0ooOO0;
    // client for the APIs that need sign-in ("authClient" in dumps)
    public final ClientStateHolder o0ooOOo;
    /**
     * Unmodifiable key-to-sub-client map; OooO and OooOOo0 route through it.
     */
    public final Map o0ooOoO;
    @Nullable
    public final Api.Client o0Oo0oo;
    /**
     * Listeners added by OooOOO while an auth reconnect runs; OooO0OO notifies and removes them.
     */
    public final Set o0OOO0o = Collections.newSetFromMap(new WeakHashMap());

    @Nullable
    public Bundle o0OO00O;

    /**
     * Latest result of the anon client; null while unknown.
     */
    @Nullable
    public ConnectionResult oo0o0Oo = null;
    /**
     * Latest result of the auth client; null while unknown. Code 4 marks the sign-in that the auth
     * calls still need.
     */
    @Nullable
    public ConnectionResult o0O0O00 = null;

    /**
     * Touched only through the static accessors OooOooO and OooOoO here, and reset to false at the
     * start of each connect.
     */
    public boolean o000OOo = false;

    // 0: none, 1: only pending listeners are notified, 2: the owner is notified as well
    @GuardedBy("lock")
    public int o000000O = 0;

    /**
     * Both sub-clients share the owner, lock, looper and availability checker. Only the auth one
     * gets client settings and the builder, and each gets its own callback object bound to this
     * composite.
     */
    public CompositeGoogleApiClient(Context context, GoogleApiClientImpl owner, Lock lock, Looper looper, AvailabilityChecker availability, Map authClients, Map anonClients, ClientSettings clientSettings, Api.ClientBuilder clientBuilder, @Nullable Api.Client signInOptions, ArrayList authCallbacks, ArrayList anonCallbacks, Map authIsOptional, Map anonIsOptional) {
        this.oo000o = context;
        this.o00oO0o = owner;
        this.o000000 = lock;
        this.o00oO0O = looper;
        this.o0Oo0oo = signInOptions;
        this.o0ooOO0 = new ClientStateHolder(context, owner, lock, looper, availability, anonClients, null, anonIsOptional, null, anonCallbacks, new AnonCallbacks(this, null));
        this.o0ooOOo = new ClientStateHolder(context, owner, lock, looper, availability, authClients, clientSettings, authIsOptional, clientBuilder, authCallbacks, new AuthCallbacks(this, null));
        ArrayMap<Api.AnyClientKey, ClientStateHolder> map = new ArrayMap<>();

        for (Api.AnyClientKey current : (Set<Api.AnyClientKey>) anonClients.keySet()) {
            map.put(current, this.o0ooOO0);
        }

        // The auth entries are put after the anon ones, so a key present in both maps routes to
        // the auth client.
        for (Api.AnyClientKey current : (Set<Api.AnyClientKey>) authClients.keySet()) {
            map.put(current, this.o0ooOOo);
        }

        this.o0ooOoO = Collections.unmodifiableMap(map);
    }

    /**
     * Null counts as false, so a result that has not been reported yet is never treated as
     * success.
     */
    public static boolean OooOOo(@Nullable ConnectionResult result) {
        return result != null && result.OooOOOO();
    }

    /**
     * Splits the clients by OooOO0(): true goes to the auth sub-client, false to the anon one.
     * Throws if no client goes to the auth side.
     */
    public static CompositeGoogleApiClient OooOo00(Context context, GoogleApiClientImpl lifecycleOwner, Lock lock, Looper looper, AvailabilityChecker availability,
                                Map clients, ClientSettings clientSettings, Map isOptionalMap, Api.ClientBuilder clientBuilder, ArrayList clientCallbacks) {
        ArrayMap<Api.AnyClientKey, Api.Client> map = new ArrayMap<>();
        ArrayMap<Api.AnyClientKey, Api.Client> map2 = new ArrayMap<>();
        Api.Client signInOptions = null;

        // Every client lands on exactly one side, while OooO0Oo() is checked separately, so the
        // sign-in options client can sit on either side.
        for (Map.Entry<Api.AnyClientKey, Api.Client> entry : (Set<Map.Entry<Api.AnyClientKey, Api.Client>>) clients.entrySet()) {
            Api.Client value = (Api.Client) entry.getValue();
            // If several entries qualify, the last one iterated supplies the sign-in options.
            if (true == value.OooO0Oo()) {
                signInOptions = value;
            }

            if (value.OooOO0()) {
                map.put(entry.getKey(), (Api.Client) entry.getValue());
            } else {
                map2.put(entry.getKey(), (Api.Client) entry.getValue());
            }
        }

        // For example, two clients that both return false from OooOO0() leave map empty and fail
        // this check.
        ApiPreconditions.checkState(!map.isEmpty(), "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");

        ArrayMap<Api, Boolean> map3 = new ArrayMap<>();
        ArrayMap<Api, Boolean> map4 = new ArrayMap<>();

        // Each optional-flag entry must belong to a known client key, or an IllegalStateException
        // is thrown.
        for (Api api : (Set<Api>) isOptionalMap.keySet()) {
            Api.AnyClientKey key = api.OooO0O0();

            // The auth side is checked first, though map and map2 never share a key since each
            // client went to one side.
            if (map.containsKey(key)) {
                map3.put(api, (Boolean) isOptionalMap.get(api));
            } else if (map2.containsKey(key)) {
                map4.put(api, (Boolean) isOptionalMap.get(api));
            } else {
                throw new IllegalStateException("Each API in the isOptionalMap must have a corresponding client in the clients map.");
            }
        }

        ArrayList<ClientCallbacks> authCallbacks = new ArrayList<>();
        ArrayList<ClientCallbacks> anonCallbacks = new ArrayList<>();

        for (int i = 0, size = clientCallbacks.size(); i < size; ++i) {
            ClientCallbacks callbacks = (ClientCallbacks) clientCallbacks.get(i);

            // A callback whose key is not on the auth side must be on the anon side, or an
            // IllegalStateException is thrown.
            if (map3.containsKey(callbacks.clientKey)) {
                authCallbacks.add(callbacks);
            } else {
                if (!map4.containsKey(callbacks.clientKey)) {
                    throw new IllegalStateException("Each ClientCallbacks must have a corresponding API in the isOptionalMap");
                }

                anonCallbacks.add(callbacks);
            }
        }

        // map goes in the authClients slot and map2 in anonClients, with map3 and map4 as the
        // matching per-side optional maps.
        return new CompositeGoogleApiClient(context, lifecycleOwner, lock, looper, availability, map, map2, clientSettings, clientBuilder, signInOptions, authCallbacks, anonCallbacks, map3, map4);
    }

    @GuardedBy("lock")
    public final void OooO0OO() {
        // The set is weak-keyed, so listeners not held elsewhere may already be gone. The set is
        // cleared afterwards, so each listener is notified at most once.
        for (SignInConnectionListener current : (Set<SignInConnectionListener>) o0OOO0o) {
            current.onComplete();
        }

        o0OOO0o.clear();
    }

    @GuardedBy("lock")
    public final void OooO00o(ConnectionResult failedResult) {
        switch (o000000O) {
            case 1:
                OooO0OO();
                break;
            case 2:
                o00oO0o.OooO0OO(failedResult);
                OooO0OO();
                break;
            default:
                Log.wtf("CompositeGAC", "Attempted to call failure callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new Exception());
                break;
        }

        o000000O = 0 /* CONNECTION_MODE_NONE */;
    }

    @Override
    @GuardedBy("lock")
    @Nullable
    public final ConnectionResult OooO(@NonNull Api api) {
        // Any key not routed to the auth client is answered by the anon client.
        if (ObjectUtils.equal(o0ooOoO.get(api.OooO0O0()), o0ooOOo)) {
            // While the auth client waits for sign-in, auth APIs report code 4 with the sign-in
            // intent instead of asking the sub-client.
            return OooOOOo() ? new ConnectionResult(4, OooOooo()) : o0ooOOo.OooO(api);
        }

        return this.o0ooOO0.OooO(api);
    }

    @Override
    @GuardedBy("lock")
    public final ConnectionResult OooO0O0() {
        // The composite has no blocking connect; only the asynchronous OooO0Oo path is available.
        throw new UnsupportedOperationException();
    }

    @Override
    @GuardedBy("lock")
    public final void OooO0Oo() {
        o000OOo = false;
        o0O0O00 = oo0o0Oo = null;
        // Both results are cleared first, so stale values from the last attempt cannot be combined
        // with the new ones.
        o000000O = 2;
        // The anon client starts first, but OooOoo waits until both results are known, so the
        // order does not change the outcome.
        o0ooOO0.OooO0Oo();
        o0ooOOo.OooO0Oo();
    }

    @Override
    public final void OooO0o() {
        o000000.lock();

        try {
            // Read before disconnecting, which could change the connection state.
            boolean connecting = OooOO0();
            o0ooOOo.OooO0oO();
            o0O0O00 = new ConnectionResult(4);

            if (connecting) {
                // While connecting, the result is combined later on the looper thread. Otherwise
                // the listeners are notified at once.
                new MainHandler(o00oO0O).post(new ConnectionRunnable(this));
            } else {
                OooO0OO();
            }
        } finally {
            o000000.unlock();
        }
    }

    @Override
    @GuardedBy("lock")
    public final void OooO0o0() {
        // Forwarded to both; each holder acts only when it is in ConnectedState.
        o0ooOO0.OooO0o0();
        o0ooOOo.OooO0o0();
    }

    @Override
    @GuardedBy("lock")
    public final void OooO0oO() {
        // The mode is cleared before the sub-clients disconnect, and pending listeners are then
        // notified directly rather than through OooO00o.
        oo0o0Oo = o0O0O00 = null;
        o000000O = 0 /* CONNECTION_MODE_NONE */;
        o0ooOO0.OooO0oO();
        o0ooOOo.OooO0oO();
        OooO0OO();
    }

    @Override
    @GuardedBy("lock")
    public final ConnectionResult OooOO0O(long timeout, @NonNull TimeUnit unit) {
        // The timed blocking connect is likewise unsupported.
        throw new UnsupportedOperationException();
    }

    @Override
    @GuardedBy("lock")
    public final BaseImplementation.ApiMethodImpl OooOO0o(@NonNull BaseImplementation.ApiMethodImpl call) {
        // Auth calls fail at once with status 4 and the sign-in intent while sign-in is pending.
        // Anon calls are never blocked this way.
        if (OooOOo0(call)) {
            if (OooOOOo()) {
                call.OooO0O0(new Status(4, null, OooOooo()));
                return call;
            }

            // The auth holder's OooOO0o returns the same call it receives, so returning call
            // matches the anon branch below.
            o0ooOOo.OooOO0o(call);
            return call;
        }

        o0ooOO0.OooOO0o(call);
        return call;
    }

    @Override
    @GuardedBy("lock")
    public final BaseImplementation.ApiMethodImpl OooOOOO(@NonNull BaseImplementation.ApiMethodImpl call) {
        // Same routing as OooOO0o, but the sub-client's return value is passed through instead of
        // the original call.
        if (OooOOo0(call)) {
            if (OooOOOo()) {
                call.OooO0O0(new Status(4, null, OooOooo()));
                return call;
            }

            return o0ooOOo.OooOOOO(call);
        }

        return o0ooOO0.OooOOOO(call);
    }

    @Override
    public final boolean OooOOO0() {
        o000000.lock();

        try {
            // The anon client must be connected. The auth side counts as ready once it is
            // connected, waiting for sign-in, or being reconnected in mode 1.
            return o0ooOO0.OooOOO0() && (o0ooOOo.OooOOO0() || OooOOOo() || o000000O == 1);
        } finally {
            o000000.unlock();
        }
    }

    @Override
    public final boolean OooOO0() {
        o000000.lock();

        try {
            // Mode 2 lasts only from OooO0Oo until the combined outcome, so this is true for a
            // full connect in progress but false during an auth-only reconnect in mode 1.
            return o000000O == 2;
        } finally {
            o000000.unlock();
        }
    }

    @Override
    public final boolean OooOOO(SignInConnectionListener listener) {
        o000000.lock();

        try {
            // Only reconnects when this client is connecting or connected and the auth client is
            // not connected; otherwise returns false and keeps no listener.
            if ((OooOO0() || OooOOO0()) && !o0ooOOo.OooOOO0()) {
                o0OOO0o.add(listener);
                if (o000000O == 0 /* CONNECTION_MODE_NONE */) {
                    // A running mode-2 connect is left in mode 2, so the owner is still notified.
                    o000000O = 1;
                }

                // Clearing only the auth result makes OooOoo wait for the reconnect's outcome
                // while the stored anon result stays. For example, connected in mode 0, this
                // switches to mode 1, and an auth failure then only notifies the listeners.
                o0O0O00 = null;
                o0ooOOo.OooO0Oo();
                return true;
            }

            return false;
        } finally {
            o000000.unlock();
        }
    }

    @Override
    public final void OooO0oo(String prefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args) {
        // The auth block is printed before the anon block, each nested two spaces deeper than the
        // prefix.
        writer.append(prefix).append("authClient").println(":");
        o0ooOOo.OooO0oo(String.valueOf(prefix).concat("  "), fd, writer, args);
        writer.append(prefix).append("anonClient").println(":");
        o0ooOO0.OooO0oo(String.valueOf(prefix).concat("  "), fd, writer, args);
    }

    @GuardedBy("lock")
    public final boolean OooOOOo() {
        // True only while the stored auth result has code 4, as OooO0o sets; a null result means
        // unknown, not waiting for sign-in.
        return o0O0O00 != null && o0O0O00.OooOO0() == 4;
    }

    public final boolean OooOOo0(BaseImplementation.ApiMethodImpl call) {
        // Throws if the call's client key has no sub-client; returns true only for the auth
        // sub-client.
        ClientStateHolder subClient = (ClientStateHolder) o0ooOoO.get(call.OooOoO0());
        ApiPreconditions.checkNotNull(subClient, "GoogleApiClient is not configured to use the API required for this call.");
        return subClient.equals(o0ooOOo);
    }

    @Nullable
    public final PendingIntent OooOooo() {
        // Null without sign-in options. The request code comes from the owner's identity hash, and
        // 0x8000000 is FLAG_UPDATE_CURRENT.
        return o0Oo0oo == null ? null : PendingIntent.getActivity(oo000o, System.identityHashCode(o00oO0o), o0Oo0oo.OooOo0(), PendingFlags.DEFAULT_FLAGS | 0x8000000);
    }

    /**
     * These static accessors read and write the fields without taking the lock.
     */
    public static ConnectionResult OooOOoo(CompositeGoogleApiClient subject) {
        return subject.o0O0O00;
    }

    public static void OooOo(CompositeGoogleApiClient subject, ConnectionResult result) {
        subject.oo0o0Oo = result;
    }

    public static ClientStateHolder OooOo0(CompositeGoogleApiClient subject) {
        return subject.o0ooOO0;
    }

    public static ClientStateHolder OooOo0O(CompositeGoogleApiClient subject) {
        return subject.o0ooOOo;
    }

    public static Lock OooOo0o(CompositeGoogleApiClient subject) {
        return subject.o000000;
    }

    public static boolean OooOooO(CompositeGoogleApiClient subject) {
        return subject.o000OOo;
    }

    public static void OooOoO(CompositeGoogleApiClient subject, boolean value) {
        subject.o000OOo = value;
    }

    public static void OooOoO0(CompositeGoogleApiClient subject, ConnectionResult result) {
        subject.o0O0O00 = result;
    }

    public static void OooOoOO(CompositeGoogleApiClient subject, int errorCode, boolean isRemote) {
        subject.o00oO0o.OooO0O0(errorCode, isRemote);
        // Both results are dropped after a suspension, so the next connect starts from unknown.
        subject.o0O0O00 = subject.oo0o0Oo = null;
    }

    // Reports the combined outcome of both sub-clients once their results are known.
    public static void OooOoo(CompositeGoogleApiClient subject) {
        // Anon succeeded: reports success once auth has succeeded or is waiting for sign-in. Does
        // nothing while auth is still unknown.
        if (OooOOo(subject.oo0o0Oo)) {
            // For example, with anon successful and auth at code 4, a mode-2 connect reports
            // success to the owner with the merged bundle, while auth calls stay blocked until
            // sign-in.
            if (OooOOo(subject.o0O0O00) || subject.OooOOOo()) {
                switch (subject.o000000O) {
                    case 1:
                        subject.OooO0OO();
                        break;
                    case 2:
                        // checkNotNull guards only the owner; the bundle may still be null if no
                        // sub-client supplied one.
                        ApiPreconditions.checkNotNull(subject.o00oO0o).OooO00o(subject.o0OO00O);
                        subject.OooO0OO();
                        break;
                    default:
                        Log.wtf("CompositeGAC", "Attempted to call success callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new AssertionError());
                        break;
                }

                // Success ends the attempt, so a later call here with the results still stored
                // reaches the wtf branch until a new connect or reconnect sets the mode.
                subject.o000000O = 0 /* CONNECTION_MODE_NONE */;
                return;
            }

            if (subject.o0O0O00 != null) {
                // In mode 1 only auth was reconnected, so its failure only notifies the listeners
                // and the anon client stays connected.
                if (subject.o000000O == 1) {
                    // This path returns without resetting the mode, so it stays 1.
                    subject.OooO0OO();
                    return;
                }

                // OooO00o reports the auth failure and resets the mode before the anon client is
                // disconnected.
                subject.OooO00o(subject.o0O0O00);
                // Auth failed on a full connect, so the anon connection is dropped as well.
                subject.o0ooOO0.OooO0oO();
                return;
            }

            return;
        }

        if (subject.oo0o0Oo != null) {
            // Anon failed while auth succeeded: auth is disconnected and the anon failure is
            // reported.
            if (OooOOo(subject.o0O0O00)) {
                subject.o0ooOOo.OooO0oO();
                subject.OooO00o(ApiPreconditions.checkNotNull(subject.oo0o0Oo));
                return;
            }
        }

        // Reached with both known only when anon failed and auth did not succeed. For example, an
        // auth o000000 of 3 against an anon 5 reports the auth result.
        if (subject.oo0o0Oo != null && subject.o0O0O00 != null) {
            // Both failed: the auth result is reported if the auth client's o000000 is smaller,
            // otherwise the anon result, including on a tie.
            subject.OooO00o(subject.o0ooOOo.o000000 < subject.o0ooOO0.o000000 ? subject.o0O0O00 : subject.oo0o0Oo);
        }
    }

    public static void OooOoo0(CompositeGoogleApiClient subject, @Nullable Bundle newBundle) {
        // The first non-null bundle is kept. Later bundles are merged into it, and their keys
        // replace existing ones.
        if (subject.o0OO00O == null) {
            subject.o0OO00O = newBundle;
        } else if (newBundle != null) {
            subject.o0OO00O.putAll(newBundle);
        }
    }
}
