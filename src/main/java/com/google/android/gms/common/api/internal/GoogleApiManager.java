/*
 * Coordinates API connections on one handler thread. Public methods wrap calls, sign-in and
 * availability checks, and telemetry into messages identified by their what code and post them to
 * the handler. handleMessage dispatches those messages and keeps one ApiConnection per ApiKey in
 * apiClients. A single process-wide instance is created lazily under LOCK on a supervisor thread's
 * looper. Each queued call records the sign-out generation it was queued under, so onSignOut can
 * make older calls fail with STATUS_SIGN_OUT. Telemetry entries are batched in telemetryData and
 * flushed by a delayed message 17, or earlier when a batch fills or its config version changes.
 */
package com.google.android.gms.common.api.internal;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.collection.ArraySet;

import unnamed.GoogleApiAvailability;
import unnamed.ApiKey;
import unnamed.ApiKeySource;
import unnamed.ApiPreconditions;
import unnamed.AvailabilityCache;
import unnamed.AvailabilityRequest;
import unnamed.CallTelemetryListener;
import unnamed.ClientStatusRequest;
import unnamed.ClientTelemetry;
import unnamed.ConnectionSupervisor;
import unnamed.DeviceTraits;
import unnamed.StatusExceptionMapper;
import unnamed.ExperimentalAnnotation;
import unnamed.FeatureRequest;
import unnamed.FieldMarker;
import unnamed.GuardedByLock;
import unnamed.InternalUse;
import unnamed.RegistrationHolder;
import unnamed.ManagerHandler;
import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;
import unnamed.QueuedCall;
import unnamed.Task;
import unnamed.RemoteCall;
import unnamed.TaskCallRunner;
import unnamed.TaskSource;
import unnamed.TelemetryClient;
import unnamed.TelemetryClientFactory;
import unnamed.TelemetryEntry;
import unnamed.WorkerThreadOnly;

/**
 * Serves as its own handler's callback, so every message posted by the methods below is handled on
 * the looper given to the constructor.
 */
@InternalUse
@ExperimentalAnnotation
public class GoogleApiManager implements Handler.Callback {

    /**
     * Written only by getOrCreateInstance while holding LOCK, and read under LOCK by getInstance
     * and onSignOut.
     */
    @GuardedByLock("lock")
    @Nullable2
    public static GoogleApiManager sInstance;
    /**
     * Given to a queued call that is refused because a sign-out happened after it was queued.
     */
    @NotNull
    public static final Status STATUS_SIGN_OUT = new Status(4, "Sign-out occurred while this API call was in progress.");
    /**
     * Exposed through getSignInRequiredStatus; this class does not use it itself.
     */
    public static final Status STATUS_SIGN_IN_REQUIRED = new Status(4, "The user must be signed in to make this API call.");
    /**
     * Guards sInstance, clientSettings and clientScopes; getLock exposes it so other classes can
     * synchronize on the same monitor.
     */
    public static final Object LOCK = new Object();
    public final Context appContext;
    /**
     * Methods marked WorkerThreadOnly, including handleMessage, must run on this handler's looper,
     * because the non-volatile state they touch is not otherwise synchronized.
     */
    @FieldMarker
    public final Handler handler;
    public final GoogleApiAvailability apiAvailability;

    @Nullable2
    public TelemetryData telemetryData;
    /**
     * Delay before each per-key message 12. Message 1 sets it to 10000 when its flag is true and
     * to 300000 otherwise; message 6 can also set it to 300000.
     */
    public long sendDelayMillis = 10000L;
    public boolean telemetryDisabled = false;
    /**
     * Starts at 1, so the first nextRequestId call returns 1, then 2, and so on.
     */
    public final AtomicInteger requestIdSequence = new AtomicInteger(1);
    /**
     * Incremented by onSignOut; every QueuedCall stores the value current when it was built, and
     * message 4, 8 or 13 compares the two.
     */
    public final AtomicInteger signOutGeneration = new AtomicInteger(0);
    /**
     * Concurrent so that getClientManager and the static accessors can read it from other threads
     * while the handler thread inserts and removes entries.
     */
    public final Map<ApiKey, ApiConnection> apiClients = new ConcurrentHashMap(5, 0.75f, 1);
    @GuardedByLock("lock")
    @Nullable2
    public ApiKeySource clientSettings = null;
    @GuardedByLock("lock")
    public final Set<ApiKey> clientScopes = new ArraySet<>();
    /**
     * Not lock-guarded; only registerApi and message 10 touch it, and both run on the handler
     * thread.
     */
    public final Set<ApiKey> pendingRemovals = new ArraySet<>();
    @Nullable2
    public TelemetryClient telemetryClient = null;
    /**
     * Volatile because other classes read it through isEnabled from any thread; it is set false
     * only in the constructor, on limited devices.
     */
    public volatile boolean enabled = true;
    public final AvailabilityCache connectionChecker;

    @ExperimentalAnnotation
    public GoogleApiManager(Context context, Looper looper, GoogleApiAvailability apiAvailability) {
        this.appContext = context;
        Handler handler = new ManagerHandler(looper, this);
        this.handler = handler;
        this.apiAvailability = apiAvailability;
        this.connectionChecker = new AvailabilityCache(apiAvailability);
        if (DeviceTraits.isLimitedDevice(context)) {
            this.enabled = false;
        }
        // Defers background-detector setup to message 6, so it runs on the handler thread once
        // construction is complete.
        handler.sendMessage(handler.obtainMessage(6));
    }

    @NotNull
    public static GoogleApiManager getInstance() {
        GoogleApiManager instance;
        synchronized (LOCK) {
            instance = sInstance;
            // Fails the precondition check if getOrCreateInstance has not yet created the
            // instance.
            ApiPreconditions.checkNotNull(instance, "Must guarantee manager is non-null before using getInstance");
        }
        return instance;
    }

    @ResultIgnorabilityUnspecified
    @NotNull
    public static GoogleApiManager getOrCreateInstance(@NotNull Context context) {
        GoogleApiManager instance;
        synchronized (LOCK) {
            if (sInstance == null) {
                Looper looper = ConnectionSupervisor.getHandlerThread().getLooper();
                // Stores the application context rather than the caller's context, and uses the
                // supervisor's shared handler thread for all message handling.
                sInstance = new GoogleApiManager(context.getApplicationContext(), looper, GoogleApiAvailability.getInstance());
            }
            instance = sInstance;
        }
        return instance;
    }

    @ExperimentalAnnotation
    public static void onSignOut() {
        synchronized (LOCK) {
            GoogleApiManager instance = sInstance;
            if (instance != null) {
                // The generation is raised before message 10 is queued, so any call enqueued after
                // this point already carries the new value.
                instance.signOutGeneration.incrementAndGet();
                Handler handler = instance.handler;
                // Placed at the front of the queue, so pending removals are dropped before
                // already-queued calls are dispatched; nothing happens when no instance exists.
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }

    public final int nextRequestId() {
        return this.requestIdSequence.getAndIncrement();
    }

    /**
     * Returns the existing connection for the API's key or creates and stores a new one. When
     * OooO00o() is true, the key is also marked for removal at the next message 10. OooOooo() is
     * invoked whether the connection is new or reused. Messages 4, 7, 8 and 13 call it on the
     * handler thread.
     */
    @ResultIgnorabilityUnspecified
    @WorkerThreadOnly
    public final ApiConnection registerApi(com.google.android.gms.common.api.GoogleApi googleApi) {
        ApiKey apiKey = googleApi.getApiKey();
        ApiConnection handler = this.apiClients.get(apiKey);
        if (handler == null) {
            handler = new ApiConnection(this, googleApi);
            this.apiClients.put(apiKey, handler);
        }
        if (handler.OooO00o()) {
            this.pendingRemovals.add(apiKey);
        }
        handler.OooOooo();
        return handler;
    }

    @WorkerThreadOnly
    public final TelemetryClient getTelemetryClient() {
        // Created lazily without locking, which relies on the caller being on the handler thread.
        if (this.telemetryClient == null) {
            this.telemetryClient = TelemetryClientFactory.getClient(this.appContext);
        }
        return this.telemetryClient;
    }

    @WorkerThreadOnly
    public final void flushTelemetry() {
        // The batch is logged if its config version is positive or shouldReportTelemetry allows
        // it. It is cleared in both cases, so a batch refused here is discarded.
        if (this.telemetryData != null) {
            if (this.telemetryData.getTelemetryConfigVersion() > 0 || shouldReportTelemetry()) {
                getTelemetryClient().log(this.telemetryData);
            }
            this.telemetryData = null;
        }
    }

    /**
     * Returns false when telemetry has been disabled, or when a configuration exists and turns
     * method-invocation telemetry off. Otherwise it returns true only if the availability check
     * for 203400000 gives -1 or 0. For example, a null configuration with a result of 0 gives
     * true, and a result of 2 gives false.
     */
    @WorkerThreadOnly
    public final boolean shouldReportTelemetry() {
        if (this.telemetryDisabled) {
            return false;
        }
        RootTelemetryConfiguration configuration = ClientTelemetry.getInstance().getConfig();
        if (configuration != null && !configuration.getMethodInvocationTelemetryEnabled()) {
            return false;
        }
        int i = this.connectionChecker.getAvailability(this.appContext, 203400000);
        if (i == -1 || i == 0) {
            return true;
        }
        return false;
    }

    // Always disables telemetry; the flag argument is not read.
    public static void markTelemetryDisabled(GoogleApiManager manager, boolean flag) {
        manager.telemetryDisabled = true;
    }

    /**
     * A code of 0 attaches nothing, and neither does a null listener from
     * CallTelemetryListener.create. Because the executor is handler::post, the completion listener
     * runs on the handler thread.
     */
    public final void attachTaskCompletionSource(TaskSource taskSource, int i, com.google.android.gms.common.api.GoogleApi googleApi) {
        if (i != 0) {
            CallTelemetryListener listener = CallTelemetryListener.create(this, i, googleApi.getApiKey());
            if (listener != null) {
                taskSource.getTask().addOnCompleteListener(this.handler::post, listener);
            }
        }
    }

    @NotNull
    public final Task batchRequestSignIn(@NotNull Iterable iterable) {
        // The returned task completes as message 2 reports a result for each key in the iterable.
        AvailabilityRequest request = new AvailabilityRequest(iterable);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(2, request));
        return request.getTask();
    }

    public final void sendTelemetry(MethodInvocation methodInvocation, int i, long j, int i2) {
        Handler handler = this.handler;
        // Bundles the values into a TelemetryEntry for message 18, which logs it at once when the
        // delay is 0 and otherwise batches it.
        handler.sendMessage(handler.obtainMessage(18, new TelemetryEntry(methodInvocation, i, j, i2)));
    }

    public final void refreshAllClients() {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    public final void retryClient(@NotNull com.google.android.gms.common.api.GoogleApi googleApi) {
        Handler handler = this.handler;
        // Message 7 performs registerApi on the handler thread, because registerApi must not run
        // on the caller's thread.
        handler.sendMessage(handler.obtainMessage(7, googleApi));
    }

    @Override
    @WorkerThreadOnly
    public final boolean handleMessage(@NotNull Message message) {
        // Each known code returns true; an unknown code is logged and returns false, which lets
        // the Handler fall back to its own handleMessage.
        int i = message.what;
        switch (i) {
            case 1:
                this.sendDelayMillis = true == ((Boolean) message.obj).booleanValue() ? 10000L : 300000L;
                // All pending message 12s are removed before rescheduling, so each current key
                // ends up with exactly one pending message at the new delay.
                this.handler.removeMessages(12);
                for (ApiKey apiKey : this.apiClients.keySet()) {
                    Handler handler2 = this.handler;
                    handler2.sendMessageDelayed(handler2.obtainMessage(12, apiKey), this.sendDelayMillis);
                }
                break;
            case 2:
                AvailabilityRequest availabilityRequest = (AvailabilityRequest) message.obj;
                // For each key: a key with no connection gets ConnectionResult(13). When Oooo() is
                // true, the key gets success together with the value from OooOo0O().OooO0o().
                // Otherwise a known last result from OooOo00() is reported, and failing that the
                // request is handed to the connection through Oooo0O0 before OooOooo() is invoked.
                for (ApiKey next : (Set<ApiKey>) availabilityRequest.getApiKeys()) {
                    ApiConnection clientHandler = this.apiClients.get(next);
                    if (clientHandler == null) {
                        availabilityRequest.onSignInComplete(next, new ConnectionResult(13), null);
                        break;
                    }
                    if (clientHandler.Oooo()) {
                        availabilityRequest.onSignInComplete(next, ConnectionResult.RESULT_SUCCESS, clientHandler.OooOo0O().OooO0o());
                        continue;
                    }
                    ConnectionResult lastConnectionResult = clientHandler.OooOo00();
                    if (lastConnectionResult != null) {
                        availabilityRequest.onSignInComplete(next, lastConnectionResult, null);
                        continue;
                    }
                    clientHandler.Oooo0O0(availabilityRequest);
                    clientHandler.OooOooo();
                }
                break;
            case 3:
                // Every registered connection gets OooOooO() followed by OooOooo(), in that order.
                for (ApiConnection handler3 : this.apiClients.values()) {
                    handler3.OooOooO();
                    handler3.OooOooo();
                }
                break;
            case 4:
            case 8:
            case 13:
                QueuedCall queuedCall = (QueuedCall) message.obj;
                // A call for an API with no connection registers it first, so a call can arrive
                // before any explicit registration.
                ApiConnection handler4 = this.apiClients.get(queuedCall.api.getApiKey());
                if (handler4 == null) {
                    handler4 = registerApi(queuedCall.api);
                }
                // The call runs if OooO00o() is false or no sign-out has happened since it was
                // queued. For example, if a call is queued at generation 2 and onSignOut raises it
                // to 3, the call fails with STATUS_SIGN_OUT when OooO00o() is true, and Oooo0o0()
                // is invoked.
                if (!handler4.OooO00o() || this.signOutGeneration.get() == queuedCall.signOutCount) {
                    handler4.Oooo000(queuedCall.call);
                    break;
                } else {
                    queuedCall.call.failWithStatus(STATUS_SIGN_OUT);
                    handler4.Oooo0o0();
                    break;
                }
            case 5:
                // arg1 carries the id passed to onConnectionFailed, which is matched against each
                // connection's OooOOo() in a linear scan.
                int clientId = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult) message.obj;
                ApiConnection failedClient = null;
                for (ApiConnection candidate : this.apiClients.values()) {
                    if (candidate.OooOOo() == clientId) {
                        failedClient = candidate;
                        break;
                    }
                }
                if (failedClient != null) {
                    // Error code 13 yields a status 17 whose message includes the availability
                    // error string. Any other code gets createUnavailableStatus for the key
                    // returned by OooOo0o.
                    if (connectionResult.getErrorCode() == 13) {
                        ApiConnection.OooOoO0(failedClient, new Status(17, "Error resolution was canceled by the user, original error message: " + this.apiAvailability.getErrorString(connectionResult.getErrorCode()) + ": " + connectionResult.getErrorMessage()));
                        break;
                    } else {
                        ApiConnection.OooOoO0(failedClient, createUnavailableStatus(ApiConnection.OooOo0o(failedClient), connectionResult));
                        break;
                    }
                } else {
                    StringBuilder sb = new StringBuilder(76);
                    sb.append("Could not find API instance ");
                    sb.append(clientId);
                    sb.append(" while trying to fail enqueued calls.");
                    // The new Exception is created only so that the log entry includes the current
                    // stack trace.
                    Log.wtf("GoogleApiManager", sb.toString(), new Exception());
                    break;
                }
            case 6:
                // Runs only when the application context is an Application. If
                // readCurrentStateIfPossible(true) returns false, the refresh delay is set to
                // 300000.
                if (this.appContext.getApplicationContext() instanceof Application) {
                    BackgroundDetector.initialize((Application) this.appContext.getApplicationContext());
                    BackgroundDetector.getInstance().addListener(new ManagerBackgroundListener(this));
                    if (!BackgroundDetector.getInstance().readCurrentStateIfPossible(true)) {
                        this.sendDelayMillis = 300000L;
                        break;
                    }
                }
                break;
            case 7:
                registerApi((com.google.android.gms.common.api.GoogleApi) message.obj);
                break;
            case 9:
                // Messages 9, 11 and 12 carry an ApiKey in obj, and a key with no connection is
                // ignored. Message 12 is the per-key message scheduled by message 1.
                if (this.apiClients.containsKey(message.obj)) {
                    this.apiClients.get(message.obj).Oooo0OO();
                    break;
                }
                break;
            case 10:
                // Each key is removed from the map, and Oooo0o0() is invoked on its connection if
                // one is still there. The set is then cleared, so a key is processed only once per
                // registration.
                for (ApiKey removedKey : this.pendingRemovals) {
                    ApiConnection remove = this.apiClients.remove(removedKey);
                    if (remove != null) {
                        remove.Oooo0o0();
                    }
                }
                this.pendingRemovals.clear();
                break;
            case 11:
                if (this.apiClients.containsKey(message.obj)) {
                    this.apiClients.get(message.obj).Oooo0o();
                    break;
                }
                break;
            case 12:
                if (this.apiClients.containsKey(message.obj)) {
                    this.apiClients.get(message.obj).OooO0O0();
                    break;
                }
                break;
            case 14:
                ClientStatusRequest statusRequest = (ClientStatusRequest) message.obj;
                ApiKey statusKey = statusRequest.OooO0oo();
                if (!this.apiClients.containsKey(statusKey)) {
                    // The task resolves to FALSE when no connection exists for the key, and
                    // otherwise to Oooo0oo(connection, false).
                    statusRequest.getTaskSource().setResult(Boolean.FALSE);
                    break;
                } else {
                    statusRequest.getTaskSource().setResult(Boolean.valueOf(ApiConnection.Oooo0oo(this.apiClients.get(statusKey), false)));
                    break;
                }
            case 15:
                FeatureRequest featureRequest = (FeatureRequest) message.obj;
                // Messages 15 and 16 hand the feature request to the matching connection and
                // ignore it when the key has no connection.
                if (this.apiClients.containsKey(FeatureRequest.apiKeyOf(featureRequest))) {
                    ApiConnection.OooOoo0(this.apiClients.get(FeatureRequest.apiKeyOf(featureRequest)), featureRequest);
                    break;
                }
                break;
            case 16:
                FeatureRequest featureRequest2 = (FeatureRequest) message.obj;
                if (this.apiClients.containsKey(FeatureRequest.apiKeyOf(featureRequest2))) {
                    ApiConnection.OooOoo(this.apiClients.get(FeatureRequest.apiKeyOf(featureRequest2)), featureRequest2);
                    break;
                }
                break;
            case 17:
                flushTelemetry();
                break;
            case 18:
                TelemetryEntry entry = (TelemetryEntry) message.obj;
                // An entry with delay 0 is logged on its own straight away, and any buffered batch
                // is left untouched.
                if (entry.delayMillis == 0) {
                    getTelemetryClient().log(new TelemetryData(entry.configVersion, Arrays.asList(entry.invocation)));
                    break;
                } else {
                    TelemetryData pendingData = this.telemetryData;
                    if (pendingData != null) {
                        List<MethodInvocation> list = pendingData.getMethodInvocations();
                        // A null invocation list counts as not full. For example, with
                        // maxBatchSize 3 and three buffered entries of the same version, the
                        // pending timer is cancelled, the batch is flushed, and this entry starts
                        // a new batch.
                        if (this.telemetryData.getTelemetryConfigVersion() != entry.configVersion || (list != null && list.size() >= entry.maxBatchSize)) {
                            this.handler.removeMessages(17);
                            flushTelemetry();
                        } else {
                            this.telemetryData.addMethodInvocation(entry.invocation);
                        }
                    }
                    // A new batch schedules message 17 after this entry's delay; later entries
                    // added to the same batch do not move that timer.
                    if (this.telemetryData == null) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(entry.invocation);
                        this.telemetryData = new TelemetryData(entry.configVersion, arrayList);
                        Handler handler5 = this.handler;
                        handler5.sendMessageDelayed(handler5.obtainMessage(17), entry.delayMillis);
                        break;
                    }
                }
                break;
            case 19:
                // Re-enables telemetry after markTelemetryDisabled.
                this.telemetryDisabled = false;
                break;
            default:
                StringBuilder sb2 = new StringBuilder(31);
                sb2.append("Unknown message id: ");
                sb2.append(i);
                Log.w("GoogleApiManager", sb2.toString());
                return false;
        }
        return true;
    }

    @ResultIgnorabilityUnspecified
    @NotNull
    public final Task checkClientAvailability(@NotNull com.google.android.gms.common.api.GoogleApi googleApi) {
        ClientStatusRequest statusRequest = new ClientStatusRequest(googleApi.getApiKey());
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(14, statusRequest));
        // The task resolves to a Boolean once message 14 runs.
        return statusRequest.getTaskSource().getTask();
    }

    @NotNull
    public final Task enqueueTask(@NotNull com.google.android.gms.common.api.GoogleApi googleApi, @NotNull RegisterListenerMethod taskApiCall, @NotNull UnregisterListenerMethod listenerTaskApiCall, @NotNull Runnable runnable) {
        TaskSource taskSource = new TaskSource<>();
        attachTaskCompletionSource(taskSource, taskApiCall.getMethodKey(), googleApi);
        Handler handler = this.handler;
        RegisterListenerTask registerListenerTask = new RegisterListenerTask(new RegistrationHolder(taskApiCall, listenerTaskApiCall, runnable), taskSource);
        // The sign-out generation is captured when the call is enqueued, not when it is run, so a
        // sign-out in between can cause message 8 to fail the call.
        handler.sendMessage(handler.obtainMessage(8, new QueuedCall(registerListenerTask, this.signOutGeneration.get(), googleApi)));
        return taskSource.getTask();
    }

    @NotNull
    public final Task unregisterListener(@NotNull com.google.android.gms.common.api.GoogleApi googleApi, @NotNull ListenerHolder.ListenerKey listenerKey, int i) {
        TaskSource taskSource = new TaskSource<>();
        attachTaskCompletionSource(taskSource, i, googleApi);
        UnregisterListenerTask unregisterListenerTask = new UnregisterListenerTask(listenerKey, taskSource);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(13, new QueuedCall(unregisterListenerTask, this.signOutGeneration.get(), googleApi)));
        return taskSource.getTask();
    }

    public final void onConnectionFailed(@NotNull ConnectionResult connectionResult, int i) {
        // Nothing is queued when tryResolve reports that it handled the error. Otherwise message 5
        // passes the id in arg1 so the matching connection's calls are failed.
        if (!tryResolveError(connectionResult, i)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, i, 0, connectionResult));
        }
    }

    @ResultIgnorabilityUnspecified
    public final boolean tryResolveError(ConnectionResult connectionResult, int i) {
        return this.apiAvailability.tryResolve(this.appContext, connectionResult, i);
    }

    public final void enqueueSimpleCall(@NotNull com.google.android.gms.common.api.GoogleApi googleApi, int i, @NotNull BaseImplementation.ApiMethodImpl apiMethodImpl) {
        // Unlike the task-based variants, this method attaches no telemetry listener before
        // queuing message 4.
        ApiMethodTask apiMethodTask = new ApiMethodTask(i, apiMethodImpl);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(apiMethodTask, this.signOutGeneration.get(), googleApi)));
    }

    public final void enqueueStreamingCall(@NotNull com.google.android.gms.common.api.GoogleApi googleApi, int i, @NotNull RemoteCall streamingTaskCall, @NotNull TaskSource taskSource, @NotNull StatusExceptionMapper exceptionMapper) {
        // The telemetry listener is keyed by the remote call's request code, while the int
        // argument is passed to the TaskCallRunner.
        attachTaskCompletionSource(taskSource, streamingTaskCall.getRequestCode(), googleApi);
        TaskCallRunner taskCallRunner = new TaskCallRunner(i, streamingTaskCall, taskSource, exceptionMapper);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(taskCallRunner, this.signOutGeneration.get(), googleApi)));
    }

    public final void updateClientSettings(@NotNull ApiKeySource keySource) {
        synchronized (LOCK) {
            // Repeating the same source adds its keys to the existing scopes, while a new source
            // replaces them. For example, A with {k1} and then A with {k1,k2} gives {k1,k2}; B
            // with {k3} afterwards gives {k3}.
            if (this.clientSettings != keySource) {
                this.clientSettings = keySource;
                this.clientScopes.clear();
            }
            this.clientScopes.addAll(keySource.getApiKeys());
        }
    }

    public final void clearClientSettings(@NotNull ApiKeySource keySource) {
        synchronized (LOCK) {
            // A source that is no longer current is ignored, so an outdated source cannot clear
            // settings set by a newer one.
            if (this.clientSettings == keySource) {
                this.clientSettings = null;
                this.clientScopes.clear();
            }
        }
    }

    /**
     * The static accessors below expose fields to collaborating classes; the map and set they
     * return are the live fields, not copies.
     */
    public static Context getAppContext(GoogleApiManager manager) {
        return manager.appContext;
    }

    public static long getSendDelayMillis(GoogleApiManager manager) {
        return manager.sendDelayMillis;
    }

    public static Handler getHandler(GoogleApiManager manager) {
        return manager.handler;
    }

    public static GoogleApiAvailability getApiAvailability(GoogleApiManager manager) {
        return manager.apiAvailability;
    }

    public static Status buildUnavailableStatus(ApiKey apiKey, ConnectionResult connectionResult) {
        return createUnavailableStatus(apiKey, connectionResult);
    }

    public static Status getSignInRequiredStatus() {
        return STATUS_SIGN_IN_REQUIRED;
    }

    public static ApiKeySource getClientSettings(GoogleApiManager manager) {
        return manager.clientSettings;
    }

    public static AvailabilityCache getConnectionChecker(GoogleApiManager manager) {
        return manager.connectionChecker;
    }

    public static Map getApiClients(GoogleApiManager manager) {
        return manager.apiClients;
    }

    public static Object getLock() {
        return LOCK;
    }

    public static Set<ApiKey> getClientScopes(GoogleApiManager manager) {
        // Callers should hold LOCK while using this set, because it is not itself thread-safe.
        return manager.clientScopes;
    }

    public static boolean isEnabled(GoogleApiManager manager) {
        return manager.enabled;
    }

    @Nullable2
    public final ApiConnection getClientManager(ApiKey apiKey) {
        return this.apiClients.get(apiKey);
    }

    public static Status createUnavailableStatus(ApiKey apiKey, ConnectionResult connectionResult) {
        String apiName = apiKey.getApiName();
        String valueOf = String.valueOf(connectionResult);
        // The capacity is exact: "API: " has 5 characters and the middle text has 58, giving 63
        // plus the name and result lengths.
        StringBuilder sb = new StringBuilder(apiName.length() + 63 + valueOf.length());
        sb.append("API: ");
        sb.append(apiName);
        sb.append(" is not available on this device. Connection failed with: ");
        sb.append(valueOf);
        // The ConnectionResult itself is passed to the Status along with the message.
        return new Status(connectionResult, sb.toString());
    }
}
