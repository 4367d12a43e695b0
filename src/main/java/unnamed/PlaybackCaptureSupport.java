/*
 * prepare returns normally on API 29 or later and otherwise throws an unchecked
 * UnsupportedOperationException, so callers can stop before touching API 29 classes.
 */
package unnamed;

import android.os.Build;

/**
 * Checks that this device can capture other apps' playback before a capture is set up.
 */
public final class PlaybackCaptureSupport {
    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            throw new UnsupportedOperationException("Playback capture needs Android 10 (API 29)");
        }
    }
}
