/*
 * Binds one DataHolder to a notification. Delivery passes the listener and the stored holder to
 * the subclass's OooO0OO, and OooO0O0 releases the holder once delivery is over.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.data.DataHolder;

import unnamed.ExperimentalAnnotation;
import org.jetbrains.annotations.NotNull;

/**
 * Hands its DataHolder to a listener. OooO0O0 closes the holder.
 */
@ExperimentalAnnotation
public abstract class DataHolderNotifier<L> implements ListenerHolder.Notifier<L> {
    public final DataHolder OooO00o;

    @ExperimentalAnnotation
    public DataHolderNotifier(@NotNull DataHolder dataHolder) {
        this.OooO00o = dataHolder;
    }

    @ExperimentalAnnotation
    public abstract void OooO0OO(@NotNull L listener, @NotNull DataHolder dataHolder);

    @Override
    @ExperimentalAnnotation
    public final void OooO00o(@NotNull L listener) {
        // Every delivery passes the one holder stored at construction. The holder is never
        // replaced.
        this.OooO0OO(listener, this.OooO00o);
    }

    @Override
    @ExperimentalAnnotation
    public void OooO0O0() {
        // The constructor accepts null, so closing skips a missing holder.
        if (this.OooO00o != null) {
            this.OooO00o.close();
        }

    }
}
