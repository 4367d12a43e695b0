/*
 * Delivers image results for one URI to an OnImageLoadedListener. The default resource is fixed at
 * 0, so fallback results reach the listener with a null drawable. Equality compares both the live
 * listener and the key, so two requests from the same listener for the same URI count as one entry
 * in hashed collections.
 */
package com.google.android.gms.common.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.lang.ref.WeakReference;

import unnamed.ApiPreconditions;
import unnamed.Nullable2;
import unnamed.ObjectUtils;

/**
 * Callback that holds its listener weakly, so a pending load does not keep the listener alive.
 */
public final class ListenerImageCallback extends ImageCallback {
    public final WeakReference OooO0OO;

    public ListenerImageCallback(ImageManager.OnImageLoadedListener listener, Uri uri) {
        super(uri, 0);
        ApiPreconditions.checkNotNull(listener);
        // The checkNotNull above means the reference starts non-null; it turns null only after the
        // listener has been collected.
        this.OooO0OO = new WeakReference(listener);
    }

    @Override
    public final void OooO00o(@Nullable2 Drawable drawable, boolean placeholder, boolean isViewing, boolean getting) {
        // Only results that are not being displayed reach the listener; a listener that has been
        // collected is skipped.
        if (!isViewing) {
            // The early call that LoadImageRunnable makes with displayed set to true, before
            // fetching, never reaches this point.
            ImageManager.OnImageLoadedListener listener = (ImageManager.OnImageLoadedListener) this.OooO0OO.get();
            if (listener != null) {
                // The last flag reaches the listener as passed: OooO0OO sets it true for a loaded
                // bitmap, and OooO0O0 sets it false for the fallback.
                listener.OooO00o(this.OooO00o.uri, drawable, getting);
            }
        }
    }

    @Override
    public final boolean equals(@Nullable2 Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ListenerImageCallback)) {
            return false;
        } else {
            ListenerImageCallback weakImageCallback = (ListenerImageCallback) object;
            ImageManager.OnImageLoadedListener listener = (ImageManager.OnImageLoadedListener) this.OooO0OO.get();
            ImageManager.OnImageLoadedListener otherListener = (ImageManager.OnImageLoadedListener) weakImageCallback.OooO0OO.get();
            // A callback whose listener has been collected equals no other callback; hashCode uses
            // only the key, so it stays stable after collection.
            return otherListener != null && listener != null && ObjectUtils.equal(otherListener, listener) && ObjectUtils.equal(weakImageCallback.OooO00o, this.OooO00o);
        }
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(this.OooO00o);
    }
}
