/*
 * Loads and encodes image thumbnails through Glide. The two load methods return a FutureTarget at
 * low priority without waiting and leave the caller to get or cancel it. compressThumbnail waits
 * for its load at immediate priority and returns the encoded bytes through a ResultHandler. Each
 * method first checks its non-null parameters and throws if one is null.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;

@SourceDebugExtension({"SMAP\nThumbnailUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThumbnailUtil.kt\ncom/fluttercandies/photo_manager/thumb/ThumbnailUtil\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,70:1\n1#2:71\n*E\n"})
public final class ThumbnailUtil {
    @NonNull
    public static final ThumbnailUtil INSTANCE = new ThumbnailUtil();

    public final void clearMemory(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Clears Glide's memory caches, which affects every image Glide holds, not only the
        // thumbnails loaded here.
        Glide.get(context).clearMemory();
    }

    @NonNull
    public final FutureTarget<Bitmap> loadThumbnailFromUri(@NonNull Context context, @NonNull Uri uri, @NonNull ThumbLoadOption thumbLoadOption) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(thumbLoadOption, "thumbLoadOption");
        // The frame time selects which video frame Glide decodes, and submit sizes the bitmap to
        // the option's width and height.
        FutureTarget<Bitmap> submit = Glide.with(context).asBitmap().apply(new GlideRequestOptions().frame(thumbLoadOption.getFrameTime()).priority(Priority.LOW)).load(uri).submit(thumbLoadOption.getWidth(), thumbLoadOption.getHeight());
        Intrinsics.checkNotNullExpressionValue(submit, "submit(...)");
        return submit;
    }

    @NonNull
    public final FutureTarget<Bitmap> loadThumbnailFromPath(@NonNull Context context, @NonNull String path, @NonNull ThumbLoadOption thumbLoadOption) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(thumbLoadOption, "thumbLoadOption");
        // Same as the Uri variant, except that the source is a file path passed to loadPath.
        FutureTarget<Bitmap> submit = Glide.with(context).asBitmap().apply(new GlideRequestOptions().frame(thumbLoadOption.getFrameTime()).priority(Priority.LOW)).loadPath(path).submit(thumbLoadOption.getWidth(), thumbLoadOption.getHeight());
        Intrinsics.checkNotNullExpressionValue(submit, "submit(...)");
        return submit;
    }

    public final void compressThumbnail(@NonNull Context context, @NonNull AssetEntity entity, int width, int height, @NonNull Bitmap.CompressFormat format, int quality, long frame, @NonNull ResultHandler resultHandler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(resultHandler, "resultHandler");
        try {
            // The signature ties the cache entry to the asset id, so entries with the same path
            // but different ids are cached apart. get() blocks this thread until the bitmap is
            // ready or the load fails.
            Bitmap bmp = Glide.with(context).asBitmap().apply(new GlideRequestOptions().frame(frame).priority(Priority.IMMEDIATE)).load(entity.getPath()).signature(new GlideUrlKey(entity.getId())).submit(width, height).get();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(format, quality, baos);
            resultHandler.reply(baos.toByteArray());
        } catch (Exception e) {
            // Any failure in loading, waiting or encoding goes to resultHandler as an error
            // carrying the exception text instead of being thrown.
            ResultHandler.error$default(resultHandler, "Thumbnail request error", e.toString(), null, 4, null);
        }
    }
}
