// Stand-in for Play services' RegistrationMethods (obfuscated name OooOOO, play-services-base, an AAR): a listener's register and unregister calls and what runs when the listener is dropped, made by its builder.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;

import unnamed.ApiPreconditions;
import unnamed.RemoteConsumer;

public final class OooOOO<A extends Api.OooO0O0, L> {
	/** The register call. */
	public final RegisterListenerMethod<A, L> OooO00o;
	/** The unregister call. */
	public final UnregisterListenerMethod<A, L> OooO0O0;
	/** Runs when the connection is dropped. */
	public final Runnable OooO0OO;

	OooOOO(RegisterListenerMethod<A, L> register, UnregisterListenerMethod<A, L> unregister, Runnable onConnectionSuspended) {
		this.OooO00o = register;
		this.OooO0O0 = unregister;
		this.OooO0OO = onConnectionSuspended;
	}

	/** The builder. */
	public static final class OooO00o<A extends Api.OooO0O0, L> {
		private RemoteConsumer<A, ?> register;
		private RemoteConsumer<A, ?> unregister;
		private Runnable onConnectionSuspended = () -> { };
		private OooOO0<L> holder;
		private Feature[] features;
		private boolean autoResolveMissingFeatures = true;
		private int methodKey;

		public OooO00o<A, L> register(RemoteConsumer<A, ?> call) {
			this.register = call;
			return this;
		}

		public OooO00o<A, L> unregister(RemoteConsumer<A, ?> call) {
			this.unregister = call;
			return this;
		}

		public OooO00o<A, L> onConnectionSuspended(Runnable runnable) {
			this.onConnectionSuspended = runnable;
			return this;
		}

		public OooO00o<A, L> withHolder(OooOO0<L> holder) {
			this.holder = holder;
			return this;
		}

		public OooO00o<A, L> setFeatures(Feature... features) {
			this.features = features;
			return this;
		}

		public OooO00o<A, L> setAutoResolveMissingFeatures(boolean autoResolve) {
			this.autoResolveMissingFeatures = autoResolve;
			return this;
		}

		public OooO00o<A, L> setMethodKey(int methodKey) {
			this.methodKey = methodKey;
			return this;
		}

		public OooOOO<A, L> build() {
			ApiPreconditions.checkArgument(register != null, "Must set register function");
			ApiPreconditions.checkArgument(unregister != null, "Must set unregister function");
			ApiPreconditions.checkArgument(holder != null, "Must set holder");
			OooOO0.OooO00o<L> key = ApiPreconditions.checkNotNull(holder.OooO0O0(), "Key must not be null");
			return new OooOOO<A, L>((RegisterListenerMethod) new BuilderRegisterListenerMethod(this, holder, features, autoResolveMissingFeatures, methodKey), (UnregisterListenerMethod) new BuilderUnregisterListenerMethod(this, key), onConnectionSuspended);
		}

		/** The builder's register call. */
		public static RemoteConsumer OooO(OooO00o builder) {
			return builder.register;
		}

		/** The builder's unregister call. */
		public static RemoteConsumer OooOO0(OooO00o builder) {
			return builder.unregister;
		}
	}
}
