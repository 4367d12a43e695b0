/*
 * Declares a client for connecting to one or more Api instances, together with a Builder that
 * assembles it. The Builder collects APIs with their options, scopes, listeners, account, looper
 * and auto-manage settings. build() then makes one Api.Client per API, wraps them all in a
 * GoogleApiClientImpl, adds that to the static weak set OooO0Oo and, if an auto-manage id was set,
 * registers it with LifecycleHelper. The static set is the only state shared between clients:
 * dumpAll and build() both synchronize on it. Most non-abstract instance methods throw
 * UnsupportedOperationException, so callers depend on a subclass to implement them.
 */
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.GoogleApiClientImpl;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ApiConstants;
import unnamed.ApiPreconditions;
import androidx.collection.ArrayMap;
import unnamed.ClientCallbacks;
import unnamed.ClientSettings;
import unnamed.ExperimentalAnnotation;
import unnamed.GoogleApiAvailability;
import unnamed.IgnoredReturnValue;
import unnamed.Keep;
import unnamed.LifecycleFragment;
import unnamed.LifecycleHelper;
import unnamed.ListenerKey;
import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;
import unnamed.RemoteServiceClient;
import com.google.android.gms.common.api.Result;
import unnamed.ScopeSet;
import unnamed.SignInOptions;
import unnamed.StatusCallback;
import unnamed.Task;

@Deprecated
public abstract class GoogleApiClient {
    public static final int SIGN_IN_MODE_OPTIONAL = 2;
    public static final int SIGN_IN_MODE_REQUIRED = 1;
    /**
     * Because the set is backed by a WeakHashMap, a client leaves it once nothing else holds a
     * strong reference. Code that iterates the set must hold the set's monitor.
     */
    @Keep("allClients")
    public static final Set OooO0Oo = Collections.newSetFromMap(new WeakHashMap());

    @Deprecated
    public interface ConnectionCallbacks extends unnamed.ConnectionCallbacks {
        /**
         * ApiConnection reports cause 1 when running a call throws DeadObjectException. It reports
         * cause 3, which has no constant here, when re-registering a listener throws one.
         */
        int CAUSE_NETWORK_LOST = 2;
        int CAUSE_SERVICE_DISCONNECTED = 1;
    }

    @Deprecated
    public interface OnConnectionFailedListener extends RemoteServiceClient.OnConnectionFailedListener {
    }

    /**
     * Writes one "GoogleApiClient#n" header per live client, numbered from 0, then has that client
     * dump under a prefix two spaces deeper. For prefix "  " the inner prefix is "    ". The set
     * stays locked for the whole dump, so build() waits to register a client.
     */
    public static void dumpAll(@NotNull String prefix, @NotNull FileDescriptor fileDescriptor, @NotNull PrintWriter printWriter, @NotNull String[] args) {
        Set set = OooO0Oo;
        synchronized (set) {
            String innerPrefix = prefix + "  ";
            // Numbering restarts at 0 on every call and follows the set's iteration order. A
            // WeakHashMap does not fix that order, so one client can get a different number in the
            // next dump.
            int i = 0;
            for (GoogleApiClient googleApiClient : (Set<GoogleApiClient>) set) {
                printWriter.append(prefix).append("GoogleApiClient#").println(i);
                googleApiClient.dump(innerPrefix, fileDescriptor, printWriter, args);
                i++;
            }
        }
    }

    /**
     * useDefaultAccount passes this sentinel as an account name, so it ends up as the account held
     * in ClientSettings.
     */
    @NotNull
    @ExperimentalAnnotation
    public static final String DEFAULT_ACCOUNT = "<<default account>>";

    /**
     * Returns the shared set itself, not a copy. A caller that iterates it must synchronize on it
     * the way dumpAll does.
     */
    @ExperimentalAnnotation
    @NotNull
    public static Set<GoogleApiClient> getAllClients() {
        Set set = OooO0Oo;
        synchronized (set) {
        }
        return set;
    }

    /**
     * Returns the same set as getAllClients. build() uses this accessor both to lock the set and
     * to add to it.
     */
    public static Set Oooo00o() {
        return OooO0Oo;
    }

    /**
     * These non-abstract members always throw UnsupportedOperationException here. Only subclasses
     * that override them support them.
     */
    public void OooO0oo(int cause) {
        throw new UnsupportedOperationException();
    }

    @ExperimentalAnnotation
    @NotNull
    @ResultIgnorabilityUnspecified
    public <A extends com.google.android.gms.common.api.Api.AnyClient, R extends Result, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<R, A>> T enqueue(@NotNull T apiMethod) {
        throw new UnsupportedOperationException();
    }

    @ExperimentalAnnotation
    @NotNull
    public <C extends com.google.android.gms.common.api.Api.Client> C getClient(@NotNull com.google.android.gms.common.api.Api.AnyClientKey<C> clientKey) {
        throw new UnsupportedOperationException();
    }

    @ExperimentalAnnotation
    @NotNull
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    @ExperimentalAnnotation
    @NotNull
    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    @ExperimentalAnnotation
    public boolean hasApi(@NotNull com.google.android.gms.common.api.Api<?> api) {
        throw new UnsupportedOperationException();
    }

    @ExperimentalAnnotation
    public boolean OooOoO0(@NotNull ListenerKey listenerKey) {
        throw new UnsupportedOperationException();
    }

    @ExperimentalAnnotation
    public void OooOoO() {
        throw new UnsupportedOperationException();
    }

    @ExperimentalAnnotation
    @NotNull
    public <L> ListenerHolder<L> registerListener(@NotNull L listener) {
        throw new UnsupportedOperationException();
    }

    @ExperimentalAnnotation
    @NotNull
    @ResultIgnorabilityUnspecified
    public <A extends com.google.android.gms.common.api.Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(@NotNull T apiMethod) {
        throw new UnsupportedOperationException();
    }

    public void Oooo000(StatusCallback statusCallback) {
        throw new UnsupportedOperationException();
    }

    public void Oooo00O(StatusCallback statusCallback) {
        throw new UnsupportedOperationException();
    }

    @NotNull
    public abstract Task<Status> clearDefaultAccountAndReconnect();

    @ResultIgnorabilityUnspecified
    @NotNull
    public abstract ConnectionResult blockingConnect();

    public abstract void connect();

    public abstract void disconnect();

    @NotNull
    public abstract ConnectionResult getConnectionResult(@NotNull com.google.android.gms.common.api.Api<?> api);

    public abstract boolean isConnected();

    public abstract boolean isConnecting();

    public abstract void reconnect();

    public abstract void registerConnectionCallbacks(@NotNull ConnectionCallbacks connectionCallbacks);

    public abstract void registerConnectionFailedListener(@NotNull OnConnectionFailedListener connectionFailedListener);

    public abstract void unregisterConnectionFailedListener(@NotNull OnConnectionFailedListener connectionFailedListener);

    public abstract void dump(@NotNull String prefix, @NotNull FileDescriptor fileDescriptor, @NotNull PrintWriter printWriter, @NotNull String[] args);

    public abstract boolean isConnectionFailedListenerRegistered(@NotNull OnConnectionFailedListener connectionFailedListener);

    public abstract boolean isConnectionCallbacksRegistered(@NotNull ConnectionCallbacks connectionCallbacks);

    public abstract boolean hasConnectedApi(@NotNull com.google.android.gms.common.api.Api<?> api);

    @ResultIgnorabilityUnspecified
    @NotNull
    public abstract ConnectionResult blockingConnect(long timeout, @NotNull TimeUnit timeUnit);

    public abstract void stopAutoManage(@NotNull FragmentActivity fragmentActivity);

    public abstract void unregisterConnectionCallbacks(@NotNull ConnectionCallbacks connectionCallbacks);

    /**
     * Mutable collector for one client. The setters write its public fields directly and return
     * the builder for chaining, and build() reads them all at once.
     */
    @Deprecated
    public static final class Builder {
        /**
         * Account placed into ClientSettings, where null means none. build() rejects a non-null
         * account when some added API's client reports that it needs an account.
         */
        @Nullable2
        public Account OooO00o;
        /**
         * Maps each added Api to its options, with null for APIs added without options. Each key
         * yields one client in build(), and an empty map makes build() fail.
         */
        public final Map OooOO0;
        public int OooOO0o;
        /**
         * Looper handed to every client builder and to the GoogleApiClientImpl.
         */
        public Looper OooOOO;
        /**
         * Fragment created by enableAutoManage. build() reads it only when the auto-manage id is 0
         * or more.
         */
        public LifecycleFragment OooOO0O;
        /**
         * Connection callbacks in the order they were added. Adding a listener twice keeps both
         * entries.
         */
        public final ArrayList OooOOo0;
        /**
         * Connection-failed listeners, kept in order and with duplicates, just like the callbacks
         * list.
         */
        public final ArrayList OooOOo;
        /**
         * Scopes requested through ClientSettings: the implied scopes from addApi plus anything
         * passed to addScope.
         */
        public final Set OooO0O0;
        /**
         * Holds implied scopes only. build() compares it with OooO0O0 to find scopes that came
         * from addScope.
         */
        public final Set OooO0OO_3;
        /**
         * ScopeSet per Api, filled by addScopesForApi and forwarded to ClientSettings.
         */
        public final Map OooO0oo;
        /**
         * Popup gravity, popup view, package name and class name are only forwarded into
         * ClientSettings by buildClientSettings. Nothing here checks them.
         */
        public int OooO0Oo;
        public View OooO0o0;
        public String OooO0o;
        public String OooO0oO;
        /**
         * Context passed to every client builder and to GoogleApiClientImpl.
         */
        public final Context OooO;
        /**
         * The availability checker and the client builder from ApiConstants are passed unchanged
         * to GoogleApiClientImpl.
         */
        public GoogleApiAvailability OooOOOO;
        public com.google.android.gms.common.api.Api.ClientBuilder OooOOOo;
        /**
         * Failure listener given to LifecycleHelper together with the auto-manage id. It may be
         * null.
         */
        @Nullable2
        public OnConnectionFailedListener OooOOO0;

        /**
         * Adds to OooO0O0 only. A scope equal to one already implied by an added API leaves the
         * set unchanged, so build() still sees the two sets as equal.
         */
        @NotNull
        @IgnoredReturnValue
        public Builder addScope(@NotNull Scope scope) {
            ApiPreconditions.checkNotNull(scope, "Scope must not be null");
            this.OooO0O0.add(scope);
            return this;
        }

        /**
         * Adding the same Api again replaces its options, because the map keeps one entry per key.
         * Implied scopes from both calls stay in the scope sets.
         */
        @NotNull
        @IgnoredReturnValue
        public <O extends com.google.android.gms.common.api.Api.ApiOptions.HasOptions> Builder addApi(@NotNull com.google.android.gms.common.api.Api<O> api, @NotNull O options) {
            ApiPreconditions.checkNotNull(api, "Api must not be null");
            ApiPreconditions.checkNotNull(options, "Null options are not permitted for this Api");
            this.OooOO0.put(api, options);
            // Implied scopes go into both sets. The equality check in build() therefore only fails
            // for scopes added separately through addScope.
            List impliedScopes = ApiPreconditions.checkNotNull(api.OooO0OO(), "Base client builder must not be null").getImpliedScopes(options);
            this.OooO0OO_3.addAll(impliedScopes);
            this.OooO0O0.addAll(impliedScopes);
            return this;
        }

        /**
         * Unlike addApi, the implied scopes and the extra scopes go only into the per-API map
         * OooO0oo. Neither scope set grows, so the equality check in build() is unaffected.
         */
        @NotNull
        @IgnoredReturnValue
        public <O extends com.google.android.gms.common.api.Api.ApiOptions.HasOptions> Builder addApiIfAvailable(@NotNull com.google.android.gms.common.api.Api<O> api, @NotNull O options, @NotNull Scope... scopes) {
            ApiPreconditions.checkNotNull(api, "Api must not be null");
            ApiPreconditions.checkNotNull(options, "Null options are not permitted for this Api");
            this.OooOO0.put(api, options);
            addScopesForApi(api, options, scopes);
            return this;
        }

        @NotNull
        @IgnoredReturnValue
        public <T extends com.google.android.gms.common.api.Api.ApiOptions.NotRequiredOptions> Builder addApiIfAvailable(@NotNull com.google.android.gms.common.api.Api<? extends com.google.android.gms.common.api.Api.ApiOptions.NotRequiredOptions> api, @NotNull Scope... scopes) {
            ApiPreconditions.checkNotNull(api, "Api must not be null");
            // An API without options is stored with a null value. build() then passes null options
            // to its client builder.
            this.OooOO0.put(api, null);
            addScopesForApi(api, null, scopes);
            return this;
        }

        /**
         * Same as the options form of addApi, but getImpliedScopes receives null and the map entry
         * is null.
         */
        @NotNull
        @IgnoredReturnValue
        public Builder addApi(@NotNull com.google.android.gms.common.api.Api<? extends com.google.android.gms.common.api.Api.ApiOptions.NotRequiredOptions> api) {
            ApiPreconditions.checkNotNull(api, "Api must not be null");
            this.OooOO0.put(api, null);
            List impliedScopes = ApiPreconditions.checkNotNull(api.OooO0OO(), "Base client builder must not be null").getImpliedScopes(null);
            this.OooO0OO_3.addAll(impliedScopes);
            this.OooO0O0.addAll(impliedScopes);
            return this;
        }

        @NotNull
        @IgnoredReturnValue
        public Builder addConnectionCallbacks(@NotNull ConnectionCallbacks connectionCallbacks) {
            ApiPreconditions.checkNotNull(connectionCallbacks, "Listener must not be null");
            this.OooOOo0.add(connectionCallbacks);
            return this;
        }

        @NotNull
        @IgnoredReturnValue
        public Builder addOnConnectionFailedListener(@NotNull OnConnectionFailedListener connectionFailedListener) {
            ApiPreconditions.checkNotNull(connectionFailedListener, "Listener must not be null");
            this.OooOOo.add(connectionFailedListener);
            return this;
        }

        /**
         * Runs all checks before anything is registered, so a rejected builder adds nothing to the
         * shared set or to LifecycleHelper.
         */
        @ResultIgnorabilityUnspecified
        @NotNull
        public GoogleApiClient build() {
            // Rejects a builder with no API added.
            ApiPreconditions.checkArgument(!this.OooOO0.isEmpty(), "must call addApi() to add at least one API");
            ClientSettings buildClientSettings = buildClientSettings();
            com.google.android.gms.common.api.Api api = null;
            Map optionalApis = buildClientSettings.getOptionalApis();
            // arrayMap records each API's optional flag, arrayMap2 maps each API's client key to
            // its built client, and arrayList holds the callbacks objects in the same order.
            ArrayMap arrayMap = new ArrayMap();
            ArrayMap arrayMap2 = new ArrayMap();
            ArrayList arrayList = new ArrayList();
            boolean accountUnset = false;
            boolean hasGamesOptions = false;
            // One client is built per added API, all sharing the same settings. The list and both
            // maps follow the key iteration order of the API map.
            for (com.google.android.gms.common.api.Api api2 : (Set<com.google.android.gms.common.api.Api>) this.OooOO0.keySet()) {
                Object options = this.OooOO0.get(api2);
                boolean isOptional = optionalApis.get(api2) != null;
                arrayMap.put(api2, Boolean.valueOf(isOptional));
                // The same object is passed as both callback arguments of the client builder.
                ClientCallbacks callbacks = new ClientCallbacks(api2, isOptional);
                arrayList.add(callbacks);
                com.google.android.gms.common.api.Api.ClientBuilder clientBuilder = ApiPreconditions.checkNotNull(api2.OooO00o());
                com.google.android.gms.common.api.Api.Client buildClient = clientBuilder.OooO0Oo(this.OooO, this.OooOOO, buildClientSettings, options, callbacks, callbacks);
                // If two APIs had equal client keys, only the client put in last would remain in
                // arrayMap2.
                arrayMap2.put(api2.OooO0O0(), buildClient);
                // Each matching API overwrites the flag, so the last one in iteration order
                // decides it.
                if (clientBuilder.getPriority() == Api.BaseClientBuilder.API_PRIORITY_GAMES) {
                    hasGamesOptions = options != null;
                }
                // At most one added API may have a client that requires an account.
                if (buildClient.OooO0Oo()) {
                    if (api == null) {
                        api = api2;
                    } else {
                        // The message names the later API first, then the one found earlier.
                        throw new IllegalStateException(api2.OooO0Oo() + " cannot be used with " + api.OooO0Oo());
                    }
                }
            }
            if (api != null) {
                if (hasGamesOptions) {
                    throw new IllegalStateException("With using " + api.OooO0Oo() + ", GamesOptions can only be specified within GoogleSignInOptions.Builder");
                }
                // With an account-requiring API, no account may be set here and no scope may be
                // added beyond the implied ones. Either case fails checkState.
                if (this.OooO00o == null) {
                    accountUnset = true;
                }
                ApiPreconditions.checkState(accountUnset, "Must not set an account in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead", api.OooO0Oo());
                ApiPreconditions.checkState(this.OooO0O0.equals(this.OooO0OO_3), "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", api.OooO0Oo());
            }
            // Each client gets its own new ReentrantLock.
            GoogleApiClientImpl client = new GoogleApiClientImpl(this.OooO, new ReentrantLock(), this.OooOOO, buildClientSettings, this.OooOOOO, this.OooOOOo, arrayMap, this.OooOOo0, this.OooOOo, arrayMap2, this.OooOO0o, GoogleApiClientImpl.Oooo0(arrayMap2.values(), true), arrayList);
            // Registration locks the shared set, matching the lock the dump holds.
            synchronized (GoogleApiClient.Oooo00o()) {
                GoogleApiClient.Oooo00o().add(client);
            }
            // The id stays at its constructor default of -1 unless enableAutoManage set it. Only a
            // non-negative id hands the client to the lifecycle helper.
            if (this.OooOO0o >= 0) {
                LifecycleHelper.getInstance(this.OooOO0O).addClient(this.OooOO0o, client, this.OooOOO0);
            }
            return client;
        }

        /**
         * A second call overwrites the id, the listener and the fragment, so only the last call
         * counts.
         */
        @NotNull
        @IgnoredReturnValue
        public Builder enableAutoManage(@NotNull FragmentActivity fragmentActivity, int clientId, @Nullable2 OnConnectionFailedListener connectionFailedListener) {
            LifecycleFragment lifecycleFragment = new LifecycleFragment(fragmentActivity);
            // The LifecycleFragment above is built before this check, so it is created even when
            // the id is rejected.
            ApiPreconditions.checkArgument(clientId >= 0, "clientId must be non-negative");
            this.OooOO0o = clientId;
            this.OooOOO0 = connectionFailedListener;
            this.OooOO0O = lifecycleFragment;
            return this;
        }

        /**
         * Equivalent to the three-argument form with client id 0.
         */
        @NotNull
        @IgnoredReturnValue
        public Builder enableAutoManage(@NotNull FragmentActivity fragmentActivity, @Nullable2 OnConnectionFailedListener connectionFailedListener) {
            return enableAutoManage(fragmentActivity, 0, connectionFailedListener);
        }

        @NotNull
        @IgnoredReturnValue
        public Builder setAccountName(@NotNull String accountName) {
            // A null name clears any account set earlier. Otherwise the account type is always
            // "com.google".
            if (accountName == null) {
                this.OooO00o = null;
            } else {
                this.OooO00o = new Account(accountName, "com.google");
            }
            return this;
        }

        /**
         * The value is stored as given, with no range check.
         */
        @NotNull
        @IgnoredReturnValue
        public Builder setGravityForPopups(int gravity) {
            this.OooO0Oo = gravity;
            return this;
        }

        /**
         * Only the handler's looper is kept. The Handler object itself is not stored.
         */
        @NotNull
        @IgnoredReturnValue
        public Builder setHandler(@NotNull Handler handler) {
            ApiPreconditions.checkNotNull(handler, "Handler must not be null");
            this.OooOOO = handler.getLooper();
            return this;
        }

        @NotNull
        @IgnoredReturnValue
        public Builder setViewForPopups(@NotNull View view) {
            ApiPreconditions.checkNotNull(view, "View must not be null");
            this.OooO0o0 = view;
            return this;
        }

        @NotNull
        @IgnoredReturnValue
        public Builder useDefaultAccount() {
            // Uses the DEFAULT_ACCOUNT sentinel, not a real account name.
            return setAccountName(DEFAULT_ACCOUNT);
        }

        /**
         * Each call builds a new ClientSettings from the fields as they are at that moment, with
         * the last argument always false. build() calls it once and gives the result to every
         * client.
         */
        @NotNull
        public final ClientSettings buildClientSettings() {
            // Default sign-in options unless the sign-in API was added with its own options.
            SignInOptions signInOptions = SignInOptions.DEFAULT;
            // If the sign-in API was added without options, the map holds a null value for it, and
            // null is passed as the sign-in options.
            if (this.OooOO0.containsKey(ApiConstants.SIGN_IN_API)) {
                signInOptions = (SignInOptions) this.OooOO0.get(ApiConstants.SIGN_IN_API);
            }
            return new ClientSettings(this.OooO00o, this.OooO0O0, this.OooO0oo, this.OooO0Oo, this.OooO0o0, this.OooO0o, this.OooO0oO, signInOptions, false);
        }

        /**
         * For example, implied scopes {a} together with given scopes {a, b} store the set {a, b}
         * for that API.
         */
        public final void addScopesForApi(com.google.android.gms.common.api.Api api, @Nullable2 com.google.android.gms.common.api.Api.ApiOptions apiOptions, Scope... scopes) {
            // Starts from the API's implied scopes and adds the given ones, with duplicates merged
            // by the HashSet. The result is stored per API in OooO0oo and never added to OooO0O0.
            HashSet allScopes = new HashSet(ApiPreconditions.checkNotNull(api.OooO0OO(), "Base client builder must not be null").getImpliedScopes(apiOptions));
            for (Scope scope : scopes) {
                allScopes.add(scope);
            }
            this.OooO0oo.put(api, new ScopeSet(allScopes));
        }

        /**
         * Every collection starts empty, so build() fails until addApi or addApiIfAvailable has
         * put at least one API into the map.
         */
        public Builder(@NotNull Context context) {
            this.OooOOo0 = new ArrayList();
            this.OooOOo = new ArrayList();
            this.OooO0O0 = new HashSet();
            this.OooO0OO_3 = new HashSet();
            this.OooO0oo = new ArrayMap();
            this.OooOO0 = new ArrayMap();
            // -1 means no lifecycle-managed client id.
            this.OooOO0o = -1;
            this.OooOOOO = GoogleApiAvailability.getInstance();
            this.OooOOOo = ApiConstants.DEFAULT_CLIENT_BUILDER;
            this.OooO = context;
            // Defaults are the main looper, the context's package name and the context's class
            // name. setHandler can replace the looper later.
            this.OooOOO = context.getMainLooper();
            this.OooO0o = context.getPackageName();
            this.OooO0oO = context.getClass().getName();
        }

        public Builder(@NotNull Context context, @NotNull ConnectionCallbacks connectionCallbacks, @NotNull OnConnectionFailedListener connectionFailedListener) {
            this(context);
            // Both listeners are required here, unlike the one-argument constructor.
            ApiPreconditions.checkNotNull(connectionCallbacks, "Must provide a connected listener");
            this.OooOOo0.add(connectionCallbacks);
            ApiPreconditions.checkNotNull(connectionFailedListener, "Must provide a connection failed listener");
            this.OooOOo.add(connectionFailedListener);
        }
    }
}
