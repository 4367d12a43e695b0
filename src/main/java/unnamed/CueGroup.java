/*
 * Holds an immutable list of cues with a presentation time, and converts it to and from a Bundle.
 * toBundle writes only the cues without a bitmap, so a round trip through fromBundle drops bitmap
 * cues. The presentation time is stored under its own key.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import android.os.Bundle;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class CueGroup {

    @UnstableApi
    public static final CueGroup EMPTY = new CueGroup(ImmutableList.of(), 0);
    public static final String FIELD_CUES = Util.keyForField(0);
    public static final String FIELD_PRESENTATION_TIME_US = Util.keyForField(1);
    public final ImmutableList<Cue> cues;
    @UnstableApi
    public final long presentationTimeUs;

    @UnstableApi
    public CueGroup(List<Cue> cues, long presentationTimeUs) {
        // Copies into an immutable list, so later changes to the caller's list do not affect this
        // group.
        this.cues = ImmutableList.copyOf(cues);
        this.presentationTimeUs = presentationTimeUs;
    }

    /** Keeps only the cues without a bitmap. */
    public static ImmutableList<Cue> filterTextOnlyCues(List<Cue> list) {
        ImmutableList.Builder<Cue> builder = ImmutableList.builder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).bitmap == null) {
                builder.add(list.get(i));
            }
        }
        return builder.build();
    }

    @UnstableApi
    public static CueGroup fromBundle(Bundle bundle) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(FIELD_CUES);
        // A missing cue list in the Bundle gives an empty cue list rather than a failure.
        ImmutableList listFrom = parcelableArrayList == null
                ? ImmutableList.of()
                : BundleListUtil.fromBundleList(Cue::fromBundle, parcelableArrayList);
        // Bundle.getLong returns 0 when the time key is absent.
        return new CueGroup(listFrom, bundle.getLong(FIELD_PRESENTATION_TIME_US));
    }

    @UnstableApi
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FIELD_CUES, BundleListUtil.toBundleArrayList(filterTextOnlyCues(this.cues), Cue::toBundle));
        bundle.putLong(FIELD_PRESENTATION_TIME_US, this.presentationTimeUs);
        return bundle;
    }
}
