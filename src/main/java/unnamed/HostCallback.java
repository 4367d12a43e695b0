/*
 * Abstract base for an object that hosts Fragments: it holds a context, an optional Activity, a
 * Handler, a window-animation value and a FragmentManager of its own, and leaves only onGetHost
 * for subclasses to supply. The other hooks have overridable defaults that report no views, no
 * granted permissions, window animations on and saved fragment state. Starting an activity or
 * intent sender from a fragment is allowed only with requestCode -1, and the intent-sender path
 * also needs an Activity.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Integration points with the Fragment host.
 *
 * @param <H> the type of the object used to host Fragments, returned by
 *            {@link #onGetHost()}.
 */
public abstract class HostCallback<H> extends FragmentHostBase {
    /**
     * Created by the main constructor, so each host owns its own manager, and it is never
     * replaced.
     */
    @NotNull
    public final FragmentManager fragmentManager;
    /**
     * Null when the host was built from a Context that is not an Activity; the intent-sender path
     * refuses to run without it.
     */
    @MayBeNull
    public final Activity activity;
    @NotNull
    public final Context context;
    @NotNull
    public final Handler handler;
    /**
     * Returned unchanged by getWindowAnimations; the FragmentActivity constructor sets it to 0.
     */
    public final int windowAnimations;

    public HostCallback(@MayBeNull Activity activity,
                 @NotNull Context context,
                 @NotNull Handler handler,
                 int windowAnimations) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.fragmentManager = new FragmentManagerImpl();
        this.activity = activity;
        this.context = context;
        this.handler = handler;
        this.windowAnimations = windowAnimations;
    }

    public HostCallback(@NotNull Context context, @NotNull Handler handler, int windowAnimations) {
        // Treats the context as the activity only when it is one, so an application Context yields
        // a null activity; the delegated constructor checks both arguments first.
        this(context instanceof Activity ? (Activity)context : null, context, handler, windowAnimations);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handler, "handler");
    }

    public HostCallback(@NotNull FragmentActivity activity) {
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one.
        this(activity, activity, new Handler(), 0);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Writes nothing by default; a subclass overrides this to add its own state to a dump.
     */
    public void onDump(@NotNull String prefix, @MayBeNull FileDescriptor fd, @NotNull PrintWriter writer, @MayBeNull String[] args) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(writer, "writer");
    }

    @Override
    @MayBeNull
    public View onFindViewById(int id) {
        // This base has no view hierarchy to search, so every id lookup returns null.
        return null;
    }

    @Override
    public boolean onHasWindowAnimations() {
        return true;
    }

    @NotNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final Context getContext() {
        return this.context;
    }

    @kotlin.Deprecated(message = "Have your FragmentHostCallback implement {@link ActivityResultRegistryOwner}\n      to allow Fragments to use\n      {@link Fragment#registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n      with {@link RequestMultiplePermissions}. This method will still be called when Fragments\n      call the deprecated <code>requestPermissions()</code> method.")
    public void onRequestPermissionsFromFragment(@NotNull Fragment fragment, @NotNull String[] permissions, int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
    }

    public boolean onSupportsInplaceFragments() {
        return true;
    }

    /**
     * By default every fragment's state is kept when state is saved.
     */
    public boolean onShouldSaveFragmentState(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return true;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @MayBeNull
    public final Activity getActivity() {
        return this.activity;
    }

    @NotNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @NotNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final Handler getHandler() {
        return this.handler;
    }

    @NotNull
    public LayoutInflater onGetLayoutInflater() {
        // Built from the stored context on each call, not cached.
        LayoutInflater from = LayoutInflater.from(this.context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        return from;
    }

    public int getWindowAnimations() {
        return this.windowAnimations;
    }

    /**
     * The only abstract member; its return type fixes H.
     */
    public abstract H onGetHost();

    /**
     * Reports every permission as not granted unless a subclass overrides this.
     */
    public boolean onHasPermission(@NotNull String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        return false;
    }

    public void onStartActivityFromFragment(
            @NotNull Fragment fragment,
            @NotNull Intent intent,
            int requestCode,
            @MayBeNull Bundle options
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only -1, meaning no result is wanted, is accepted; any other code throws before anything
        // starts, because results need a FragmentActivity host.
        if (requestCode != -1) {
            throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
        } else {
            // Starts from the stored context; when that context is not an Activity, Android may
            // require FLAG_ACTIVITY_NEW_TASK in the intent.
            ContextCompat.startActivity(this.context, intent, options);
        }
    }

    public void startActivityFromFragment(
            @NotNull Fragment fragment,
            @NotNull Intent intent,
            int requestCode
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Forwards with null options, so the same requestCode -1 rule applies here.
        this.onStartActivityFromFragment(fragment, intent, requestCode, null);
    }

    @kotlin.Deprecated(message = "Have your FragmentHostCallback implement {@link ActivityResultRegistryOwner}\n      to allow Fragments to use\n      {@link Fragment#registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n      with {@link StartIntentSenderForResult}. This method will still be called when Fragments\n      call the deprecated <code>startIntentSenderForResult()</code> method.")
    public void onStartIntentSenderFromFragment(
            @NotNull Fragment fragment,
            @NotNull IntentSender intent,
            int requestCode,
            @MayBeNull Intent fillInIntent,
            int flagsMask,
            int flagsValues,
            int extraFlags,
            @MayBeNull Bundle options
    ) throws IntentSender.SendIntentException {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Two guards run in order, requestCode must be -1 and an Activity must exist, and both
        // failures throw IllegalStateException with the same message.
        if (requestCode != -1) {
            throw new IllegalStateException("Starting intent sender with a requestCode requires a FragmentActivity host");
        } else if (this.activity == null) {
            throw new IllegalStateException("Starting intent sender with a requestCode requires a FragmentActivity host");
        } else {
            // Reached only with requestCode -1, so the Activity starts the sender without asking
            // for a result back.
            ActivityCompat.startIntentSenderForResult(this.activity, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }
    }

    public void onAttachFragment() {
    }
}
