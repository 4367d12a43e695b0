/*
 * Wraps each step of making an AudioRecord through AudioRecord.Builder in static methods. A caller
 * gets a builder from createBuilder, changes it in place with the apply methods in any order, and
 * then passes it to buildAudioRecord. Settings applied after build do not affect a record that was
 * already built. @Keep stops code shrinkers from removing or renaming these entry points.
 */
package unnamed;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import android.media.AudioFormat;
import android.media.AudioRecord;

/**
 * Helper for accessing features in {@link AudioRecord}.
 */
@RequiresApi(23)
public final class AudioRecordCompat {

    /**
     * The caller must hold the RECORD_AUDIO permission before building; build reads the source,
     * format and buffer size that were applied to this builder before the call.
     */
    @Keep
    @RequiresPermission("android.permission.RECORD_AUDIO")
    @NonNull
    public static AudioRecord buildAudioRecord(@NonNull AudioRecord.Builder audioRecordBuilder) {
        return audioRecordBuilder.build();
    }

    @Keep
    @NonNull
    public static AudioRecord.Builder createBuilder() {
        return new AudioRecord.Builder();
    }

    @Keep
    public static void applyAudioFormat(@NonNull AudioRecord.Builder audioRecordBuilder, @NonNull AudioFormat audioFormat) {
        audioRecordBuilder.setAudioFormat(audioFormat);
    }

    /**
     * The int is passed through unchecked, so whether it is a valid audio source is decided by the
     * platform builder.
     */
    @Keep
    public static void applyAudioSource(@NonNull AudioRecord.Builder audioRecordBuilder, int audioSource) {
        audioRecordBuilder.setAudioSource(audioSource);
    }

    /**
     * The size is not checked here, so a zero or negative value reaches the platform builder
     * unchanged.
     */
    @Keep
    public static void applyBufferSizeInBytes(@NonNull AudioRecord.Builder audioRecordBuilder, int bufferSizeInBytes) {
        audioRecordBuilder.setBufferSizeInBytes(bufferSizeInBytes);
    }
}
