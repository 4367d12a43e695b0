/*
 * Wraps one Api and its options for a caller. The constructor resolves the application context,
 * attribution tag, looper and exception mapper, derives an ApiKey, gets the GoogleApiManager for
 * the application context and registers with it. The read, write and best-effort-write entry
 * points differ only in the mode number they pass to the manager. RemoteCall variants return a
 * Task backed by a fresh TaskSource, while ApiMethodImpl variants return the method object itself.
 * buildApiClient turns the options into ClientSettings through createClientSettingsBuilder and
 * creates the client with the Api's ClientBuilder, while Settings and its Builder supply the
 * looper and mapper, filling in defaults on build.
 */
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.common.api.internal.ApiConnection;
import com.google.android.gms.common.api.internal.ConnectionlessApiClient;
import com.google.errorprone.annotations.InlineMe;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Collections;
import java.util.Set;

import unnamed.ActivityConstructor;
import unnamed.ApiKey;
import unnamed.ApiKeySource;
import unnamed.ApiPreconditions;
import unnamed.ClientSettings;
import unnamed.DefaultExceptionMapper;
import unnamed.ExperimentalAnnotation;
import unnamed.FieldMarker;
import unnamed.IgnoredReturnValue;
import unnamed.ListenerEquality;
import unnamed.NoOpRunnable;
import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;
import unnamed.PublicApi;
import unnamed.RemoteCall;
import unnamed.RemoteServiceClient;
import com.google.android.gms.common.api.Result;
import unnamed.SessionHelper;
import unnamed.StatusExceptionMapper;
import unnamed.SyntheticMarker;
import unnamed.TagSettable;
import unnamed.Task;
import unnamed.TaskSource;

/**
 * Binds one Api and its options to a context. Every call is handed to the shared apiManager
 * instance along with this object.
 */
public abstract class GoogleApi<O extends Api.ApiOptions> implements HasApiKey<O> {

    /**
     * Always the application context of the constructor argument, never the argument itself;
     * construction fails if there is none.
     */
    public final Context context;
    @Nullable2
    public final String attributionTag;
    public final Api api;
    public final Api.ApiOptions apiOptions;
    public final Looper looper;
    /**
     * Built from api, options and the attribution tag; handed to ApiKeySource, and returned by
     * getApiKey.
     */
    public final ApiKey apiKey;
    @FieldMarker
    public final GoogleApiClient apiClient;
    @NotNull
    public final com.google.android.gms.common.api.internal.GoogleApiManager apiManager;
    /**
     * Taken from the manager's nextRequestId during construction, before this instance is handed
     * to retryClient.
     */
    public final int instanceId;
    /**
     * Passed to the manager with every RemoteCall; the ApiMethodImpl paths do not pass it.
     */
    public final StatusExceptionMapper exceptionMapper;

    /**
     * Every other constructor ends here. A null context, api or settings fails its precondition
     * before any field is assigned; the options are not checked.
     */
    public GoogleApi(@NotNull Context context, @Nullable2 Activity activity, Api api, Api.ApiOptions o, Settings settings) {
        ApiPreconditions.checkNotNull(context, "Null context is not permitted.");
        ApiPreconditions.checkNotNull(api, "Api must not be null.");
        ApiPreconditions.checkNotNull(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        this.context = ApiPreconditions.checkNotNull(context.getApplicationContext(), "The provided context did not have an application context.");
        // From API 30 the tag comes from the context. Before that it comes from
        // getApiFallbackAttributionTag, which returns null unless overridden.
        this.attributionTag = Build.VERSION.SDK_INT >= 30 ? context.getAttributionTag() : getApiFallbackAttributionTag(context);
        this.api = api;
        this.apiOptions = o;
        this.looper = settings.looper;
        this.apiKey = ApiKey.create(api, o, this.attributionTag);
        this.apiClient = new ConnectionlessApiClient(this);
        // getOrCreateInstance is given the application context, not the caller's context.
        this.apiManager = com.google.android.gms.common.api.internal.GoogleApiManager.getOrCreateInstance(this.context);
        this.instanceId = this.apiManager.nextRequestId();
        this.exceptionMapper = settings.mapper;
        // Example: an Activity passed from the main thread is attached through ApiKeySource; the
        // same Activity from a background thread, a GoogleApiActivity, or a null activity skips
        // the attachment.
        if (activity != null && !(activity instanceof GoogleApiActivity) && Looper.myLooper() == Looper.getMainLooper()) {
            ApiKeySource.attach(activity, this.apiManager, this.apiKey);
        }
        // Registration comes last, so the instance is fully assigned before apiManager sees it.
        this.apiManager.retryClient(this);
    }

    @ActivityConstructor
    @ExperimentalAnnotation
    public GoogleApi(@NotNull Activity activity, @NotNull Api<O> api, @NotNull O o, @NotNull Settings settings) {
        this(activity, activity, api, o, settings);
    }

    @Deprecated
    @ExperimentalAnnotation
    public GoogleApi(@NotNull Activity activity, @NotNull Api<O> api, @NotNull O o, @NotNull StatusExceptionMapper statusExceptionMapper) {
        // Sets the looper explicitly from activity.getMainLooper() instead of leaving it to the
        // builder's default.
        this(activity, api, o, new Settings.Builder().setMapper(statusExceptionMapper).setLooper(activity.getMainLooper()).build());
    }

    @ExperimentalAnnotation
    public GoogleApi(@NotNull Context context, @NotNull Api<O> api, @NotNull O o, @NotNull Settings settings) {
        // Passes null as the activity, so context-only construction never reaches the ApiKeySource
        // attachment.
        this(context, null, api, o, settings);
    }

    @Deprecated
    @InlineMe(imports = "com.google.android.gms.common.api.GoogleApi.Settings", replacement = "this(context, api, options, new Settings.Builder().setMapper(mapper).build())")
    @ExperimentalAnnotation
    public GoogleApi(@NotNull Context context, @NotNull Api<O> api, @NotNull O o, @NotNull StatusExceptionMapper statusExceptionMapper) {
        this(context, api, o, new Settings.Builder().setMapper(statusExceptionMapper).build());
    }

    @Deprecated
    @InlineMe(imports = "com.google.android.gms.common.api.GoogleApi.Settings", replacement = "this(context, api, options, new Settings.Builder().setLooper(looper).setMapper(mapper).build())")
    @ExperimentalAnnotation
    public GoogleApi(@NotNull Context context, @NotNull Api<O> api, @NotNull O o, @NotNull Looper looper, @NotNull StatusExceptionMapper statusExceptionMapper) {
        this(context, api, o, new Settings.Builder().setLooper(looper).setMapper(statusExceptionMapper).build());
    }

    @NotNull
    @ExperimentalAnnotation
    public GoogleApiClient asGoogleApiClient() {
        return this.apiClient;
    }

    @Override
    @NotNull
    public final ApiKey<O> getApiKey() {
        return this.apiKey;
    }

    /**
     * Returns a new, unbuilt builder on each call; buildApiClient and createSessionHelper each
     * build their own.
     */
    @NotNull
    @ExperimentalAnnotation
    public ClientSettings.Builder createClientSettingsBuilder() {
        ClientSettings.Builder builder = new ClientSettings.Builder();
        Api.ApiOptions options = this.apiOptions;
        GoogleSignInAccount googleSignInAccount;
        Account account;
        // The account comes from a non-null sign-in account if the options carry one. Otherwise it
        // comes from HasAccountOptions options, and if neither applies it is null.
        if (options instanceof Api.ApiOptions.HasGoogleSignInAccountOptions && (googleSignInAccount = ((Api.ApiOptions.HasGoogleSignInAccountOptions) options).OooO0oo()) != null) {
            account = googleSignInAccount.OooO();
        } else {
            account = options instanceof Api.ApiOptions.HasAccountOptions ? ((Api.ApiOptions.HasAccountOptions) options).OooO() : null;
        }
        builder.setAccount(account);
        Set set;
        // Scopes come only from a non-null sign-in account; HasAccountOptions alone or any other
        // options give an empty set. Example: options implementing both interfaces with a null
        // sign-in account get the HasAccountOptions account but no scopes.
        if (options instanceof Api.ApiOptions.HasGoogleSignInAccountOptions) {
            GoogleSignInAccount googleSignInAccount2 = ((Api.ApiOptions.HasGoogleSignInAccountOptions) options).OooO0oo();
            set = googleSignInAccount2 == null ? Collections.EMPTY_SET : googleSignInAccount2.OooOo0O();
        } else {
            set = Collections.EMPTY_SET;
        }
        builder.setScopes(set);
        // Uses this.context, so the class name recorded is the application context's class, not
        // that of an Activity passed to the constructor.
        builder.setRealClientClassName(this.context.getClass().getName());
        builder.setRealClientPackageName(this.context.getPackageName());
        return builder;
    }

    @NotNull
    @ExperimentalAnnotation
    public Task<Boolean> OooOO0O() {
        return this.apiManager.checkClientAvailability(this);
    }

    @ResultIgnorabilityUnspecified
    @NotNull
    @ExperimentalAnnotation
    public <TResult, A extends Api.AnyClient> Task<TResult> doBestEffortWrite(@NotNull RemoteCall<A, TResult> remoteCall) {
        // The mode passed to enqueueRemoteCall is 2 here, 0 in doRead and 1 in doWrite.
        return enqueueRemoteCall(2, remoteCall);
    }

    @ResultIgnorabilityUnspecified
    @NotNull
    @ExperimentalAnnotation
    public <TResult, A extends Api.AnyClient> Task<TResult> doRead(@NotNull RemoteCall<A, TResult> remoteCall) {
        return enqueueRemoteCall(0, remoteCall);
    }

    /**
     * ApiMethodImpl variants hand back the same object they were given, once enqueueApiMethod has
     * queued it with the manager.
     */
    @NotNull
    @ExperimentalAnnotation
    public <A extends Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends Result, A>> T doBestEffortWrite(@NotNull T val) {
        enqueueApiMethod(2, val);
        return val;
    }

    @NotNull
    @ExperimentalAnnotation
    public <A extends Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends Result, A>> T doRead(@NotNull T val) {
        enqueueApiMethod(0, val);
        return val;
    }

    @ResultIgnorabilityUnspecified
    @Deprecated
    @NotNull
    @ExperimentalAnnotation
    public <A extends Api.AnyClient, T extends RegisterListenerMethod<A, ?>, U extends UnregisterListenerMethod<A, ?>> Task<Void> doRegisterEventListener(@NotNull T t, @NotNull U u) {
        ApiPreconditions.checkNotNull(t);
        ApiPreconditions.checkNotNull(u);
        // Both halves must still hold a listener, and it must be the same one, or registration is
        // refused before it reaches apiManager.
        ApiPreconditions.checkNotNull(t.getListenerKey(), "Listener has already been released.");
        ApiPreconditions.checkNotNull(u.getListenerKey(), "Listener has already been released.");
        ApiPreconditions.checkArgument(ListenerEquality.matches(t.getListenerKey(), u.getListenerKey()), "Listener registration and unregistration methods must be constructed with the same ListenerHolder.");
        // Passes NoOpRunnable.NO_OP where the RegistrationMethods overload passes its own
        // onConnectionSuspended action.
        return this.apiManager.enqueueTask(this, t, u, NoOpRunnable.NO_OP);
    }

    @ResultIgnorabilityUnspecified
    @NotNull
    @ExperimentalAnnotation
    public Task<Boolean> doUnregisterEventListener(@NotNull ListenerHolder.ListenerKey<?> listenerKey) {
        // Same as the two-argument doUnregisterEventListener with flags 0.
        return doUnregisterEventListener(listenerKey, 0);
    }

    @ResultIgnorabilityUnspecified
    @NotNull
    @ExperimentalAnnotation
    public <A extends Api.AnyClient> Task<Void> doRegisterEventListener(@NotNull RegistrationMethods<A, ?> registrationMethod) {
        // Unlike the deprecated overload, this one does not compare the two listener keys; it only
        // requires both to be non-null.
        ApiPreconditions.checkNotNull(registrationMethod);
        ApiPreconditions.checkNotNull(registrationMethod.register.getListenerKey(), "Listener has already been released.");
        ApiPreconditions.checkNotNull(registrationMethod.unregister.getListenerKey(), "Listener has already been released.");
        return this.apiManager.enqueueTask(this, registrationMethod.register, registrationMethod.unregister, registrationMethod.onConnectionSuspended);
    }

    @ResultIgnorabilityUnspecified
    @NotNull
    @ExperimentalAnnotation
    public Task<Boolean> doUnregisterEventListener(@NotNull ListenerHolder.ListenerKey<?> listenerKey, int flags) {
        // flags reaches the manager unchecked.
        ApiPreconditions.checkNotNull(listenerKey, "Listener key cannot be null.");
        return this.apiManager.unregisterListener(this, listenerKey, flags);
    }

    @NotNull
    @ExperimentalAnnotation
    public Context getApplicationContext() {
        return this.context;
    }

    @NotNull
    @ExperimentalAnnotation
    public <A extends Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends Result, A>> T doWrite(@NotNull T val) {
        enqueueApiMethod(1, val);
        return val;
    }

    @ResultIgnorabilityUnspecified
    @NotNull
    @ExperimentalAnnotation
    public <TResult, A extends Api.AnyClient> Task<TResult> doWrite(@NotNull RemoteCall<A, TResult> remoteCall) {
        return enqueueRemoteCall(1, remoteCall);
    }

    @Nullable2
    public String getApiFallbackAttributionTag(@NotNull Context context) {
        return null;
    }

    @NotNull
    @ExperimentalAnnotation
    public O getApiOptions() {
        return (O) this.apiOptions;
    }

    @Deprecated
    @ExperimentalAnnotation
    @Nullable2
    public String getContextFeatureId() {
        return this.attributionTag;
    }

    @ExperimentalAnnotation
    @Nullable2
    public String getContextAttributionTag() {
        return this.attributionTag;
    }

    @NotNull
    @ExperimentalAnnotation
    public Looper getLooper() {
        return this.looper;
    }

    public final int getInstanceId() {
        return this.instanceId;
    }

    @NotNull
    @ExperimentalAnnotation
    public <L> ListenerHolder<L> registerListener(@NotNull L l, @NotNull String str) {
        // The holder is bound to the Settings looper chosen at construction, not to any looper
        // later passed to buildApiClient.
        return ListenerHolders.createListenerHolder(l, this.looper, str);
    }

    // Builds the client and hands it the attribution tag, if there is one.
    @PublicApi
    public final Api.Client buildApiClient(Looper looper, ApiConnection callbacks) {
        // ClientSettings are rebuilt from the current options for every client.
        ClientSettings clientSettings = createClientSettingsBuilder().build();
        Api.ClientBuilder clientBuilder = ApiPreconditions.checkNotNull(this.api.OooO00o());
        // The same ApiConnection object serves as both the connection callbacks and the failure
        // listener.
        Api.Client client = clientBuilder.OooO0Oo(this.context, looper, clientSettings, this.apiOptions, callbacks, callbacks);
        String tag = getContextAttributionTag();
        // A client that is both a RemoteServiceClient and TagSettable gets setTag twice, once per
        // branch; a null tag leaves the client untouched.
        if (tag != null && client instanceof RemoteServiceClient) {
            ((RemoteServiceClient) client).setTag(tag);
        }
        if (tag != null && client instanceof TagSettable) {
            ((TagSettable) client).setTag(tag);
        }
        return client;
    }

    public final SessionHelper createSessionHelper(Context context, Handler handler) {
        // Each helper receives its own ClientSettings built from the current options.
        return new SessionHelper(context, handler, createClientSettingsBuilder().build());
    }

    /**
     * Mode i uses the same numbering as enqueueRemoteCall: 0 read, 1 write, 2 best-effort write.
     * The method is returned unchanged so callers can keep using it.
     */
    public final com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl enqueueApiMethod(int i, @NotNull com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl method) {
        // This runs on the method before apiManager gets it.
        method.OooOOoo();
        this.apiManager.enqueueSimpleCall(this, i, method);
        return method;
    }

    /**
     * A new TaskSource is created per call and its Task returned at once; that Task completes
     * through whatever the manager does with the source it receives.
     */
    public final Task enqueueRemoteCall(int i, @NotNull RemoteCall remoteCall) {
        TaskSource taskSource = new TaskSource<>();
        this.apiManager.enqueueStreamingCall(this, i, remoteCall, taskSource, this.exceptionMapper);
        return taskSource.getTask();
    }

    @ExperimentalAnnotation
    public static class Settings {
        /**
         * Built with no setters called, so it holds a DefaultExceptionMapper and the main looper.
         */
        @NotNull
        @ExperimentalAnnotation
        public static final Settings DEFAULT_SETTINGS = new Builder().build();
        @NotNull
        public final StatusExceptionMapper mapper;
        @NotNull
        public final Looper looper;

        // The account is accepted but not kept.
        @ExperimentalAnnotation
        public Settings(StatusExceptionMapper statusExceptionMapper, Account account, Looper looper) {
            this.mapper = statusExceptionMapper;
            this.looper = looper;
        }

        /**
         * This overload also drops its account, passing null on; build() creates every Settings
         * through it.
         */
        public Settings(StatusExceptionMapper statusExceptionMapper, Account account, Looper looper, SyntheticMarker marker) {
            this(statusExceptionMapper, null, looper);
        }

        @ExperimentalAnnotation
        public static class Builder {
            public StatusExceptionMapper mapper;
            public Looper looper;

            @ExperimentalAnnotation
            public Builder() {
            }

            @NotNull
            @ExperimentalAnnotation
            public Settings build() {
                // build() stores the defaults in the builder's own fields, so a second build()
                // from the same builder reuses the same DefaultExceptionMapper instance.
                if (this.mapper == null) {
                    this.mapper = new DefaultExceptionMapper();
                }
                if (this.looper == null) {
                    this.looper = Looper.getMainLooper();
                }
                return new Settings(this.mapper, null, this.looper, null);
            }

            @NotNull
            @IgnoredReturnValue
            @ExperimentalAnnotation
            public Builder setLooper(@NotNull Looper looper) {
                // Null is rejected here, so only a looper that was never set falls back to the
                // main looper in build().
                ApiPreconditions.checkNotNull(looper, "Looper must not be null.");
                this.looper = looper;
                return this;
            }

            @NotNull
            @IgnoredReturnValue
            @ExperimentalAnnotation
            public Builder setMapper(@NotNull StatusExceptionMapper statusExceptionMapper) {
                // Null is rejected here, so only a mapper that was never set gets the
                // DefaultExceptionMapper in build().
                ApiPreconditions.checkNotNull(statusExceptionMapper, "StatusExceptionMapper must not be null.");
                this.mapper = statusExceptionMapper;
                return this;
            }
        }
    }
}
