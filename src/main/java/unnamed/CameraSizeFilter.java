/*
 * Keeps only the video profiles of an EncoderProfiles whose width and height appear in the
 * supported sizes of every given CameraSizeInfo. The constructor copies the list and computes that
 * intersection once, and filter and supports then test each profile's size against it. With no
 * infos, no filtering is done: filter returns its input unchanged, and supports only asks for a
 * non-empty profile list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Filters the video profiles of {@link EncoderProfiles} down to the sizes supported by all of the
 * given {@link CameraSizeInfo} instances.
 */

@RequiresApi(21)
public class CameraSizeFilter {

    @NonNull
    public final List<CameraSizeInfo> configs = new ArrayList<>();
    @NonNull
    public final Set<Size> supportedSizes;

    public CameraSizeFilter(@Nullable List<CameraSizeInfo> cameraInfosFromAll) {

        if (cameraInfosFromAll != null) {
            configs.addAll(cameraInfosFromAll);
        }
        // Computed from the argument rather than from configs; a null or empty list gives an empty
        // set, which matches hasConfigs being false.
        supportedSizes = intersectSizes(cameraInfosFromAll);
    }

    @Nullable
    public EncoderProfiles filter(@Nullable EncoderProfiles info) {
        if (info == null) {
            return null;
        }

        if (!hasConfigs()) {
            return info;
        }

        List<EncoderProfiles.VideoProfile> filteredConfigs =
                new ArrayList<>();

        for (EncoderProfiles.VideoProfile config : info.getVideoProfiles()) {
            Size size = new Size(config.getWidth(), config.getHeight());
            if (supportedSizes.contains(size)) {
                filteredConfigs.add(config);
            }
        }

        if (filteredConfigs.isEmpty()) {
            // Returns null rather than an empty result when no profile size is supported by every
            // camera.
            return null;
        }

        // The rebuilt profiles keep the original duration, file format and audio profiles; only
        // the video list shrinks.
        return EncoderProfiles.Factory.create(
                info.getDefaultDurationSeconds(),
                info.getRecommendedFileFormat(),
                info.getAudioProfiles(),
                filteredConfigs);
    }

    @NonNull
    public final Set<Size> intersectSizes(@Nullable List<CameraSizeInfo> cameraInfosFromAll) {

        if (cameraInfosFromAll == null || cameraInfosFromAll.isEmpty()) {
            return Collections.emptySet();
        }

        // Starts from the first camera's sizes and narrows them with each later one, so {A, B}
        // followed by {B, C} leaves {B}.
        Set<Size> intersection = new HashSet<>(cameraInfosFromAll.get(0).getSupportedSizes());

        for (int i = 1; i < cameraInfosFromAll.size(); i++) {
            intersection.retainAll(cameraInfosFromAll.get(i).getSupportedSizes());
        }

        return intersection;
    }

    public boolean hasConfigs() {
        return !configs.isEmpty();
    }

    public boolean supports(@Nullable EncoderProfiles frameRateInfo) {
        if (frameRateInfo == null) {
            return false;
        }

        if (!hasConfigs()) {
            return !frameRateInfo.getVideoProfiles().isEmpty();
        }

        for (EncoderProfiles.VideoProfile config : frameRateInfo.getVideoProfiles()) {
            Size size = new Size(config.getWidth(), config.getHeight());
            if (supportedSizes.contains(size)) {
                return true;
            }
        }

        return false;
    }
}
