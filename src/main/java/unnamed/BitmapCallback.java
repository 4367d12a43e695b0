package unnamed;

import androidx.media3.common.util.UnstableApi;
import android.graphics.Bitmap;

/**
 * Callback that receives a Bitmap together with a long value.
 */
@UnstableApi
public interface BitmapCallback {

    void onStart();

    void onBitmap(long duration, Bitmap bmp);

    /**
     * No-op implementation.
     */
    BitmapCallback NONE = new BitmapCallback() {
        // NONE ignores both calls and keeps no state, so one shared instance can serve anywhere.
        @Override
        public void onStart() {

        }

        @Override
        public void onBitmap(long duration, Bitmap bmp) {

        }
    };
}
