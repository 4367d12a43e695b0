/*
 * Handles one image request for an ImageManager on the main thread. It first detaches the callback
 * from any receiver it was waiting on. A null URI or a URI that failed recently gets the default
 * image. Otherwise the callback joins the single ImageReceiver for that URI, which is created if
 * absent. Only the first request for a URI, tracked in a set shared across managers, starts that
 * receiver's fetch; OnBitmapLoadedRunnable later clears both the receiver and the set entry.
 */
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.SystemClock;

import unnamed.ApiPreconditions;
import unnamed.ImageKey;

/**
 * Starts a load for one callback on the main thread, reusing any receiver that is already fetching
 * the same URI.
 */
public final class LoadImageRunnable implements Runnable {
    public final ImageManager o00oO0o;
    public final ImageCallback oo000o;

    public LoadImageRunnable(ImageManager imageManager, ImageCallback imageCallback) {
        this.o00oO0o = imageManager;
        this.oo000o = imageCallback;
    }

    @Override
    public final void run() {
        // The manager's maps are used below without locks, so every access to them has to happen
        // on this thread.
        ApiPreconditions.checkMainThread("LoadImageRunnable must be executed on the main thread");
        // A callback that is reused for a new request is first detached from its old receiver, so
        // it gets only one result.
        ImageManager.ImageReceiver imageReceiver = (ImageManager.ImageReceiver) ImageManager.OooOOO0(this.o00oO0o).get(this.oo000o);
        if (imageReceiver != null) {
            ImageManager.OooOOO0(this.o00oO0o).remove(this.oo000o);
            imageReceiver.OooO0OO(this.oo000o);
        }

        ImageKey imageRequest = this.oo000o.OooO00o;
        Uri uri = imageRequest.uri;
        // A null URI shows the default image at once, and nothing is fetched.
        if (uri == null) {
            this.oo000o.OooO0O0(ImageManager.OooO0oO(this.o00oO0o), ImageManager.OooO(this.o00oO0o), true);
            return;
        }

        // A URI that failed within the last hour falls back to the default image.
        Long realTime = (Long) ImageManager.OooOO0o(this.o00oO0o).get(uri);
        if (realTime != null) {
            // Example: a failure recorded at 1000 ms and checked at 3000000 ms is 2999000 ms old,
            // under the limit, so the default is shown; checked at 3700000 ms, it is 3699000 ms
            // old and the entry is dropped.
            if (SystemClock.elapsedRealtime() - realTime.longValue() < 3600000L) {
                this.oo000o.OooO0O0(ImageManager.OooO0oO(this.o00oO0o), ImageManager.OooO(this.o00oO0o), true);
                return;
            }

            // Failures older than 3600000 ms are removed so that the URI is fetched again.
            ImageManager.OooOO0o(this.o00oO0o).remove(imageRequest.uri);
        }

        // Reports an empty state with displayed set to true before the fetch;
        // ListenerImageCallback ignores calls with that flag.
        this.oo000o.OooO00o(null, false, true, false);
        ImageManager.ImageReceiver receiver = (ImageManager.ImageReceiver) ImageManager.OooOOO(this.o00oO0o).get(imageRequest.uri);
        if (receiver == null) {
            receiver = this.o00oO0o.new ImageReceiver(imageRequest.uri);
            ImageManager.OooOOO(this.o00oO0o).put(imageRequest.uri, receiver);
        }

        receiver.OooO0O0(this.oo000o);
        // ListenerImageCallback callbacks are kept out of the callback map; they are reached only
        // through the receiver.
        if (!(this.oo000o instanceof ListenerImageCallback)) {
            ImageManager.OooOOO0(this.o00oO0o).put(this.oo000o, receiver);
        }

        // The set is shared through static accessors under this lock, so one URI starts one fetch
        // even across ImageManager instances.
        synchronized (ImageManager.OooOO0()) {
            if (!ImageManager.OooOO0O().contains(imageRequest.uri)) {
                ImageManager.OooOO0O().add(imageRequest.uri);
                receiver.OooO0Oo();
            }
        }

    }
}
