// Stand-in for Play services' TaskApiCall builder (play-services-base, an AAR): a RemoteCall from the consumer that runs it, its features and its method key.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class ApiCall {
	private ApiCall() {
	}

	/** A builder; its calls are typed by the consumer they run. */
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder<A, TResult> {
		private RemoteConsumer<A, TaskSource<TResult>> consumer;
		private Feature[] features;
		private boolean autoResolveMissingFeatures = true;
		private int methodKey;

		public Builder<A, TResult> run(RemoteConsumer<A, TaskSource<TResult>> consumer) {
			this.consumer = consumer;
			return this;
		}

		public Builder<A, TResult> setFeatures(Feature... features) {
			this.features = features;
			return this;
		}

		public Builder<A, TResult> setAutoResolveMissingFeatures(boolean autoResolve) {
			this.autoResolveMissingFeatures = autoResolve;
			return this;
		}

		public Builder<A, TResult> setMethodKey(int methodKey) {
			this.methodKey = methodKey;
			return this;
		}

		public RemoteCall<A, TResult> build() {
			ApiPreconditions.checkArgument(consumer != null, "execute parameter required");
			final RemoteConsumer<A, TaskSource<TResult>> call = consumer;
			return new RemoteCall<A, TResult>(features, autoResolveMissingFeatures, methodKey) {
				@Override
				public void doExecute(A client, TaskSource<TResult> source) throws RemoteException {
					call.accept(client, source);
				}
			};
		}
	}
}
