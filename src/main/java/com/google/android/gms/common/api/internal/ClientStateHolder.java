/*
 * Tracks the connection of one group of API clients by holding a current ClientState and
 * forwarding each connect, disconnect, callback and API call to it under a shared lock. OooOOo,
 * OooOOo0 and OooOOoo install the connecting, connected and disconnected states, run the new
 * state's OooO0O0 and wake every thread waiting on the lock's condition. The blocking connects
 * OooO0O0 and OooOO0O start a connect, wait on that condition until the state leaves
 * ConnectingState, then map the final state to a ConnectionResult. Work handed in from other
 * threads is posted to a ClientStateHandler on the given looper.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import unnamed.ApiPreconditions;
import unnamed.AvailabilityChecker;
import unnamed.ClientCallbacks;
import unnamed.ClientStateHandler;
import unnamed.ClientSettings;
import unnamed.FieldMarker;
import javax.annotation.concurrent.GuardedBy;
import unnamed.Nullable2;
import org.jetbrains.annotations.NotNull;
import unnamed.OwnerAware;
import unnamed.ResultNotifierBase;
import com.google.android.gms.common.api.internal.ServiceClient;
import unnamed.SignInConnectionListener;

public final class ClientStateHolder implements ApiClientConnection, ClientCallbacks.Target {
  public final ServiceClient o000000o;
  public final Context o00oO0O;
  public final Lock oo000o;
  public final AvailabilityChecker o0ooOO0;
  /**
   * Clients keyed by Api.AnyClientKey; OooO checks connection here, and the dump looks up each
   * API's client by the same key.
   */
  public final Map o0ooOoO;
  @Nullable2 public final ClientSettings o0Oo0oo;
  /**
   * Keyed by Api and passed on to ConnectingState; CompositeGoogleApiClient supplies its per-side
   * Api-to-Boolean optional-flag map here, and the dump walks its keys.
   */
  public final Map o0OO00O;
  @Nullable2 public final com.google.android.gms.common.api.Api.ClientBuilder oo0o0Oo;
  public final GoogleApiClientImpl o000000O;

  /**
   * Volatile because OooOO0 and OooOOO0 read the state without taking the lock.
   */
  @FieldMarker public volatile ClientState o0O0O00;

  /**
   * Set only by OooOOoo, under the lock and before the disconnected state is installed; OooO0O0
   * and OooOO0O return it when their wait ends outside ConnectedState.
   */
  @Nullable2 public ConnectionResult o000OOo = null;

  public final ClientStateHandler o0ooOOo;
  public final Condition o00oO0o;
  /**
   * Per-key ConnectionResults that OooO returns for registered clients that are not connected;
   * OooO0oO may clear it.
   */
  public final Map o0OOO0o = new HashMap();

  public static ClientState OooO00o(ClientStateHolder client) {
    return client.o0O0O00;
  }

  /**
   * These static accessors hand outside code the current state and the lock; neither takes the
   * lock.
   */
  public static Lock OooOOOo(ClientStateHolder client) {
    return client.oo000o;
  }

  /**
   * CompositeGoogleApiClient.OooOoo compares this value between its two holders to choose which
   * failure to report when both fail.
   */
  public int o000000;

  public ClientStateHolder(
      Context context,
      GoogleApiClientImpl owner,
      Lock lock,
      Looper looper,
      AvailabilityChecker availability,
      Map map,
      @Nullable2 ClientSettings clientSettings,
      Map map2,
      @Nullable2 com.google.android.gms.common.api.Api.ClientBuilder clientBuilder,
      ArrayList arrayList,
      ServiceClient serviceClient) {
    this.o00oO0O = context;
    this.oo000o = lock;
    this.o0ooOO0 = availability;
    this.o0ooOoO = map;
    this.o0Oo0oo = clientSettings;
    this.o0OO00O = map2;
    this.oo0o0Oo = clientBuilder;
    this.o000000O = owner;
    this.o000000o = serviceClient;
    int i = 0;
    for (int size = arrayList.size(); i < size; ++i) {
      // Every element must be an OwnerAware or the cast throws ClassCastException; each gets this
      // holder before the handler and the first state are created.
      OwnerAware ownerAware = (OwnerAware) arrayList.get(i);
      ownerAware.setOwner(this);
    }
    this.o0ooOOo = new ClientStateHandler(this, looper);
    // The condition belongs to the shared lock, so waiting on it releases that lock and lets the
    // state swaps below run and signal.
    this.o00oO0o = lock.newCondition();
    // Starts in DisconnectedState; connecting replaces it via the state's OooO0OO.
    this.o0O0O00 = new DisconnectedState(this);
  }

  @Override
  @GuardedBy("lock")
  @Nullable2
  public final ConnectionResult OooO(@NotNull com.google.android.gms.common.api.Api api) {
    Map clients = this.o0ooOoO;
    com.google.android.gms.common.api.Api.AnyClientKey key = api.OooO0O0();
    // The else binds to the inner if, so a stored result is returned only for a registered but
    // unconnected client; unregistered keys fall through to null.
    if (clients.containsKey(key))
      if (((com.google.android.gms.common.api.Api.Client) this.o0ooOoO.get(key)).isConnected()) return ConnectionResult.RESULT_SUCCESS;
      else if (o0OOO0o.containsKey(key)) return (ConnectionResult) o0OOO0o.get(key);

    return null;
  }

  @Override
  @GuardedBy("lock")
  public final ConnectionResult OooO0O0() {
    // OooO0Oo asks the current state to begin connecting; the loop below only waits if that leaves
    // ConnectingState installed.
    this.OooO0Oo();
    // Block until the connecting state has been left.
    while (this.o0O0O00 instanceof ConnectingState)
      try {
        this.o00oO0o.await();
      } catch (InterruptedException e) {
        // Restore the interrupt flag for callers, then report INTERRUPTED (15).
        Thread.currentThread().interrupt();
        return new ConnectionResult(15, null);
      }
    // After waiting, ConnectedState means success; otherwise the failure stored by OooOOoo is returned, or
    // CANCELED (13) if none was stored.
    return this.o0O0O00 instanceof ConnectedState
        ? ConnectionResult.RESULT_SUCCESS
        : (this.o000OOo != null ? this.o000OOo : new ConnectionResult(13, null));
  }

  @Override
  public final void OooO0OO(@Nullable2 Bundle client) {
    // Takes the lock itself instead of relying on the caller, then hands the bundle to whichever
    // state is current.
    this.oo000o.lock();
    try {
      this.o0O0O00.OooO00o(client);
    } finally {
      this.oo000o.unlock();
    }
  }

  @Override
  @GuardedBy("lock")
  public final void OooO0Oo() {
    this.o0O0O00.OooO0OO();
  }

  @Override
  public final void OooO0o() {}

  @Override
  @GuardedBy("lock")
  public final void OooO0o0() {
    // In every other state this call is a no-op.
    if (this.o0O0O00 instanceof ConnectedState) ((ConnectedState) this.o0O0O00).OooOO0();
  }

  @Override
  @GuardedBy("lock")
  public final void OooO0oO() {
    // Recorded per-API results are dropped only when the state's OooO0oO returns true.
    if (this.o0O0O00.OooO0oO()) o0OOO0o.clear();
  }

  @Override
  public final void OooO0oo(String string, @Nullable2 FileDescriptor fileDescriptor, PrintWriter printWriter, @Nullable2 String[] stringArray) {
    // The state line uses the state's toString; each API then prints its name and its client's
    // dump indented by two more spaces.
    printWriter.append(string).append("mState=").println(this.o0O0O00);
    Iterator iterator = this.o0OO00O.keySet().iterator();

    while (iterator.hasNext()) {
      com.google.android.gms.common.api.Api api = (com.google.android.gms.common.api.Api) iterator.next();
      // A null prefix prints as "null" instead of failing in concat.
      string = String.valueOf(string);
      printWriter.append(string).append(api.OooO0Oo()).println(":");
      // Every API in o0OO00O must have a client in o0ooOoO under its key, or this throws.
      ApiPreconditions.checkNotNull((com.google.android.gms.common.api.Api.Client) this.o0ooOoO.get(api.OooO0O0())).OooOOOo(string.concat("  "), fileDescriptor, printWriter, stringArray);
    }
  }

  @Override
  public final boolean OooOO0() {
    // Reads the volatile state without the lock, so the answer can be stale by the time the caller
    // uses it.
    return this.o0O0O00 instanceof ConnectingState;
  }

  @Override
  @GuardedBy("lock")
  public final ConnectionResult OooOO0O(long l, TimeUnit timeUnit) {
    this.OooO0Oo();
    // From here l holds the remaining wait in nanoseconds.
    l = timeUnit.toNanos(l);
    while (this.o0O0O00 instanceof ConnectingState) {
      try {
        // A zero or negative timeout never waits: OooO0oO runs and TIMEOUT (14) is returned at
        // once.
        if (l <= 0L) {
          OooO0oO();
          return new ConnectionResult(14, null);
        }
        // awaitNanos returns the time still left, so spurious wakeups keep the overall deadline; 5
        // SECONDS starts at 5_000_000_000 ns.
        l = this.o00oO0o.awaitNanos(l);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return new ConnectionResult(15, null);
      }
    }
    return this.o0O0O00 instanceof ConnectedState
        ? ConnectionResult.RESULT_SUCCESS
        : (this.o000OOo != null ? this.o000OOo : new ConnectionResult(13, null));
  }

  @Override
  @GuardedBy("lock")
  public final BaseImplementation.ApiMethodImpl OooOO0o(@NotNull BaseImplementation.ApiMethodImpl apiMethod) {
    // OooOOoo runs on every call before the state sees it, both on this path and in OooOOOO.
    apiMethod.OooOOoo();
    // Whatever the state returns is ignored; the caller always gets back the same call object.
    this.o0O0O00.OooO0o(apiMethod);
    return apiMethod;
  }

  @Override
  public final boolean OooOOO(SignInConnectionListener listener) {
    // Always false.
    return false;
  }

  @Override
  public final boolean OooOOO0() {
    return this.o0O0O00 instanceof ConnectedState;
  }

  @Override
  @GuardedBy("lock")
  public final BaseImplementation.ApiMethodImpl OooOOOO(@NotNull BaseImplementation.ApiMethodImpl apiMethod) {
    apiMethod.OooOOoo();
    // Unlike OooOO0o, the state's return value is passed back to the caller.
    return this.o0O0O00.OooO0oo(apiMethod);
  }

  public final void OooOOo() {
    this.oo000o.lock();
    try {
      // Each state swap runs the new state's OooO0O0 before signalAll, so threads blocked in
      // OooO0O0 or OooOO0O wake to the settled state.
      this.o0O0O00 =
          new ConnectingState(
              this, this.o0Oo0oo, this.o0OO00O, this.o0ooOO0, this.oo0o0Oo, this.oo000o, this.o00oO0O);
      this.o0O0O00.OooO0O0();
      this.o00oO0o.signalAll();
    } finally {
      this.oo000o.unlock();
    }
  }

  public final void OooOOo0() {
    this.oo000o.lock();
    try {
      // o000000O.Oooo() runs before the state becomes ConnectedState.
      this.o000000O.Oooo();
      this.o0O0O00 = new ConnectedState(this);
      this.o0O0O00.OooO0O0();
      this.o00oO0o.signalAll();
    } finally {
      this.oo000o.unlock();
    }
  }

  public final void OooOOoo(@Nullable2 ConnectionResult connectionResult) {
    this.oo000o.lock();
    try {
      // The failure is stored before the state changes so woken waiters can return it.
      this.o000OOo = connectionResult;
      this.o0O0O00 = new DisconnectedState(this);
      this.o0O0O00.OooO0O0();
      this.o00oO0o.signalAll();
    } finally {
      this.oo000o.unlock();
    }
  }

  public final void OooOo0(RuntimeException runtimeException) {
    // Posted as what=2 so it is handled on the handler's looper thread, not the caller's.
    this.o0ooOOo.sendMessage(this.o0ooOOo.obtainMessage(2, runtimeException));
  }

  public final void OooOo00(ResultNotifierBase notifier) {
    // Posted as what=1 for handling on the looper thread.
    this.o0ooOOo.sendMessage(this.o0ooOOo.obtainMessage(1, notifier));
  }

  @Override
  public final void onApiFailure(@NotNull ConnectionResult connectionResult, @NotNull com.google.android.gms.common.api.Api api, boolean z) {
    this.oo000o.lock();
    try {
      // The failure, its api and the optional flag go to the current state under the lock, like
      // every other callback here.
      this.o0O0O00.OooO0Oo(connectionResult, api, z);
    } finally {
      this.oo000o.unlock();
    }
  }

  @Override
  public final void onConnectionSuspended(int resultCode) {
    this.oo000o.lock();
    try {
      this.o0O0O00.OooO0o0(resultCode);
    } finally {
      this.oo000o.unlock();
    }
  }
}
