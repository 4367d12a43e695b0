// Stand-in for Play services' ImageManager (play-services-base, an AAR): the state its load runnables share, and a receiver that fetches a URI.
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ImageOptions;

/**
 * The images are fetched by the Play services app, which is not part of this build: here a
 * receiver reads the URI through the content resolver on a worker thread and decodes it.
 */
public final class ImageManager {
	private static final Object LOCK = new Object();
	private static final HashSet<Uri> IN_FLIGHT = new HashSet<>();

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService loader = Executors.newFixedThreadPool(4);
	private final ImageOptions options = new ImageOptions();
	private final Map<ImageCallback, ImageReceiver> receiverByCallback = new HashMap<>();
	private final Map<Uri, ImageReceiver> receiverByUri = new HashMap<>();
	private final Map<Uri, Long> failedAt = new HashMap<>();

	public ImageManager(Context context) {
		this.context = context.getApplicationContext();
	}

	/** Told when an image has loaded or failed. */
	public interface OnImageLoadedListener {
		void OooO00o(Uri uri, Drawable drawable, boolean loaded);
	}

	static Context OooO0oO(ImageManager manager) {
		return manager.context;
	}

	static ImageOptions OooO(ImageManager manager) {
		return manager.options;
	}

	static Map<ImageCallback, ImageReceiver> OooOOO0(ImageManager manager) {
		return manager.receiverByCallback;
	}

	static Map<Uri, ImageReceiver> OooOOO(ImageManager manager) {
		return manager.receiverByUri;
	}

	static Map<Uri, Long> OooOO0o(ImageManager manager) {
		return manager.failedAt;
	}

	static Object OooOO0() {
		return LOCK;
	}

	static HashSet<Uri> OooOO0O() {
		return IN_FLIGHT;
	}

	/** Fetches one URI for every callback waiting on it. */
	final class ImageReceiver {
		private final Uri uri;
		private final ArrayList<ImageCallback> callbacks = new ArrayList<>();

		ImageReceiver(Uri uri) {
			this.uri = uri;
		}

		static ArrayList<ImageCallback> OooO00o(ImageReceiver receiver) {
			return receiver.callbacks;
		}

		void OooO0O0(ImageCallback callback) {
			callbacks.add(callback);
		}

		void OooO0OO(ImageCallback callback) {
			callbacks.remove(callback);
		}

		/** Starts the fetch; the result goes to the main thread, a failure as a null bitmap. */
		void OooO0Oo() {
			loader.execute(() -> {
				Bitmap bitmap = null;
				try (InputStream in = context.getContentResolver().openInputStream(uri)) {
					if (in != null) {
						bitmap = BitmapFactory.decodeStream(in);
					}
				} catch (IOException | RuntimeException e) {
					bitmap = null;
				}
				CountDownLatch done = new CountDownLatch(1);
				mainHandler.post(new OnBitmapLoadedRunnable(ImageManager.this, uri, bitmap, bitmap != null, done));
			});
		}
	}
}
