// Stand-in for Glide's entry point (Glide is an AAR): one loader per application, holding the
// memory cache of the bitmaps its requests decoded.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static Glide instance;

    final Context context;
    final Map<String, Bitmap> memoryCache = new ConcurrentHashMap<>();
    final ExecutorService executor = Executors.newFixedThreadPool(2);

    private Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide(context.getApplicationContext());
        }
        return instance;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context));
    }

    public void clearMemory() {
        // There is no main-thread check here, where Glide's clearMemory throws off the main
        // thread.
        memoryCache.clear();
    }
}
