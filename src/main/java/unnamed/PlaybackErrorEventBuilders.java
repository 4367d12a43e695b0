/*
 * Returns a new, unset PlaybackErrorEvent.Builder on each call to newBuilder.
 */
package unnamed;

import android.media.metrics.PlaybackErrorEvent;

/**
 * Creates {@link android.media.metrics.PlaybackErrorEvent.Builder} instances.
 */
public final class PlaybackErrorEventBuilders {
    public static PlaybackErrorEvent.Builder newBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
