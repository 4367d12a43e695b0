/*
 * Finishes a fetch for one URI on the main thread. It takes the URI's ImageReceiver out of the
 * manager and gives each waiting callback either the bitmap or the default image. When the bitmap
 * is null, it records the failure time. It also unmaps the callbacks that LoadImageRunnable
 * mapped. Last, it releases the latch and removes the URI from the shared in-flight set, under the
 * same lock LoadImageRunnable uses, so a later request can start a new fetch.
 */
package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import unnamed.ApiPreconditions;
import unnamed.Nullable2;

/**
 * Delivers a finished load for one URI to every waiting callback on the main thread, then releases
 * the latch.
 */
public final class OnBitmapLoadedRunnable implements Runnable {
    public final ImageManager o0ooOO0;
    public final Uri oo000o;
    @Nullable2
    public final Bitmap o00oO0o;
    public final CountDownLatch o00oO0O;

    public OnBitmapLoadedRunnable(ImageManager imageManager, Uri uri, Bitmap bitmap, boolean imageLoaded, CountDownLatch countDownLatch) {
        this.o0ooOO0 = imageManager;
        this.oo000o = uri;
        this.o00oO0o = bitmap;
        this.o00oO0O = countDownLatch;
    }

    @Override
    public final void run() {
        ApiPreconditions.checkMainThread("OnBitmapLoadedRunnable must be executed in the main thread");
        // The receiver is removed first, so a later request for this URI creates a new one instead
        // of joining this finished one.
        ImageManager.ImageReceiver imageReceiver = (ImageManager.ImageReceiver) ImageManager.OooOOO(this.o0ooOO0).remove(this.oo000o);
        if (imageReceiver != null) {
            ArrayList callbacks = ImageManager.ImageReceiver.OooO00o(imageReceiver);
            int size = callbacks.size();

            for (int i = 0; i < size; ++i) {
                ImageCallback imageCallback = (ImageCallback) callbacks.get(i);
                if (this.o00oO0o != null) {
                    // The placeholder argument is false here; OooO0OO does not forward it and
                    // always sends fromFile true with the wrapped bitmap.
                    imageCallback.OooO0OO(ImageManager.OooO0oO(this.o0ooOO0), this.o00oO0o, false);
                } else {
                    // Remember the failure time so the URI is not retried right away.
                    ImageManager.OooOO0o(this.o0ooOO0).put(this.oo000o, SystemClock.elapsedRealtime());
                    // Each callback gets the manager's default settings with placeholder false,
                    // unlike the true that LoadImageRunnable passes when it serves the default
                    // itself.
                    imageCallback.OooO0O0(ImageManager.OooO0oO(this.o0ooOO0), ImageManager.OooO(this.o0ooOO0), false);
                }

                // Only callbacks that are not ListenerImageCallback were mapped when the load began,
                // so only those are removed.
                if (!(imageCallback instanceof ListenerImageCallback)) {
                    ImageManager.OooOOO0(this.o0ooOO0).remove(imageCallback);
                }
            }
        }

        // Counted down even when no receiver was found, so a thread waiting on the latch is always
        // released.
        this.o00oO0O.countDown();
        synchronized (ImageManager.OooOO0()) {
            // This removal is the last step, so all delivery above has finished before another
            // fetch for this URI can start.
            ImageManager.OooOO0O().remove(this.oo000o);
        }

    }
}
