/*
 * Tracks whether the process is in the background and tells registered listeners when that
 * changes. initialize hooks the shared instance into the Application's activity and component
 * callbacks. A created or resumed activity moves the background flag to false, and a UI-hidden
 * trim moves it to true; each notifies listeners only on a real change. readCurrentStateIfPossible
 * covers the time before any callback arrives by probing the process importance. The atomic flags
 * are used without the lock, while the listener list and the registration flag are touched only
 * under the singleton's monitor.
 */
package com.google.android.gms.common.api.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ExperimentalAnnotation;
import javax.annotation.concurrent.GuardedBy;
import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;
import unnamed.PlatformVersion;

/**
 * Process-wide singleton: oo000o records that the app is in the background, and o00oO0o that this
 * state has been settled by a probe or a lifecycle event.
 */
@ExperimentalAnnotation
public final class BackgroundDetector implements ComponentCallbacks2, Application.ActivityLifecycleCallbacks {
    /**
     * Starts false, so the app counts as in the foreground until an event or a probe says
     * otherwise.
     */
    public final AtomicBoolean oo000o = new AtomicBoolean();
    /**
     * Nothing here clears this flag once it is set, so the importance probe stops for good after
     * the first settling event.
     */
    public final AtomicBoolean o00oO0o = new AtomicBoolean();

    @GuardedBy("instance")
    public final ArrayList o00oO0O = new ArrayList<>();

    /**
     * True once initialize has registered the callbacks.
     */
    @GuardedBy("instance")
    public boolean o0ooOO0 = false;
    /**
     * Created when the class loads. The public constructor can make other instances, but
     * initialize always registers this one.
     */
    public static final BackgroundDetector o0ooOOo = new BackgroundDetector();

    @ExperimentalAnnotation
    public interface BackgroundStateChangeListener {
        @ExperimentalAnnotation
        void onBackgroundStateChanged(boolean background);
    }

    @ExperimentalAnnotation
    public BackgroundDetector() {
    }

    @NotNull
    @ExperimentalAnnotation
    public static BackgroundDetector getInstance() {
        return o0ooOOo;
    }

    @ExperimentalAnnotation
    public static void initialize(@NotNull Application application) {
        // The flag is read and set under the singleton's lock, so repeated calls register the
        // callbacks only once.
        synchronized(o0ooOOo) {
            if(!o0ooOOo.o0ooOO0) {
                application.registerActivityLifecycleCallbacks(o0ooOOo);
                application.registerComponentCallbacks(o0ooOOo);
                o0ooOOo.o0ooOO0 = true;
            }

        }
    }

    @ExperimentalAnnotation
    public void addListener(@NotNull BackgroundStateChangeListener listener) {
        // Guarded by the same lock as dispatch, so an add from another thread waits until a
        // dispatch ends.
        synchronized(o0ooOOo) {
            this.o00oO0O.add(listener);
        }
    }

    @ExperimentalAnnotation
    public boolean isInBackground() {
        // Reads the cached flag only and never probes the process.
        return this.oo000o.get();
    }

    public final void onBackgroundStateChanged(boolean background) {
        // Listeners run under the lock. A listener must not add a listener from its callback,
        // because the list would change during iteration.
        synchronized(o0ooOOo) {
            Iterator iterator = this.o00oO0O.iterator();

            while(iterator.hasNext()) {
                BackgroundStateChangeListener listener = (BackgroundStateChangeListener)iterator.next();
                // Runs on the thread that delivered the event, while the singleton's lock is held.
                listener.onBackgroundStateChanged(background);
            }

        }
    }

    @TargetApi(16)
    @ExperimentalAnnotation
    public boolean readCurrentStateIfPossible(boolean defaultValue) {
        // The process state is probed only until something settles the flag; after that the cached
        // flag is returned. Before JellyBean, defaultValue is returned and nothing is recorded.
        if(!this.o00oO0o.get()) {
            if(!PlatformVersion.isAtLeastJellyBean()) {
                return defaultValue;
            }

            // getAndSet lets only one caller apply its probe, and a lifecycle callback that
            // settled the flag first wins.
            ActivityManager.RunningAppProcessInfo statePrompt = new ActivityManager.RunningAppProcessInfo();
            // Fills in the importance of the calling process.
            ActivityManager.getMyMemoryState(statePrompt);
            // An importance above 100 (IMPORTANCE_FOREGROUND) means the process is not in the foreground.
            if(!this.o00oO0o.getAndSet(true) && statePrompt.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // The probe can only move the flag to true. A foreground result leaves the default
                // false in place.
                this.oo000o.set(true);
            }
        }

        // Example: with the flag unsettled on JellyBean or later, an importance of 200 is above
        // 100, so the flag becomes true and true is returned. An importance of 100 leaves it
        // false.
        return this.isInBackground();
    }

    @Override
    public final void onActivityCreated(@NotNull Activity activity, @Nullable2 Bundle savedInstanceState) {
        AtomicBoolean checked = this.o00oO0o;
        // compareAndSet notifies listeners only on a background-to-foreground change, not on every
        // activity.
        boolean wasBackground = this.oo000o.compareAndSet(true, false);
        // Set even when nothing changed, so later reads trust the flag instead of probing.
        checked.set(true);
        if(wasBackground) {
            this.onBackgroundStateChanged(false);
        }

    }

    /**
     * Only activity creation, resume and a UI-hidden trim change state; the other callbacks do
     * nothing.
     */
    @Override
    public final void onActivityDestroyed(@NotNull Activity activity) {
    }

    @Override
    public final void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NotNull Activity activity) {
        // Same steps as onActivityCreated, so returning from the background through either
        // callback notifies listeners once.
        AtomicBoolean checked = this.o00oO0o;
        boolean wasBackground = this.oo000o.compareAndSet(true, false);
        checked.set(true);
        if(wasBackground) {
            this.onBackgroundStateChanged(false);
        }

    }

    @Override
    public final void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

    @Override
    public final void onActivityStarted(@NotNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NotNull Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        // Level 20 is TRIM_MEMORY_UI_HIDDEN: the app's UI is no longer visible.
        if(level == TRIM_MEMORY_UI_HIDDEN && this.oo000o.compareAndSet(false, true)) {
            // The false-to-true switch makes repeated trim calls notify listeners only once.
            this.o00oO0o.set(true);
            // Listeners get true only after both flags are updated.
            this.onBackgroundStateChanged(true);
        }

    }
}
