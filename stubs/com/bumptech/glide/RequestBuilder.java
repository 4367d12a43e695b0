// Stand-in for Glide's bitmap RequestBuilder (Glide is an AAR): decodes an image (or, failing that, a
// video frame at the requested time) from a content Uri or a file path, scaled down to fit the
// requested size, on Glide's executor; decoded bitmaps are kept in Glide's memory cache.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import unnamed.FutureTarget;
import unnamed.GlideRequestOptions;
import unnamed.GlideUrlKey;

public final class RequestBuilder {
    private final Glide glide;
    private GlideRequestOptions options = new GlideRequestOptions();
    private Object model;
    private GlideUrlKey signature;

    RequestBuilder(Glide glide) {
        this.glide = glide;
    }

    public RequestBuilder apply(GlideRequestOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder load(Uri uri) {
        this.model = uri;
        return this;
    }

    public RequestBuilder load(String source) {
        Uri uri = Uri.parse(source);
        this.model = uri.getScheme() == null ? source : uri;
        return this;
    }

    public RequestBuilder loadPath(String path) {
        this.model = path;
        return this;
    }

    public RequestBuilder signature(GlideUrlKey signature) {
        this.signature = signature;
        return this;
    }

    public FutureTarget<Bitmap> submit(int width, int height) {
        final String key = model + "|" + width + "x" + height + "|" + options.getFrame() + "|" + signature;
        BitmapTarget target = new BitmapTarget(() -> {
            Bitmap cached = glide.memoryCache.get(key);
            if (cached != null) {
                return cached;
            }
            Bitmap bitmap = fit(decode(), width, height);
            // Decoded bitmaps stay in this memory cache only, with no size limit, eviction or disk
            // cache, unlike Glide's bounded LRU memory cache.
            glide.memoryCache.put(key, bitmap);
            return bitmap;
        });
        glide.executor.execute(target);
        return target;
    }

    private Bitmap decode() throws IOException {
        Bitmap bitmap;
        try (InputStream in = open()) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            bitmap = frame();
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + model);
        }
        return bitmap;
    }

    private InputStream open() throws FileNotFoundException {
        if (model instanceof Uri) {
            return glide.context.getContentResolver().openInputStream((Uri) model);
        }
        return new java.io.FileInputStream((String) model);
    }

    private Bitmap frame() throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (model instanceof Uri) {
                retriever.setDataSource(glide.context, (Uri) model);
            } else {
                retriever.setDataSource((String) model);
            }
            // A negative frame time is read as 0 here, so the first frame is taken, where Glide's
            // video decoder lets the retriever pick its own frame when none was set.
            return retriever.getFrameAtTime(Math.max(0, options.getFrame()));
        } catch (RuntimeException e) {
            return null;
        } finally {
            retriever.release();
        }
    }

    private static Bitmap fit(Bitmap bitmap, int width, int height) {
        if (width <= 0 || height <= 0 || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
            return bitmap;
        }
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private static final class BitmapTarget extends FutureTask<Bitmap> implements FutureTarget<Bitmap> {
        BitmapTarget(Callable<Bitmap> work) {
            super(work);
        }
    }
}
