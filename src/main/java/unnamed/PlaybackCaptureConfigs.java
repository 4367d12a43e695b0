/*
 * Returns a fresh AudioPlaybackCaptureConfiguration.Builder for the projection. That class exists
 * only from API 29, the level that PlaybackCaptureSupport.prepare checks.
 */
package unnamed;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

/**
 * Builders of playback capture configurations for a media projection.
 */
public final class PlaybackCaptureConfigs {
    public static AudioPlaybackCaptureConfiguration.Builder newBuilder(MediaProjection projection) {
        return new AudioPlaybackCaptureConfiguration.Builder(projection);
    }
}
