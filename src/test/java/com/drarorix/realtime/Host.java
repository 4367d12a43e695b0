package com.drarorix.realtime;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.WaveHeader;

/** What the Android host does for the app under Robolectric, fed from real input. */
final class Host {
    /** Tells the media shadows about a file as the device's media stack would read it: a WAV's duration, or an error. */
    static void feedMedia(String path) {
        DataSource source = DataSource.toDataSource(path);
        File file = new File(path);
        if (!file.canRead()) {
            ShadowMediaPlayer.addException(source, new FileNotFoundException(path));
            ShadowMediaMetadataRetriever.addException(source, new IllegalArgumentException("cannot read " + path));
            return;
        }
        WaveHeader header = new WaveHeader();
        try (InputStream in = new FileInputStream(file)) {
            header.readHeader(in);
        } catch (IOException e) {
            ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo();
            broken.scheduleErrorAtOffset(1, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_MALFORMED);
            ShadowMediaPlayer.addMediaInfo(source, broken);
            ShadowMediaMetadataRetriever.addException(source, new RuntimeException("setDataSource failed: " + e.getMessage()));
            return;
        }
        int bytesPerSecond = header.getSampleRate() * header.getNumChannels() * header.getBitsPerSample() / 8;
        int durationMs = (int) (header.getNumBytes() * 1000L / bytesPerSecond);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
    }
}
