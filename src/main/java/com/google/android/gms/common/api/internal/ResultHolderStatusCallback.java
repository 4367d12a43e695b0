/*
 * Adapts the status callback stub to a ResultHolder: each Status that arrives through OooooOO goes
 * straight to the holder fixed in the constructor.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import unnamed.ExperimentalAnnotation;
import androidx.annotation.NonNull;

/**
 * Passes every Status it receives, unchanged, to the callback given at construction.
 */
@ExperimentalAnnotation
public class ResultHolderStatusCallback extends IStatusCallback.Stub {
    @Override
    @ExperimentalAnnotation
    public void OooooOO(@NonNull Status result) {
        // Nothing is checked or changed here, so the holder sees exactly the Status that arrived.
        oo000o.OooO00o(result);
    }

    @ExperimentalAnnotation
    public ResultHolderStatusCallback(@NonNull BaseImplementation.ResultHolder<Status> callback) {
        this.oo000o = callback;
    }

    @ExperimentalAnnotation
    public final BaseImplementation.ResultHolder<Status> oo000o;
}
