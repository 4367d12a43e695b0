// Stand-in for Play services' RegistrationMethods (play-services-base, an AAR): a listener's register and unregister calls and what runs when the listener is dropped, made by its builder.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;

import unnamed.ApiPreconditions;
import unnamed.RemoteConsumer;

public final class RegistrationMethods<A extends Api.AnyClient, L> {
	/** The register call. */
	public final RegisterListenerMethod<A, L> register;
	/** The unregister call. */
	public final UnregisterListenerMethod<A, L> unregister;
	/** Runs when the connection is dropped. */
	public final Runnable onConnectionSuspended;

	RegistrationMethods(RegisterListenerMethod<A, L> register, UnregisterListenerMethod<A, L> unregister, Runnable onConnectionSuspended) {
		this.register = register;
		this.unregister = unregister;
		this.onConnectionSuspended = onConnectionSuspended;
	}

	/** The builder. */
	public static final class Builder<A extends Api.AnyClient, L> {
		private RemoteConsumer<A, ?> register;
		private RemoteConsumer<A, ?> unregister;
		private Runnable onConnectionSuspended = () -> { };
		private ListenerHolder<L> holder;
		private Feature[] features;
		private boolean autoResolveMissingFeatures = true;
		private int methodKey;

		public Builder<A, L> register(RemoteConsumer<A, ?> call) {
			this.register = call;
			return this;
		}

		public Builder<A, L> unregister(RemoteConsumer<A, ?> call) {
			this.unregister = call;
			return this;
		}

		public Builder<A, L> onConnectionSuspended(Runnable runnable) {
			this.onConnectionSuspended = runnable;
			return this;
		}

		public Builder<A, L> withHolder(ListenerHolder<L> holder) {
			this.holder = holder;
			return this;
		}

		public Builder<A, L> setFeatures(Feature... features) {
			this.features = features;
			return this;
		}

		public Builder<A, L> setAutoResolveMissingFeatures(boolean autoResolve) {
			this.autoResolveMissingFeatures = autoResolve;
			return this;
		}

		public Builder<A, L> setMethodKey(int methodKey) {
			this.methodKey = methodKey;
			return this;
		}

		public RegistrationMethods<A, L> build() {
			ApiPreconditions.checkArgument(register != null, "Must set register function");
			ApiPreconditions.checkArgument(unregister != null, "Must set unregister function");
			ApiPreconditions.checkArgument(holder != null, "Must set holder");
			ListenerHolder.ListenerKey<L> key = ApiPreconditions.checkNotNull(holder.getListenerKey(), "Key must not be null");
			return new RegistrationMethods<A, L>((RegisterListenerMethod) new BuilderRegisterListenerMethod(this, holder, features, autoResolveMissingFeatures, methodKey), (UnregisterListenerMethod) new BuilderUnregisterListenerMethod(this, key), onConnectionSuspended);
		}

		/** The builder's register call. */
		public static RemoteConsumer getRegisterCall(Builder builder) {
			return builder.register;
		}

		/** The builder's unregister call. */
		public static RemoteConsumer getUnregisterCall(Builder builder) {
			return builder.unregister;
		}
	}
}
