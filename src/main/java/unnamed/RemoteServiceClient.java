/*
 * Manages an Android client's binding to a remote service through a small integer state machine (1
 * disconnected, 2 remote connecting, 3 local connecting, 4 connected, 5 disconnecting) that is
 * kept under lock. Calling connect moves the client to state 2, and setState then binds a
 * BrokerConnection through the ConnectionSupervisor. After that, getRemoteService builds a
 * GetServiceRequest and sends it to the ServiceBroker with a GetServiceCallback. Results and
 * failures are not returned inline; they are posted as handler messages stamped with
 * connectionCounter, which disconnect and rebinds increment, so earlier messages carry an older
 * value. Subclasses supply the binder conversion, descriptor and start action, and may override
 * the hooks for accounts, features, scopes and telemetry.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.ConnectionInfo;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import androidx.annotation.CallSuper;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import org.jetbrains.annotations.NotNull;

@ExperimentalAnnotation
public abstract class RemoteServiceClient<T extends IInterface> {
    @NotNull
    @ExperimentalAnnotation
    public static final String[] DEFAULT_SERVICE_NAMES = {
            "service_esmobile",
            "service_googleme"
    };
    /**
     * Public names for some of the connection states. setState and dumpState work with the raw
     * values, where 2 and 3 are the remote and local connecting states, which have no constant
     * here.
     */
    @ExperimentalAnnotation
    public static final int STATE_DISCONNECTED = 1;
    @ExperimentalAnnotation
    public static final int STATE_DISCONNECTING = 5;
    /**
     * Same name that getRemoteService puts into the placeholder account when requiresAccount is
     * true and getAccount returns null.
     */
    @NotNull
    @ExperimentalAnnotation
    public static final String DEFAULT_ACCOUNT = "<<default account>>";
    @NotNull
    @ExperimentalAnnotation
    public static final String KEY_PENDING_INTENT = "pendingIntent";
    @ExperimentalAnnotation
    public static final int STATE_CONNECTED = 4;
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    /**
     * Generation number for the current connection attempt. Disconnect and a rebind over a live
     * connection increment it, and every handler message, BrokerConnection and GetServiceCallback
     * is built with the value current at that moment.
     */
    @VisibleForTesting
    @NotNull
    public AtomicInteger connectionCounter;
    public final Context context;
    /**
     * Receives every connection event as a message. The Handler constructor uses the given handler
     * as is, while the Looper constructors create a ClientHandler.
     */
    public final Handler handler;
    /**
     * Guards only serviceBroker and is separate from lock. The methods here take the two locks one
     * at a time rather than nested.
     */
    public final Object serviceBrokerLock;
    public final Object lock;
    /**
     * Outstanding callbacks, locked on the list itself. Disconnect clears each one's listener and
     * empties the list.
     */
    public final ArrayList pendingCallbacks;
    public final AvailabilityChecker availability;
    /**
     * Sent in each GetServiceRequest and returned by getApiVersion.
     */
    public final int apiLevel;
    @Nullable2
    public final String clientName;
    public final Looper looper;
    @VisibleForTesting
    @NotNull
    public ConnectionProgressCallbacks connectionCallbacks;
    /**
     * Current state, from 1 to 5. It is written only through setState under lock and read under
     * lock.
     */
    @GuardedBy("lock")
    public int connectState;
    @Nullable2
    public final ConnectionCallbacks connectionCallbacksListener;
    /**
     * Non-null exactly when connectState is 4, as the argument check in setState enforces.
     */
    @GuardedBy("lock")
    @Nullable2
    public IInterface service;
    /**
     * Volatile, so a value stored on one thread is visible to getServicePackageOverride on
     * another.
     */
    @Nullable2
    public volatile String servicePackageOverride;
    @GuardedBy("serviceBrokerLock")
    @Nullable2
    public ServiceBroker serviceBroker;
    @GuardedBy("lock")
    @Nullable2
    public BrokerConnection brokerConnection;
    public final ConnectionSupervisor supervisor;
    @Nullable2
    public ConnectionResult lastConnectionResult;
    @Nullable2
    public final OnConnectionFailedListener connectionFailedListener;
    /**
     * Set when the service is lost during local connecting (state 3). From then on
     * canFallBackToLocal returns false.
     */
    public boolean localConnectionLost;
    @VisibleForTesting
    public ServiceConnectionInfo resolvedServiceInfo;
    /**
     * The service's reply. Once set, hasServiceResponse is true and the reply supplies the
     * available features and the telemetry configuration.
     */
    @Nullable2
    public volatile ConnectionInfo connectionInfo;
    @Nullable2
    public volatile String tag;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis, zero until first recorded. dumpState
     * prints each time only when it is positive.
     */
    public long lastConnectedTime;
    public long lastSuspendedTime;
    public int lastFailedStatusCode;
    public long lastFailedTime;
    public int lastSuspendedCause;

    /**
     * Uses the given handler directly and leaves clientName null, so getClientClassName falls back
     * to the context's class name. Locks and state are set up before the precondition checks run.
     */
    @VisibleForTesting
    @ExperimentalAnnotation
    public RemoteServiceClient(@NotNull Context context, @NotNull Handler handler, @NotNull ConnectionSupervisor supervisor, @NotNull AvailabilityChecker availability, int apiLevel, @Nullable2 ConnectionCallbacks connectionCallbacksListener, @Nullable2 OnConnectionFailedListener connectionFailedListener) {
        servicePackageOverride = null;
        lock = new Object();
        serviceBrokerLock = new Object();
        pendingCallbacks = new ArrayList();
        connectState = 1;
        lastConnectionResult = null;
        localConnectionLost = false;
        connectionInfo = null;
        connectionCounter = new AtomicInteger(0);
        ApiPreconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        ApiPreconditions.checkNotNull(handler, "Handler must not be null");
        this.handler = handler;
        looper = handler.getLooper();
        ApiPreconditions.checkNotNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        ApiPreconditions.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.apiLevel = apiLevel;
        this.connectionCallbacksListener = connectionCallbacksListener;
        this.connectionFailedListener = connectionFailedListener;
        clientName = null;
    }

    /**
     * Builds its own ClientHandler on the given looper and keeps the optional clientName for
     * identifying this client to the supervisor.
     */
    @VisibleForTesting
    @ExperimentalAnnotation
    public RemoteServiceClient(@NotNull Context context, @NotNull Looper looper, @NotNull ConnectionSupervisor supervisor, @NotNull AvailabilityChecker availability, int apiLevel, @Nullable2 ConnectionCallbacks connectionCallbacksListener, @Nullable2 OnConnectionFailedListener connectionFailedListener, @Nullable2 String clientName) {
        servicePackageOverride = null;
        lock = new Object();
        serviceBrokerLock = new Object();
        pendingCallbacks = new ArrayList();
        connectState = 1;
        lastConnectionResult = null;
        localConnectionLost = false;
        connectionInfo = null;
        connectionCounter = new AtomicInteger(0);
        ApiPreconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        ApiPreconditions.checkNotNull(looper, "Looper must not be null");
        this.looper = looper;
        ApiPreconditions.checkNotNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        ApiPreconditions.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        handler = new ClientHandler(this, looper);
        this.apiLevel = apiLevel;
        this.connectionCallbacksListener = connectionCallbacksListener;
        this.connectionFailedListener = connectionFailedListener;
        this.clientName = clientName;
    }

    /**
     * Fetches the shared supervisor and availability checker and passes both listeners through
     * ApiPreconditions.requireNonNull before delegating to the Looper constructor.
     */
    @ExperimentalAnnotation
    public RemoteServiceClient(@NotNull Context context, @NotNull Looper looper, int apiLevel, @Nullable2 ConnectionCallbacks connectionCallbacksListener, @Nullable2 OnConnectionFailedListener connectionFailedListener, @Nullable2 String clientName) {
        this(context, looper, ConnectionSupervisor.getInstance(context), AvailabilityChecker.getInstance(), apiLevel, (ConnectionCallbacks) ApiPreconditions.requireNonNull(connectionCallbacksListener), (OnConnectionFailedListener) ApiPreconditions.requireNonNull(connectionFailedListener), clientName);
    }

    /**
     * Static accessors and setters that take the client as an argument. ConnectionProgressHandler
     * reads the failure listener through one of them.
     */
    public static ConnectionResult getLastConnectionResult(RemoteServiceClient remoteServiceClient) {
        return remoteServiceClient.lastConnectionResult;
    }

    public static ConnectionCallbacks getConnectionCallbacks(RemoteServiceClient remoteServiceClient) {
        return remoteServiceClient.connectionCallbacksListener;
    }

    public static OnConnectionFailedListener getConnectionFailedListener(RemoteServiceClient remoteServiceClient) {
        return remoteServiceClient.connectionFailedListener;
    }

    public static Object getServiceBrokerLock(RemoteServiceClient remoteServiceClient) {
        return remoteServiceClient.serviceBrokerLock;
    }

    public static ArrayList getPendingCallbacks(RemoteServiceClient remoteServiceClient) {
        return remoteServiceClient.pendingCallbacks;
    }

    public static void setLastConnectionResult(RemoteServiceClient remoteServiceClient, ConnectionResult connectionResult) {
        remoteServiceClient.lastConnectionResult = connectionResult;
    }

    public static void setServiceBroker(RemoteServiceClient remoteServiceClient, ServiceBroker serviceBroker) {
        remoteServiceClient.serviceBroker = serviceBroker;
    }

    /**
     * Stores the service's reply. Only when allowsBrokerReconnect is true does it pass the root
     * telemetry configuration to the shared ClientTelemetry, or null if the reply carried no
     * telemetry configuration.
     */
    public static void setConnectionInfo(RemoteServiceClient remoteServiceClient, ConnectionInfo info) {
        remoteServiceClient.connectionInfo = info;
        if (remoteServiceClient.allowsBrokerReconnect()) {
            ConnectionTelemetryConfiguration telemetryConfiguration = info.telemetryConfiguration;
            ClientTelemetry.getInstance().updateRootConfiguration(telemetryConfiguration == null ? null : telemetryConfiguration.getRootTelemetryConfiguration());
        }
    }

    // The service argument is ignored; the state is always set without a service.
    public static void updateState(RemoteServiceClient remoteServiceClient, int i, IInterface iInterface) {
        remoteServiceClient.setState(i, null);
    }

    /**
     * Reads the state under lock. It posts message 5 and marks the local path lost if the client
     * was connecting locally (state 3), and message 4 otherwise. Both messages carry the current
     * counter value and 16; in state 2, for example, the message is what 4, arg2 16.
     */
    public static void notifyServiceLost(RemoteServiceClient remoteServiceClient, int i) {
        int i2;
        synchronized (remoteServiceClient.lock) {
            i2 = remoteServiceClient.connectState;
        }
        int i3 = 4;
        if (i2 == 3) {
            remoteServiceClient.localConnectionLost = true;
            i3 = 5;
        }
        Handler handler = remoteServiceClient.handler;
        handler.sendMessage(handler.obtainMessage(i3, remoteServiceClient.connectionCounter.get(), 16));
    }

    /**
     * Returns true only when the local path was not lost, both descriptor and account name are
     * non-empty, and a class named by the descriptor can be loaded. A missing class yields false
     * instead of an exception.
     */
    public static boolean canFallBackToLocal(RemoteServiceClient remoteServiceClient) {
        if (remoteServiceClient.localConnectionLost || TextUtils.isEmpty(remoteServiceClient.getServiceDescriptor()) || TextUtils.isEmpty(remoteServiceClient.getAccountName())) {
            return false;
        }
        try {
            Class.forName(remoteServiceClient.getServiceDescriptor());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isLocalConnectionLost(RemoteServiceClient remoteServiceClient) {
        return remoteServiceClient.localConnectionLost;
    }

    // Moves to the new state only if the client is still in the expected one.
    public static boolean compareAndSetState(RemoteServiceClient remoteServiceClient, int i, int i2, IInterface iInterface) {
        // Holding lock across the check and the setState call (which takes the same reentrant
        // lock) means that, of two callers expecting the same state, only the first succeeds.
        synchronized (remoteServiceClient.lock) {
            if (remoteServiceClient.connectState != i) {
                return false;
            }
            remoteServiceClient.setState(i2, iInterface);
            return true;
        }
    }

    @ExperimentalAnnotation
    public void notifyCallback(@NotNull SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    @ExperimentalAnnotation
    public boolean hasAccountLookup() {
        return false;
    }

    @ExperimentalAnnotation
    public boolean isAccountOptional() {
        return false;
    }

    /**
     * Reports the package chosen by the last bind. It throws unless the client is connected and a
     * bind has been resolved.
     */
    @ExperimentalAnnotation
    @NotNull
    public String getRemotePackageName() {
        if (!isConnected() || resolvedServiceInfo == null) {
            throw new RuntimeException("Failed to connect when checking package");
        }
        return resolvedServiceInfo.getPackageName();
    }

    /**
     * Stores the override and then disconnects, so the next connect starts a fresh attempt with an
     * incremented counter.
     */
    @ExperimentalAnnotation
    public void setServicePackageOverride(@NotNull String str) {
        servicePackageOverride = str;
        disconnect();
    }

    @ExperimentalAnnotation
    public boolean isDynamicLookupAllowed() {
        return true;
    }

    /**
     * Converts the raw binder into the typed interface T; the result may be null.
     */
    @ExperimentalAnnotation
    @Nullable2
    public abstract T createServiceInterface(@NotNull IBinder iBinder);

    @ExperimentalAnnotation
    public boolean requiresAccount() {
        return false;
    }

    /**
     * Interface descriptor. dumpState prints it, and canFallBackToLocal also tries to load it as a
     * class name.
     */
    @NotNull
    @ExperimentalAnnotation
    public abstract String getServiceDescriptor();

    /**
     * Intent action bound when connecting remotely, that is in state 2, or in state 3 without an
     * account name.
     */
    @NotNull
    @ExperimentalAnnotation
    public abstract String getStartServiceAction();

    /**
     * Returns the broker's binder, read under serviceBrokerLock, or null when no broker is set,
     * for example after disconnect.
     */
    @ExperimentalAnnotation
    @Nullable2
    public IBinder getBinder() {
        synchronized (serviceBrokerLock) {
            if (serviceBroker == null) {
                return null;
            }
            return serviceBroker.asBinder();
        }
    }

    /**
     * Stores the progress callbacks and enters state 2, which makes setState bind the remote
     * service. The outcome arrives later as handler messages, not from this call.
     */
    @ExperimentalAnnotation
    public void connect(@NotNull ConnectionProgressCallbacks callbacks) {
        this.connectionCallbacks = (ConnectionProgressCallbacks) ApiPreconditions.checkNotNull(callbacks, "Connection progress callbacks cannot be null.");
        setState(2, null);
    }

    /**
     * Builds a request carrying the client's package, extras, scopes, account and features, and
     * sends it to the broker with a callback stamped with the current counter. Failures become
     * handler messages instead of exceptions, except SecurityException.
     */
    @ExperimentalAnnotation
    @WorkerThread
    public void getRemoteService(@Nullable2 com.google.android.gms.common.internal.IAccountAccessor accountAccessor, @NotNull Set<Scope> scopes) {
        Bundle createBaseBundle = createBaseBundle();
        String tag = this.tag;
        GetServiceRequest getServiceRequest = new GetServiceRequest(6, apiLevel, AvailabilityChecker.CLIENT_VERSION, null, null, GetServiceRequest.EMPTY_SCOPES, new Bundle(), null, GetServiceRequest.EMPTY_FEATURES, GetServiceRequest.EMPTY_FEATURES, true, 0, false, tag);
        getServiceRequest.callingPackage = context.getPackageName();
        getServiceRequest.extras = createBaseBundle;
        // A null scope set leaves the request's default empty scopes in place.
        if (scopes != null) {
            getServiceRequest.scopes = (Scope[]) scopes.toArray(new Scope[0]);
        }
        // An account-requiring client always sends some account, falling back to the placeholder
        // name with type com.google when getAccount returns null.
        if (requiresAccount()) {
            Account account = getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            getServiceRequest.account = account;
            if (accountAccessor != null) {
                getServiceRequest.accountAccessor = accountAccessor.asBinder();
            }
        } else if (hasAccountLookup()) {
            getServiceRequest.account = getAccount();
        }
        // Default features are always empty; API features come from the overridable
        // getRequiredFeatures.
        getServiceRequest.defaultFeatures = EMPTY_FEATURES;
        getServiceRequest.apiFeatures = getRequiredFeatures();
        if (allowsBrokerReconnect()) {
            getServiceRequest.requestingTelemetry = true;
        }
        try {
            // The broker is read and called under serviceBrokerLock, so disconnect cannot clear it
            // mid-call.
            synchronized (serviceBrokerLock) {
                ServiceBroker serviceBroker = this.serviceBroker;
                if (serviceBroker != null) {
                    serviceBroker.getService(new GetServiceCallback(this, connectionCounter.get()), getServiceRequest);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            sendFailureMessage(3);
        } catch (SecurityException e2) {
            throw e2;
        } catch (RemoteException | RuntimeException e3) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e3);
            postServiceCallback(8, null, null, connectionCounter.get());
        }
    }

    /**
     * Snapshots the state, service and broker under their locks, then prints without holding
     * either. It writes one line for the state and handles, plus one line each for the last
     * connect, suspend and failure times that have been recorded.
     */
    @ExperimentalAnnotation
    public void dumpState(@NotNull String prefix, @NotNull FileDescriptor fd, @NotNull PrintWriter writer, @NotNull String[] args) {
        int connectState;
        IInterface iInterface;
        IInterface broker;
        synchronized (lock) {
            connectState = this.connectState;
            iInterface = service;
        }
        synchronized (serviceBrokerLock) {
            broker = serviceBroker;
        }
        writer.append(prefix).append("mConnectState=");
        // Values outside 1 to 5 print UNKNOWN.
        if (connectState == 1) {
            writer.print("DISCONNECTED");
        } else if (connectState == 2) {
            writer.print("REMOTE_CONNECTING");
        } else if (connectState == 3) {
            writer.print("LOCAL_CONNECTING");
        } else if (connectState == 4) {
            writer.print("CONNECTED");
        } else if (connectState != 5) {
            writer.print("UNKNOWN");
        } else {
            writer.print("DISCONNECTING");
        }
        writer.append(" mService=");
        if (iInterface == null) {
            writer.append("null");
        } else {
            // The identity hash of the binder, in hex, tells service instances apart without
            // calling into them.
            writer.append(getServiceDescriptor()).append("@").append(Integer.toHexString(System.identityHashCode(iInterface.asBinder())));
        }
        writer.append(" mServiceBroker=");
        if (broker == null) {
            writer.println("null");
        } else {
            writer.append("IGmsServiceBroker@").println(Integer.toHexString(System.identityHashCode(broker.asBinder())));
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        if (lastConnectedTime > 0) {
            PrintWriter connectedLine = writer.append(prefix).append("lastConnectedTime=");
            long connectedTime = lastConnectedTime;
            connectedLine.println(connectedTime + " " + simpleDateFormat.format(new Date(connectedTime)));
        }
        if (lastSuspendedTime > 0) {
            writer.append(prefix).append("lastSuspendedCause=");
            int i = lastSuspendedCause;
            // Causes 1 to 3 print their names; any other cause prints its number.
            if (i == 1) {
                writer.append("CAUSE_SERVICE_DISCONNECTED");
            } else if (i == 2) {
                writer.append("CAUSE_NETWORK_LOST");
            } else if (i != 3) {
                writer.append(String.valueOf(i));
            } else {
                writer.append("CAUSE_DEAD_OBJECT_EXCEPTION");
            }
            PrintWriter suspendedLine = writer.append(" lastSuspendedTime=");
            long suspendedTime = lastSuspendedTime;
            suspendedLine.println(suspendedTime + " " + simpleDateFormat.format(new Date(suspendedTime)));
        }
        if (lastFailedTime > 0) {
            writer.append(prefix).append("lastFailedStatus=").append(ConnectionStatusCodes.getStatusCodeString(lastFailedStatusCode));
            PrintWriter failedLine = writer.append(" lastFailedTime=");
            long failedTime = lastFailedTime;
            failedLine.println(failedTime + " " + simpleDateFormat.format(new Date(failedTime)));
        }
    }

    @ExperimentalAnnotation
    @Nullable2
    public final Feature[] getAvailableFeatures() {
        // Reads the volatile field once, so the null check and the return use the same reply.
        ConnectionInfo info = connectionInfo;
        if (info == null) {
            return null;
        }
        return info.features;
    }

    @ExperimentalAnnotation
    @Nullable2
    public Account getAccount() {
        return null;
    }

    @ExperimentalAnnotation
    public int getMinApkVersion() {
        return AvailabilityChecker.CLIENT_VERSION;
    }

    @NotNull
    @ExperimentalAnnotation
    public Intent getSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    @ExperimentalAnnotation
    @Nullable2
    public String getServicePackageOverride() {
        return servicePackageOverride;
    }

    @ExperimentalAnnotation
    public boolean requiresClientTelemetry() {
        return false;
    }

    @ExperimentalAnnotation
    public void checkAvailabilityAndConnect() {
        // Any nonzero availability status resets the client to state 1 and posts message 3 with
        // that status and no pending intent instead of connecting. Status 0 connects with a
        // ConnectionProgressHandler.
        int status = availability.getAvailabilityStatus(context, getMinApkVersion());
        if (status != 0) {
            setState(1, null);
            sendPendingIntentFailure(new ConnectionProgressHandler(), status, null);
            return;
        }
        connect(new ConnectionProgressHandler());
    }

    @NotNull
    @ExperimentalAnnotation
    public Feature[] getRequiredFeatures() {
        return EMPTY_FEATURES;
    }

    @ExperimentalAnnotation
    @Nullable2
    public Bundle getExtraBundle() {
        return null;
    }

    @ExperimentalAnnotation
    @Nullable2
    public Executor getCallbackExecutor() {
        return null;
    }

    @NotNull
    @ExperimentalAnnotation
    public final Context getContext() {
        return context;
    }

    @ExperimentalAnnotation
    public int getApiVersion() {
        return apiLevel;
    }

    @ExperimentalAnnotation
    public boolean hasServiceResponse() {
        return connectionInfo != null;
    }

    @NotNull
    @ExperimentalAnnotation
    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    @NotNull
    @ExperimentalAnnotation
    public Bundle createBaseBundle() {
        return new Bundle();
    }

    @ExperimentalAnnotation
    @Nullable2
    public String getAccountName() {
        return null;
    }

    @NotNull
    @ExperimentalAnnotation
    public final Looper getLooper() {
        return looper;
    }

    /**
     * Under lock, state 5 throws DeadObjectException, any other state except 4 throws
     * IllegalStateException from checkConnected, and state 4 returns the stored service.
     */
    @NotNull
    @ExperimentalAnnotation
    public final T getServiceInterface() throws DeadObjectException {
        IInterface iInterface;
        synchronized (lock) {
            if (connectState == 5) {
                throw new DeadObjectException();
            }
            checkConnected();
            iInterface = service;
            ApiPreconditions.checkNotNull(iInterface, "Client is connected but service is null");
        }
        return (T) iInterface;
    }

    @NotNull
    @ExperimentalAnnotation
    public String getDefaultPackageName() {
        return "com.google.android.gms";
    }

    @ExperimentalAnnotation
    @Nullable2
    public ConnectionTelemetryConfiguration getConnectionTelemetry() {
        // Returns null until the service has replied.
        ConnectionInfo info = connectionInfo;
        if (info == null) {
            return null;
        }
        return info.telemetryConfiguration;
    }

    @ExperimentalAnnotation
    public boolean supportsConnectionTelemetry() {
        // The result is passed into the remote ServiceConnectionInfo that setState builds.
        return getMinApkVersion() >= 211700000;
    }

    /**
     * Wraps the result in a ServiceConnectedTask and posts it as message 1 with the caller's
     * attempt value in arg1, so it is handled on the looper thread rather than the caller's
     * thread.
     */
    @ExperimentalAnnotation
    public void postServiceCallback(int responseCode, @Nullable2 IBinder binder, @Nullable2 Bundle bundle, int attempt) {
        ServiceConnectedTask serviceConnectedTask = new ServiceConnectedTask(this, responseCode, binder, bundle);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, attempt, -1, serviceConnectedTask));
    }

    /**
     * Overrides of these recorders must call super, or dumpState loses the matching timestamp.
     */
    @CallSuper
    @ExperimentalAnnotation
    public void recordFailedConnection(@NotNull ConnectionResult connectionResult) {
        lastFailedStatusCode = connectionResult.getErrorCode();
        lastFailedTime = System.currentTimeMillis();
    }

    @CallSuper
    @ExperimentalAnnotation
    public void recordConnectionTime(@NotNull T iInterface) {
        lastConnectedTime = System.currentTimeMillis();
    }

    @CallSuper
    @ExperimentalAnnotation
    public void recordSuspension(int cause) {
        lastSuspendedCause = cause;
        lastSuspendedTime = System.currentTimeMillis();
    }

    @ExperimentalAnnotation
    public void setTag(@NotNull String tag) {
        this.tag = tag;
    }

    /**
     * Replaces the progress callbacks and posts message 3 with the current counter, the error code
     * and the optional pending intent.
     */
    @VisibleForTesting
    @ExperimentalAnnotation
    public void sendPendingIntentFailure(@NotNull ConnectionProgressCallbacks callbacks, int errorCode, @Nullable2 PendingIntent pendingIntent) {
        this.connectionCallbacks = (ConnectionProgressCallbacks) ApiPreconditions.checkNotNull(callbacks, "Connection progress callbacks cannot be null.");
        int i = connectionCounter.get();
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3, i, errorCode, pendingIntent));
    }

    @ExperimentalAnnotation
    public boolean allowsBrokerReconnect() {
        return false;
    }

    /**
     * Identifies this client to the supervisor on bind and unbind. The context's class name is
     * used when no name was given.
     */
    @NotNull
    public final String getClientClassName() {
        String str = clientName;
        return str == null ? context.getClass().getName() : str;
    }

    /**
     * Posts message 7 carrying an ErrorNotificationTask for code i, with i2 as the attempt value.
     */
    public final void sendErrorMessage(int i, @Nullable2 Bundle bundle, int i2) {
        ErrorNotificationTask errorNotificationTask = new ErrorNotificationTask(this, i, null);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, i2, -1, errorNotificationTask));
    }

    // Switches the connection state and binds or unbinds the service connection to match it.
    public final void setState(int i, @Nullable2 IInterface iInterface) {
        // A service must be passed for state 4 and only for state 4. Any mismatch fails this check
        // before anything changes.
        ApiPreconditions.checkArgument((i == 4) == (iInterface != null));
        synchronized (lock) {
            this.connectState = i;
            this.service = iInterface;
            // Disconnected: unbinds the current connection, if any, with the same action, package
            // and lookup mode it was bound with, then drops it.
            if (i == 1) {
                BrokerConnection connection = brokerConnection;
                if (connection != null) {
                    ConnectionSupervisor connectionSupervisor = supervisor;
                    String action = resolvedServiceInfo.getStartServiceAction();
                    ApiPreconditions.requireNonNull(action);
                    connectionSupervisor.unbindService(action, resolvedServiceInfo.getPackageName(), 4225, connection, getClientClassName(), resolvedServiceInfo.useDynamicLookup());
                    brokerConnection = null;
                }
            } else if (i == 2 || i == 3) {
                BrokerConnection previousConnection = brokerConnection;
                if (previousConnection != null) {
                    ServiceConnectionInfo serviceConnectionInfo = resolvedServiceInfo;
                    if (serviceConnectionInfo != null) {
                        Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for " + serviceConnectionInfo.getStartServiceAction() + " on " + serviceConnectionInfo.getPackageName());
                        ConnectionSupervisor connectionSupervisor2 = supervisor;
                        String previousAction = resolvedServiceInfo.getStartServiceAction();
                        ApiPreconditions.requireNonNull(previousAction);
                        connectionSupervisor2.unbindService(previousAction, resolvedServiceInfo.getPackageName(), 4225, previousConnection, getClientClassName(), resolvedServiceInfo.useDynamicLookup());
                        connectionCounter.incrementAndGet();
                    }
                }
                // The new connection is stamped with the counter after any increment.
                BrokerConnection newConnection = new BrokerConnection(this, connectionCounter.get());
                brokerConnection = newConnection;
                // Local connecting with an account name binds within the app's own package, using
                // the account name as the action, with dynamic lookup and no telemetry. Every
                // other case binds the default package with getStartServiceAction; for example,
                // state 3 with a null account name takes the remote form.
                ServiceConnectionInfo serviceConnectionInfo2 = (connectState != 3 || getAccountName() == null) ? new ServiceConnectionInfo(getDefaultPackageName(), getStartServiceAction(), false, 4225, supportsConnectionTelemetry()) : new ServiceConnectionInfo(context.getPackageName(), getAccountName(), true, 4225, false);
                resolvedServiceInfo = serviceConnectionInfo2;
                // Dynamic lookup requires the minimum APK version to reach a fixed threshold;
                // otherwise this throws IllegalStateException while lock is held.
                if (serviceConnectionInfo2.useDynamicLookup() && getMinApkVersion() < 17895000) {
                    throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ".concat(String.valueOf(resolvedServiceInfo.getStartServiceAction())));
                }
                ConnectionSupervisor connectionSupervisor3 = supervisor;
                String action = resolvedServiceInfo.getStartServiceAction();
                ApiPreconditions.requireNonNull(action);
                // A failed bind does not throw. It logs and posts error message 7 with code 16 for
                // the current attempt.
                if (!connectionSupervisor3.bindService(new ServiceRequestInfo(action, resolvedServiceInfo.getPackageName(), 4225, resolvedServiceInfo.useDynamicLookup()), newConnection, getClientClassName(), getCallbackExecutor())) {
                    Log.w("GmsClient", "unable to connect to service: " + resolvedServiceInfo.getStartServiceAction() + " on " + resolvedServiceInfo.getPackageName());
                    sendErrorMessage(16, null, connectionCounter.get());
                }
            } else if (i == 4) {
                ApiPreconditions.requireNonNull(iInterface);
                recordConnectionTime((T) iInterface);
            }
        }
    }

    /**
     * Increments the counter first, so anything posted for the old attempt carries an outdated
     * value. It then detaches and drops every pending callback, clears the broker, and moves to
     * state 1, which unbinds. Calling it while already disconnected still increments the counter.
     */
    @ExperimentalAnnotation
    public void disconnect() {
        connectionCounter.incrementAndGet();
        synchronized (pendingCallbacks) {
            int size = pendingCallbacks.size();
            for (int i = 0; i < size; i++) {
                ((PendingCallback) pendingCallbacks.get(i)).clearListener();
            }
            pendingCallbacks.clear();
        }
        synchronized (serviceBrokerLock) {
            serviceBroker = null;
        }
        setState(1, null);
    }

    @ExperimentalAnnotation
    public boolean isConnected() {
        boolean z;
        synchronized (lock) {
            z = connectState == 4;
        }
        return z;
    }

    @ExperimentalAnnotation
    public boolean isConnecting() {
        boolean z;
        synchronized (lock) {
            // Both remote (2) and local (3) connecting count.
            z = connectState == 2 || connectState == 3;
        }
        return z;
    }

    @ExperimentalAnnotation
    public void sendFailureMessage(int reason) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(6, connectionCounter.get(), reason));
    }

    @ExperimentalAnnotation
    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    @ExperimentalAnnotation
    public interface ConnectionCallbacks {
        @ExperimentalAnnotation
        public static final int CAUSE_DEAD_OBJECT_EXCEPTION = 3;
        @ExperimentalAnnotation
        public static final int CAUSE_SERVICE_DISCONNECTED = 1;

        @ExperimentalAnnotation
        void onConnected(@Nullable2 Bundle bundle);

        @ExperimentalAnnotation
        void onConnectionSuspended(int cause);
    }

    @ExperimentalAnnotation
    public interface SignOutCallbacks {
        @ExperimentalAnnotation
        void onSignOutComplete();
    }

    @ExperimentalAnnotation
    public interface ConnectionProgressCallbacks {
        @ExperimentalAnnotation
        void onProgress(@NotNull ConnectionResult result);
    }

    /**
     * Default progress callbacks. On success it requests the remote service with no account
     * accessor and the client's scopes. On failure it notifies the failure listener if one exists
     * and otherwise drops the result.
     */
    public class ConnectionProgressHandler implements ConnectionProgressCallbacks {
        @ExperimentalAnnotation
        public ConnectionProgressHandler() {
        }

        @Override
        public final void onProgress(@NotNull ConnectionResult connectionResult) {
            if (!connectionResult.isSuccess()) {
                if (getConnectionFailedListener(RemoteServiceClient.this) != null) {
                    getConnectionFailedListener(RemoteServiceClient.this).onConnectionFailed(connectionResult);
                    return;
                }
                return;
            }
            RemoteServiceClient<T> client = RemoteServiceClient.this;
            client.getRemoteService(null, client.getScopes());
        }
    }

    @ExperimentalAnnotation
    public interface OnConnectionFailedListener {
        @ExperimentalAnnotation
        void onConnectionFailed(@NotNull ConnectionResult connectionResult);
    }
}
