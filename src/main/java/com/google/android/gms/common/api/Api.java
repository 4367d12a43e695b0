/*
 * Describes one API for the client framework: a name, a ClientBuilder that creates the client, and
 * a ClientKey typed to the same client class. The builder and key must be non-null at
 * construction. ApiOptions and its sub-interfaces tag the options object an API is used with, and
 * GoogleApi tests for these tags to choose the account and scopes for a client. ClientBuilder adds
 * client creation on top of BaseClientBuilder's scope and priority defaults. The getters on Api
 * hand the stored builder, key and name to callers.
 */
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.ApiPreconditions;
import unnamed.ClientSettings;
import unnamed.ConnectionCallbacks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ExperimentalAnnotation;
import unnamed.KeepForSdk;
import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;
import unnamed.RemoteServiceClient.OnConnectionFailedListener;
import unnamed.RemoteServiceClient;

public final class Api<O extends Api.ApiOptions> {
    /**
     * Name passed to the constructor and returned by OooO0Oo(); unlike the builder and key it is
     * not null-checked.
     */
    public final String OooO0OO;
    /**
     * Builder passed to the constructor; returned by both OooO00o() and OooO0OO(), the latter
     * typed as BaseClientBuilder.
     */
    public final ClientBuilder OooO00o;
    /**
     * Key passed to the constructor, bound to the same client class C as the builder.
     */
    public final ClientKey OooO0O0;

    public interface ApiOptions {

        /**
         * Shared instance for APIs that take no options. It implements only NotRequiredOptions, so
         * both the sign-in and account checks in GoogleApi.createClientSettingsBuilder fail, and
         * the client gets a null account and an empty scope set.
         */
        @NotNull
        NoOptions NO_OPTIONS = new NoOptions(null);

        final class NoOptions implements ApiOptions.NotRequiredOptions {
            public NoOptions() {
            }

            /**
             * The marker argument is ignored; both constructors do nothing, and NO_OPTIONS is
             * built through this one with null.
             */
            public NoOptions(DefaultConstructorMarker marker) {
            }
        }

        interface HasGoogleSignInAccountOptions extends ApiOptions.HasOptions {
            @Nullable2
            GoogleSignInAccount OooO0oo();
        }

        /**
         * Unlike HasGoogleSignInAccountOptions, which only extends HasOptions, this is also
         * NotRequiredOptions.
         */
        interface HasAccountOptions extends ApiOptions.HasOptions, ApiOptions.NotRequiredOptions {
            @NotNull
            Account OooO();
        }

        interface Optional extends ApiOptions.HasOptions, ApiOptions.NotRequiredOptions {
        }

        interface HasOptions extends ApiOptions {
        }

        interface NotRequiredOptions extends ApiOptions {
        }
    }

    @ExperimentalAnnotation
    public abstract static class ClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * The default throws UnsupportedOperationException, so a subclass must override this or
         * every build through OooO0Oo fails.
         */
        @NotNull
        @ExperimentalAnnotation
        public T buildClient(@NotNull Context context, @NotNull Looper looper, @NotNull ClientSettings clientSettings, @NotNull O apiOptions, @NotNull ConnectionCallbacks callbacks, @NotNull OnConnectionFailedListener listener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        /**
         * Passes its arguments straight to buildClient; GoogleApi.buildApiClient calls this one
         * and hands the same ApiConnection object as both listeners.
         */
        @Deprecated
        @NotNull
        @ExperimentalAnnotation
        public T OooO0Oo(@NotNull Context context, @NotNull Looper looper, @NotNull ClientSettings clientSettings, @NotNull O apiOptions, @NotNull com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectedListener, @NotNull com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
            return buildClient(context, looper, clientSettings, apiOptions, connectedListener, connectionFailedListener);
        }
    }

    @KeepForSdk
    @ExperimentalAnnotation
    public abstract static class BaseClientBuilder<T extends AnyClient, O> {

        @ExperimentalAnnotation
        public static final int API_PRIORITY_GAMES = 1;
        @ExperimentalAnnotation
        public static final int API_PRIORITY_PLUS = 2;
        /**
         * Same value as Integer.MAX_VALUE, which getPriority() returns by default.
         */
        @ExperimentalAnnotation
        public static final int API_PRIORITY_OTHER = 2147483647;

        /**
         * Ignores the options, null included, and returns an empty list unless a subclass
         * overrides it.
         */
        @NotNull
        @ExperimentalAnnotation
        public List<Scope> getImpliedScopes(@Nullable2 O o) {
            return Collections.emptyList();
        }

        @ExperimentalAnnotation
        public int getPriority() {
            // Subclasses that don't override this get Integer.MAX_VALUE, matching the constant
            // API_PRIORITY_OTHER.
            return Integer.MAX_VALUE;
        }
    }

    @ExperimentalAnnotation
    public static class AnyClientKey<C extends AnyClient> {
    }

    /**
     * Declares no members, so two keys are equal only when they are the same object.
     */
    @ExperimentalAnnotation
    public static final class ClientKey<C extends Client> extends AnyClientKey<C> {
    }

    /**
     * Type that GoogleApi.buildApiClient returns; AnyClient is the empty base that the key and
     * builder bounds accept.
     */
    @ExperimentalAnnotation
    public interface Client extends AnyClient {
        @ExperimentalAnnotation
        void OooO(@NotNull RemoteServiceClient.ConnectionProgressCallbacks callbacks);

        @ExperimentalAnnotation
        boolean OooO0OO();

        @ExperimentalAnnotation
        boolean OooO0Oo();

        @NotNull
        @ExperimentalAnnotation
        String OooO0o();

        @ExperimentalAnnotation
        void OooO0o0(@NotNull String value);

        @NotNull
        @ExperimentalAnnotation
        Feature[] OooO0oO();

        @ExperimentalAnnotation
        boolean OooO0oo();

        @ExperimentalAnnotation
        boolean OooOO0();

        @Nullable2
        @ExperimentalAnnotation
        IBinder OooOO0O();

        @NotNull
        @ExperimentalAnnotation
        Set<Scope> OooOO0o();

        @ExperimentalAnnotation
        void OooOOO(@NotNull RemoteServiceClient.SignOutCallbacks signOutCallbacks);

        @ExperimentalAnnotation
        void OooOOO0(@Nullable2 com.google.android.gms.common.internal.IAccountAccessor accountAccessor, @Nullable2 Set<Scope> scopes);

        @ExperimentalAnnotation
        void OooOOOo(@NotNull String prefix, @Nullable2 FileDescriptor fd, @NotNull PrintWriter writer, @Nullable2 String[] args);

        @NotNull
        @ExperimentalAnnotation
        Feature[] OooOOo();

        @ExperimentalAnnotation
        int OooOOo0();

        @NotNull
        @ExperimentalAnnotation
        Intent OooOo0();

        @Nullable2
        @ExperimentalAnnotation
        String OooOo00();

        @ExperimentalAnnotation
        void disconnect();

        @ExperimentalAnnotation
        boolean isConnected();

        @ExperimentalAnnotation
        boolean isConnecting();
    }

    @ExperimentalAnnotation
    public interface AnyClient {
    }

    /**
     * The builder and key share the type parameter C, so a key can only be paired with a builder
     * for the same client class. A null builder or key fails its precondition before any field is
     * set.
     */
    @ExperimentalAnnotation
    public <C extends Client> Api(@NotNull String name, @NotNull ClientBuilder<C, O> clientBuilder, @NotNull ClientKey<C> clientKey) {
        ApiPreconditions.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        ApiPreconditions.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.OooO0OO = name;
        this.OooO00o = clientBuilder;
        this.OooO0O0 = clientKey;
    }

    @NotNull
    public final ClientBuilder OooO00o() {
        return this.OooO00o;
    }

    @NotNull
    public final AnyClientKey OooO0O0() {
        return this.OooO0O0;
    }

    /**
     * Returns the builder field under its base type, not the name field that shares this method's
     * name; the name comes from OooO0Oo().
     */
    @NotNull
    public final BaseClientBuilder OooO0OO() {
        return this.OooO00o;
    }

    @NotNull
    public final String OooO0Oo() {
        return this.OooO0OO;
    }
}
