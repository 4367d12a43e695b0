/*
 * Takes a client holder through connecting, under the shared lock, in two steps. OooO0O0 resets
 * state, decides whether a sign-in client is needed and builds it, then submits a
 * ClientFeatureTask. The sign-in response comes through OooOoo0: step 0 is checked, then OooOOO
 * moves to step 1 and submits a ConnectionCheckTask for clients that have no result yet. Each
 * client callback (OooO0Oo or OooO00o) checks the step, records its result in o0OOO0o through
 * OooOOO0, and counts down OooO0oo with OooOOOo. Reaching zero with no kept error finishes through
 * OooOO0O. Errors, stray or extra callbacks, and suspensions all end in OooOO0o.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import unnamed.ApiPreconditions;
import unnamed.ThreadPool;
import unnamed.ConnectingClient;
import unnamed.AvailabilityChecker;
import javax.annotation.concurrent.GuardedBy;
import unnamed.ClientSettings;
import unnamed.ClientFeatureTask;
import unnamed.ScopeSet;
import unnamed.ConnectionCallbacksAdapter;
import unnamed.ClearTask;
import unnamed.ConnectionCheckTask;
import unnamed.SignInCallbacks;
import unnamed.Nullable2;

/**
 * Connecting state. Step OooO0oO is 0 for sign-in and 1 for getting the remote service. OooO0oo
 * counts the callbacks still expected in the current step.
 */
public final class ConnectingState implements ClientState {

	public ConnectingState(
			final ClientStateHolder client,
			final @Nullable2 ClientSettings clientSettings,
			final Map optionalApiFlags,
			final AvailabilityChecker availability,
			final @Nullable2 com.google.android.gms.common.api.Api.ClientBuilder clientBuilder,
			final Lock lock,
			final Context context)
	{
		this.OooO00o = client;
		this.OooOOo = clientSettings;
		this.OooOOoo = optionalApiFlags;
		this.OooO0Oo = availability;
		this.OooOo00 = clientBuilder;
		this.OooO0O0 = lock;
		this.OooO0OO = context;
	}

	/**
	 * Holder whose maps are read and filled here: o0ooOoO maps keys to clients and o0OOO0o maps
	 * keys to results. Its OooOOoo receives null on cancel or success and the failing result on
	 * error.
	 */
	public final ClientStateHolder OooO00o;
	public final @Nullable2 ClientSettings OooOOo;
	/**
	 * Maps each Api to a Boolean that is true when the API is optional. OooO0O0 unboxes this
	 * value, so every key needs a non-null entry.
	 */
	public final Map OooOOoo;
	public final AvailabilityChecker OooO0Oo;
	public final @Nullable2 com.google.android.gms.common.api.Api.ClientBuilder OooOo00;
	public final Lock OooO0O0;
	public final Context OooO0OO;
	public int OooO0oO = 0;
	public int OooO0oo;
	/**
	 * Collects bundles from step-1 connection callbacks. putAll lets a later callback overwrite
	 * keys given by an earlier one.
	 */
	public final Bundle OooO = new Bundle();
	public final Set OooOO0 = new HashSet<>();
	/**
	 * Sign-in client, built in OooO0O0 only when OooOOO0 is still true after the priority check.
	 * OooOO0 and OooOO0O skip all sign-in teardown while it is null.
	 */
	public @Nullable2 ConnectingClient OooOO0O;
	public boolean OooOOO0;
	/**
	 * OooOOOo and OooOOo0 are copied from the resolve-account response. When OooOOOo is true,
	 * OooOO0O passes OooOOOO and OooOOo0 to getAccountAccessor before the sign-in client is
	 * disconnected.
	 */
	public boolean OooOOOo;
	public boolean OooOOo0;
	/**
	 * OooO0o0 is the error chosen for reporting and OooO0o is its priority. OooO0O0 clears the
	 * error but leaves OooO0o, which is read only while OooO0o0 is non-null.
	 */
	public @Nullable2 ConnectionResult OooO0o0;
	public int OooO0o;
	/**
	 * Account accessor from a successful resolve. OooOO0 sets it to null each time a sign-in
	 * client is torn down.
	 */
	public @Nullable2 com.google.android.gms.common.internal.IAccountAccessor OooOOOO;
	public boolean OooOO0o;
	/**
	 * Becomes true once sign-in has resolved an account. While sign-in is needed, OooOOO can leave
	 * step 0 only after this is set.
	 */
	public boolean OooOOO;
	/**
	 * Futures of every submitted task, kept so that Oooo0O0 can interrupt them on failure or
	 * cancel.
	 */
	public final ArrayList OooOo0 = new ArrayList<>();

	public static Context OooOOoo(final ConnectingState instance) {
		return instance.OooO0OO;
	}

	public static ClientStateHolder OooOo0(final ConnectingState instance) {
		return instance.OooO00o;
	}

	/**
	 * Builds the scope set for sign-in from the required scopes plus optional ones. For example,
	 * an optional API already marked 17 by OooO adds none of its scopes.
	 */
	public static Set OooOoO0(final ConnectingState instance) {
		// Without settings there are no scopes, not even required ones.
		if (instance.OooOOo == null) {
			return Collections.emptySet();
		}
		// A new set is built, so adding optional scopes leaves the settings' required set
		// unchanged.
		final Set scopes = new HashSet<>(instance.OooOOo.getRequiredScopes());
		final Map settings = instance.OooOOo.getOptionalApiFlags();
		for (final com.google.android.gms.common.api.Api api : (Set<com.google.android.gms.common.api.Api>) settings.keySet()) {
			// Optional scopes are added only for APIs whose client has no recorded result yet.
			if (!instance.OooO00o.o0OOO0o.containsKey(api.OooO0O0())) {
				scopes.addAll(((ScopeSet) settings.get(api)).scopes);
			}
		}
		return scopes;
	}

	public static AvailabilityChecker OooOo00(final ConnectingState instance) {
		return instance.OooO0Oo;
	}

	public static ClientSettings OooOo0O(final ConnectingState instance) {
		return instance.OooOOo;
	}

	public static ConnectingClient OooOo(final ConnectingState instance) {
		return instance.OooOO0O;
	}

	public static com.google.android.gms.common.internal.IAccountAccessor OooOo0o(final ConnectingState instance) {
		return instance.OooOOOO;
	}

	public static Lock OooOoO(final ConnectingState instance) {
		return instance.OooO0O0;
	}

	@Override
	@GuardedBy("lock")
	public final void OooO0O0() {
		// Results from any earlier attempt are dropped and the flags reset, so every client must
		// report again in this attempt.
		OooO00o.o0OOO0o.clear();
		OooOOO0 = false;
		OooO0o0 = null;
		OooO0oO = 0;
		OooOO0o = true;
		OooOOO = false;
		OooOOOo = false;
		
		final Map clientConnectionCallbacks = new HashMap<>();
		
		boolean hasHighPriorityApi = false;

		for (final com.google.android.gms.common.api.Api api : (Set<com.google.android.gms.common.api.Api>) OooOOoo.keySet()) {
			final com.google.android.gms.common.api.Api.Client apiClient = ApiPreconditions.checkNotNull(
					(com.google.android.gms.common.api.Api.Client) OooO00o.o0ooOoO.get(api.OooO0O0()));
			// If any API has priority 1, sign-in is skipped for the whole connection.
			hasHighPriorityApi |= (api.OooO0OO().getPriority() == com.google.android.gms.common.api.Api.BaseClientBuilder.API_PRIORITY_GAMES);
			final boolean optional = (Boolean) OooOOoo.get(api);
			if (apiClient.OooOO0()) {
				OooOOO0 = true;
				// Optional clients that need sign-in are remembered so that OooO can mark them
				// with 17 if sign-in is skipped.
				if (optional) {
					OooOO0.add(api.OooO0O0());
				}
				else {
					// A required client that needs sign-in turns off OooOO0o, so a failed sign-in
					// then fails the connection.
					OooOO0o = false;
				}
			}
			clientConnectionCallbacks.put(apiClient, new ConnectionCallbacksAdapter(this, api, optional));
		}
		if (hasHighPriorityApi) {
			OooOOO0 = false;
		}
		
		if (OooOOO0) {
			// Sign-in needs both settings and a client builder. The session id is the identity
			// hash of o000000O.
			ApiPreconditions.checkNotNull(OooOOo);
			ApiPreconditions.checkNotNull(OooOo00);
			OooOOo.setSessionId(System.identityHashCode(OooO00o.o000000O));
			final SignInCallbacks connectionCallbacks = new SignInCallbacks(this, null);
			OooOO0O = (ConnectingClient) OooOo00.OooO0Oo(
					this.OooO0OO, this.OooO00o.o000000O.getLooper(),
					this.OooOOo,
					this.OooOOo.getClientSettings(),
					connectionCallbacks, connectionCallbacks);
		}
		// One callback is expected per client.
		OooO0oo = OooO00o.o0ooOoO.size();
		OooOo0.add(
				ThreadPool.getInstance()
					.submit(new ClientFeatureTask(this, clientConnectionCallbacks))
		);
	}

	@Override
	@GuardedBy("lock")
	public final boolean OooO0oO() {
		// A cancel during connecting always completes at once. Tasks are interrupted, a connected
		// sign-in client has its account state cleared, and the holder receives a null result.
		Oooo0O0();
		OooOO0(true);
		OooO00o.OooOOoo(null);
		return true;
	}

	@Override
	public final void OooO0OO() {
	}

	@Override
	@GuardedBy("lock")
	public final void OooO0o0(final int cause) {
		// A suspension while connecting fails the whole connection with code 8.
		OooOO0o(new ConnectionResult(8, null));
	}

	@Override
	@GuardedBy("lock")
	public final void OooO00o(final @Nullable2 Bundle bundle) {
		// Connection callbacks are only accepted in step 1; any other step fails the connection.
		if (OooOOOO(1)) {
			if (bundle != null) {
				OooO.putAll(bundle);
			}
			if (OooOOOo()) {
				OooOO0O();
			}
		}
	}

	@Override
	public final BaseImplementation.ApiMethodImpl OooO0oo(final BaseImplementation.ApiMethodImpl call) {
		// Immediate execution is refused until connected.
		throw new IllegalStateException("GoogleApiClient is not connected yet.");
	}

	@Override
	public final BaseImplementation.ApiMethodImpl OooO0o(final BaseImplementation.ApiMethodImpl call) {
		// Calls made during connecting are queued, not run.
		OooO00o.o000000O.OooOO0O.add(call);
		return call;
	}

	@Override
	@GuardedBy("lock")
	public final void OooO0Oo(final ConnectionResult result, final com.google.android.gms.common.api.Api api, final boolean optional) {
		if (OooOOOO(1)) {
			OooOOO0(result, api, optional);
			if (OooOOOo()) {
				OooOO0O();
			}
		}
	}

	/**
	 * Disconnects the sign-in client and drops its account accessor. It does nothing when there is
	 * no sign-in client.
	 */
	@GuardedBy("lock")
	public final void OooOO0(final boolean disconnectClient) {
		if (OooOO0O != null) {
			// Account state is cleared only for a connected sign-in client, and only when asked.
			if (OooOO0O.isConnected() && disconnectClient) {
				OooOO0O.clearAccountState();
			}
			OooOO0O.disconnect();
			ApiPreconditions.checkNotNull(OooOOo);
			OooOOOO = null;
		}
	}

	@GuardedBy("lock")
	public final void OooOO0O() {
		// Success path. The holder is updated and ClearTask is queued first. The accessor is then
		// handed over before OooOO0(false), because that call sets OooOOOO to null.
		OooO00o.OooOOo0();
		ThreadPool.getInstance().execute(new ClearTask(this));
		if (OooOO0O != null) {
			if (OooOOOo) {
				OooOO0O.getAccountAccessor(ApiPreconditions.checkNotNull(OooOOOO), OooOOo0);
			}
			OooOO0(false);
		}
		// Every client with a recorded result, such as a failed optional client or one marked 17,
		// is disconnected. Only clients with no entry in o0OOO0o are left as they were.
		for (final com.google.android.gms.common.api.Api.AnyClientKey clientKey
				: (Set<com.google.android.gms.common.api.Api.AnyClientKey>) OooO00o.o0OOO0o.keySet()) {
			final com.google.android.gms.common.api.Api.Client apiClient = ApiPreconditions.checkNotNull(
					(com.google.android.gms.common.api.Api.Client) OooO00o.o0ooOoO.get(clientKey));
			apiClient.disconnect();
		}
		// An empty bundle is passed as null.
		OooO00o.o000000o.OooO00o(OooO.isEmpty() ? null : OooO);
	}

	@GuardedBy("lock")
	public final void OooOO0o(final ConnectionResult result) {
		// Failure path. Pending tasks are interrupted first, then the sign-in client is torn down,
		// and the holder gets the result before o000000o does.
		Oooo0O0();
		// Sign-in account state is kept only when result.OooOOO() is true.
		OooOO0(!result.OooOOO());
		OooO00o.OooOOoo(result);
		OooO00o.o000000o.OooO0OO(result);
	}

	@GuardedBy("lock")
	public final void OooOOO() {
		// The step advances only after every callback has arrived, and only if sign-in was not
		// needed or has finished.
		if (OooO0oo == 0) {
			if (!OooOOO0 || OooOOO) {
				final ArrayList clients = new ArrayList<>();
				OooO0oO = 1; // STEP_GETTING_REMOTE_SERVICE
				// The counter is reset to the full client count. Clients that already have a
				// result are counted down at once through OooOOOo, and that may complete the step.
				OooO0oo = OooO00o.o0ooOoO.size();
				for (final com.google.android.gms.common.api.Api.AnyClientKey key
						: (Set<com.google.android.gms.common.api.Api.AnyClientKey>) OooO00o.o0ooOoO.keySet()) {
					// A client that already has a result is counted without any connect attempt.
					// OooOOOo may reach zero here and finish or fail the connection while the loop
					// keeps going.
					if (!OooO00o.o0OOO0o.containsKey(key)) {
						clients.add((com.google.android.gms.common.api.Api.Client) OooO00o.o0ooOoO.get(key));
					}
					else if (OooOOOo()) {
						OooOO0O();
					}
				}
				// Only clients with no result are checked remotely. If every client already had
				// one, no task is submitted and the countdown above has already decided the
				// outcome.
				if (!clients.isEmpty()) {
					OooOo0.add(ThreadPool.getInstance().submit(new ConnectionCheckTask(this, clients)));
				}
			}
		}
	}

	@GuardedBy("lock")
	public final void OooOOO0(final ConnectionResult result, final com.google.android.gms.common.api.Api api, final boolean optional) {
		final int priority = api.OooO0OO().getPriority();
		// A result is kept for reporting if it belongs to a required API, or OooOOO() holds, or it
		// has a resolution intent. A lower priority value replaces it, and ties keep the first.
		// For example, a stored priority of 2 is replaced by a new 1 but not by a new 2.
		if ((!optional || result.OooOOO() || OooO0Oo.getErrorResolutionIntent(result.OooOO0()) != null)
				&& (OooO0o0 == null || priority < OooO0o)) {
			OooO0o0 = result;
			OooO0o = priority;
		}
		// Every result is recorded per client, including ones not chosen for reporting.
		OooO00o.o0OOO0o.put(api.OooO0O0(), result);
	}

	@GuardedBy("lock")
	public final boolean OooOOOO(final int step) {
		// A callback for the wrong step is logged with a stack trace and fails the connection with
		// code 8. A false return tells the caller to drop the callback.
		if (OooO0oO != step) {
			Log.w("GACConnecting", OooO00o.o000000O.Oooo0OO());
			Log.w("GACConnecting", "Unexpected callback in " + toString());
			Log.w("GACConnecting", "mRemainingConnections=" + OooO0oo);
			Log.e("GACConnecting", "GoogleApiClient connecting is in step "
					+ OooOOo(OooO0oO)
					+ " but received callback for step " + OooOOo(step), new Exception());
			OooOO0o(new ConnectionResult(8, null));
			return false;
		}
		return true;
	}

	@GuardedBy("lock")
	public final boolean OooOOOo() {
		// For example, with 3 clients the third call returns true if no error was kept. Going
		// below zero means too many callbacks arrived.
		--OooO0oo;
		if (OooO0oo > 0) {
			return false;
		} // Return success if all checks past. Disconnect if there's an error.
		else if (OooO0oo < 0) {
			Log.w("GACConnecting", OooO00o.o000000O.Oooo0OO());
			Log.wtf("GACConnecting", "GoogleApiClient received too many callbacks for the given step. Clients may "
					+ "be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
			OooOO0o(new ConnectionResult(8, null));
			return false;
		}
		else if (OooO0o0 != null) {
			// The priority of the kept error is copied to the client before failing.
			OooO00o.o000000 = OooO0o;
			OooOO0o(OooO0o0);
			return false;
		}
		else {
			return true;
		}
	}
	@GuardedBy("lock")
	public final boolean OooOOo0(final ConnectionResult result) {
		// Sign-in failure is tolerated only if no required client needs sign-in and OooOOO() is
		// false.
		return OooOO0o && !result.OooOOO();
	}

	public final void Oooo0O0() {
		final List pendingFutures = OooOo0;
		// Pending tasks are cancelled with interruption, then forgotten.
		for (int i = 0, size = pendingFutures.size(); i < size; ++i) {
			((Future) pendingFutures.get(i)).cancel(true);
		}
		OooOo0.clear();
	}
	
	public static final String OooOOo(final int step) {
		// Any nonzero step prints as getting remote service.
		return (step == 0) ? "STEP_SERVICE_BINDINGS_AND_SIGN_IN" : "STEP_GETTING_REMOTE_SERVICE";
	}

	public static boolean Oooo000(final ConnectingState instance) {
		return instance.OooOOO0;
	}

	public static boolean Oooo0(final ConnectingState instance, final ConnectionResult result) {
		return instance.OooOOo0(result);
	}

	public static void OooOoOO(final ConnectingState instance) {
		instance.OooO();
	}

	@GuardedBy("lock")
	public final void OooO() {
		// Sign-in counts as no longer needed, so the next OooOOO can reach step 1 even though
		// OooOOO was never set.
		OooOOO0 = false;
		// Skipping sign-in clears the requested scopes. Optional sign-in clients without a result
		// get code 17, and existing results are kept.
		OooO00o.o000000O.OooOOoo = Collections.emptySet();
		for (final com.google.android.gms.common.api.Api.AnyClientKey clientKey
				: (Set<com.google.android.gms.common.api.Api.AnyClientKey>) OooOO0) {
			if (!OooO00o.o0OOO0o.containsKey(clientKey)) {
				OooO00o.o0OOO0o.put(clientKey, new ConnectionResult(17, null));
			}
		}
	}

	// Always checks the sign-in step, whatever step is passed.
	public static boolean Oooo00O(final ConnectingState instance, final int step) {
		return instance.OooOOOO(0);
	}

	public static boolean Oooo00o(final ConnectingState instance) {
		return instance.OooOOOo();
	}

	public static void OooOooo(final ConnectingState instance) {
		instance.OooOOO();
	}

	public static void OooOooO(final ConnectingState instance, final ConnectionResult result, final com.google.android.gms.common.api.Api api, final boolean optional) {
		instance.OooOOO0(result, api, optional);
	}

	public static void OooOoo(final ConnectingState instance, final ConnectionResult result) {
		instance.OooOO0o(result);
	}

	public static void OooOoo0(final ConnectingState instance, final zak signInResponse) {
		// A response that arrives after the step has moved on fails the connection through OooOOOO
		// and is otherwise ignored.
		if (!instance.OooOOOO(0)) {
			return;
		}
		final ConnectionResult connectionResult = signInResponse.OooOO0();
		// If the account cannot be resolved after sign-in succeeds, the connection fails with the
		// resolve result.
		if (connectionResult.OooOOOO()) {
			final zav resolveAccountResponse = ApiPreconditions.checkNotNull(signInResponse.OooOO0O());
			final ConnectionResult resolveAccountResult = resolveAccountResponse.OooOO0();
			if (!resolveAccountResult.OooOOOO()) {
				final String resolveAccountFailure = String.valueOf(resolveAccountResult);
				final Exception e = new Exception();
				Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: " + resolveAccountFailure, e);
				instance.OooOO0o(resolveAccountResult);
			}
			else {
				instance.OooOOO = true;
				// Sign-in is marked done before OooOOO, so that step 1 can begin.
				instance.OooOOOO = ApiPreconditions.checkNotNull(resolveAccountResponse.OooOO0O());
				instance.OooOOOo = resolveAccountResponse.OooOOO0();
				instance.OooOOo0 = resolveAccountResponse.OooOOO();
				instance.OooOOO();
			}
		}
		else if (instance.OooOOo0(connectionResult)) {
			instance.OooO();
			instance.OooOOO();
		}
		else {
			instance.OooOO0o(connectionResult);
		}
	}
}
