// Stand-in for CameraX's encoder profiles (android.media.EncoderProfiles has no factory): default
// duration, file format, audio profiles and video profiles, made by Factory.create.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EncoderProfiles {
    private final int defaultDurationSeconds;
    private final int recommendedFileFormat;
    private final List<AudioProfile> audioProfiles;
    private final List<VideoProfile> videoProfiles;

    private EncoderProfiles(int defaultDurationSeconds, int recommendedFileFormat,
                            List<AudioProfile> audioProfiles, List<VideoProfile> videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        // Wraps the caller's list without copying it, so later changes to that list still show
        // through here; CameraX's immutable encoder profiles copy the lists first.
        this.audioProfiles = Collections.unmodifiableList(audioProfiles);
        this.videoProfiles = Collections.unmodifiableList(videoProfiles);
    }

    public int getDefaultDurationSeconds() {
        return defaultDurationSeconds;
    }

    public int getRecommendedFileFormat() {
        return recommendedFileFormat;
    }

    public List<AudioProfile> getAudioProfiles() {
        return audioProfiles;
    }

    public List<VideoProfile> getVideoProfiles() {
        return videoProfiles;
    }

    public interface AudioProfile {
    }

    public interface VideoProfile {
        int getWidth();

        int getHeight();
    }

    public static final class Factory {
        private Factory() {
        }

        public static EncoderProfiles create(int defaultDurationSeconds, int recommendedFileFormat,
                                             List<AudioProfile> audioProfiles, List<VideoProfile> videoProfiles) {
            return new EncoderProfiles(defaultDurationSeconds, recommendedFileFormat, audioProfiles, videoProfiles);
        }
    }
}
