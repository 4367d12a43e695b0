/*
 * Runs an API call so that its outcome, either a result or a failed Status, is delivered through a
 * pending result. ApiMethodImpl extends BasePendingResult and implements ResultHolder. Subclasses
 * do the remote work in OooOo0o, and callers run it through OooOoOO, which turns a RemoteException
 * into a failed status. OooO0O0 turns that status into a result, delivers it through OooO00o and
 * then passes it to the OooOoO hook. Each call carries a client key and, when built from an Api,
 * that Api.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import unnamed.ApiPreconditions;
import unnamed.ExperimentalAnnotation;
import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;
import com.google.android.gms.common.api.Result;
import androidx.annotation.VisibleForTesting;

/**
 * Supporting API call class
 */
@ExperimentalAnnotation
public class BaseImplementation {

    /**
     * A result callback interface
     *
     * @param <R> the result type
     */
    @ExperimentalAnnotation
    public interface ResultHolder<R> {
        /**
         * Delivers a result.
         *
         * @param result the result
         */
        @ExperimentalAnnotation
        void OooO00o(@NotNull R result);

        /**
         * Delivers a failed status.
         *
         * @param status the failure status
         */
        @ExperimentalAnnotation
        void OooO0O0(@NotNull Status status);
    }

    /**
     * An API call that delivers its outcome as a pending result.
     *
     * @param <R> the result type
     * @param <A> the client type
     */
    @ExperimentalAnnotation
    public static abstract class ApiMethodImpl<R extends Result, A extends com.google.android.gms.common.api.Api.AnyClient> extends BasePendingResult<R> implements ResultHolder<R> {

        /**
         * Null when built from a key or by the test constructor.
         */
        @ExperimentalAnnotation
        @Nullable2
        public final com.google.android.gms.common.api.Api<?> OooOOoo;

        /**
         * Set by every constructor: taken from the argument, from api.OooO0O0(), or newly created.
         */
        @ExperimentalAnnotation
        public final com.google.android.gms.common.api.Api.AnyClientKey<A> OooOOo;


        /**
         * Leaves the Api null, so OooOo returns null for calls built this way.
         */
        @Deprecated
        @ExperimentalAnnotation
        public ApiMethodImpl(@NotNull com.google.android.gms.common.api.Api.AnyClientKey<A> key, @NotNull com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
            // The client is checked before the key, so a null client fails first.
            super(ApiPreconditions.checkNotNull(googleApiClient, "GoogleApiClient must not be null"));
            this.OooOOo = ApiPreconditions.checkNotNull(key);
            this.OooOOoo = null;
        }

        @ExperimentalAnnotation
        public ApiMethodImpl(@NotNull com.google.android.gms.common.api.Api<?> api, @NotNull com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
            super(ApiPreconditions.checkNotNull(googleApiClient, "GoogleApiClient must not be null"));
            // The return value is ignored. The check sits before the first use of api.
            ApiPreconditions.checkNotNull(api, "Api must not be null");
            // The key always comes from the given Api.
            this.OooOOo = api.OooO0O0();
            this.OooOOoo = api;
        }

        @VisibleForTesting
        @ExperimentalAnnotation
        public ApiMethodImpl(@NotNull BasePendingResult.OooO00o<R> callbackHandler) {
            // The handler goes straight to BasePendingResult, with no GoogleApiClient involved.
            super(callbackHandler);
            // Test calls get a fresh key with no Api behind it.
            this.OooOOo = new com.google.android.gms.common.api.Api.AnyClientKey<>();
            this.OooOOoo = null;
        }

        @ExperimentalAnnotation
        @Nullable2
        public final com.google.android.gms.common.api.Api<?> OooOo() {
            // Null for calls built from a key or by the test constructor.
            return this.OooOOoo;
        }

        @NotNull
        @ExperimentalAnnotation
        public final com.google.android.gms.common.api.Api.AnyClientKey<A> OooOoO0() {
            return this.OooOOo;
        }

        /**
         * Subclasses do the client work here. Callers should go through OooOoOO so that failures
         * reach the result.
         */
        @ExperimentalAnnotation
        public abstract void OooOo0o(@NotNull A client) throws RemoteException;

        @ExperimentalAnnotation
        public final void OooOoOO(@NotNull A client) throws DeadObjectException {
            // A DeadObjectException fails the result and is rethrown so the caller sees the lost
            // connection. Other RemoteExceptions only fail the result.
            try {
                // Example: if this throws a DeadObjectException, the result fails with status 8
                // and the exception propagates. A plain RemoteException also fails the result with
                // status 8, but the method then returns normally.
                this.OooOo0o(client);
            } catch (DeadObjectException deadObjectException) {
                // This catch must stay before the RemoteException one. DeadObjectException is a
                // subclass, so swapping the two would not compile.
                this.OooOoo0(deadObjectException);
                throw deadObjectException;
            } catch (RemoteException remoteException) {
                this.OooOoo0(remoteException);
            }
        }

        /**
         * Public, so code outside OooOoOO can fail the call from a RemoteException in the same
         * way.
         */
        @ExperimentalAnnotation
        public final void OooOoo0(@NotNull RemoteException remoteException) {
            // Status code 8 with the exception's message and no resolution.
            this.OooO0O0(new Status(8, remoteException.getLocalizedMessage(), null));
        }

        /**
         * Hook called after a failed result is delivered. It does nothing by default.
         */
        @ExperimentalAnnotation
        public void OooOoO(@NotNull R result) {
        }

        @Override
        @ExperimentalAnnotation
        public final void OooO0O0(@NotNull Status status) {
            // Only non-success statuses are accepted. The failed result is delivered before the
            // hook sees it.
            ApiPreconditions.checkState(!status.OooOOoo(), "Failed result must not be success");
            // OooOO0O, inherited from BasePendingResult, builds an R from the failure status.
            R result = OooOO0O(status);
            OooO00o(result);
            // Runs after delivery on the same thread, so an override sees a result that listeners
            // may already have received.
            OooOoO(result);
        }

    }

}
