package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlaybackException;

@UnstableApi
public abstract class TrackRenderer {

    @Nullable
    public TrackListener listener;

    @Nullable
    public Timeline timeline;

    /**
     * Valid only between init and reset, while the timeline is non-null.
     */
    public final Timeline getTimeline() {
        return Assertions.checkNotNull(timeline);
    }

    public TrackType getCapabilities() {
        return TrackType.DEFAULT;
    }

    @Nullable
    public androidx.media3.exoplayer.o00Oo0.OooOO0 getTrackSelectorResult() {
        return null;
    }

    /**
     * Does nothing when there is no listener, as before init or after reset.
     */
    public final void invalidateTrackSelections() {
        if (listener != null) {
            listener.onTrackSelectionsInvalidated();
        }
    }

    /**
     * Subclasses must call super so that the listener and timeline are set.
     */
    @CallSuper
    public void init(TrackListener listener, Timeline timeline) {
        this.listener = listener;
        this.timeline = timeline;
    }

    public final void onTrackSelectionChanged(androidx.media3.exoplayer.o00O0O trackSelections) {
        if (listener != null) {
            listener.onTrackSelectionsChanged(trackSelections);
        }
    }

    public boolean hasTrackSelectionUpdates() {
        return false;
    }

    /**
     * Clears what init set. Subclasses must call super.
     */
    @CallSuper
    public void reset() {
        listener = null;
        timeline = null;
    }

    public void onCapabilities(TrackType type) {
    }

    public void onFormat(FormatInfo formatInfo) {
    }

    public abstract void handleMessage(@Nullable Object object);

    public abstract TrackSelectorResult selectTracks(
            androidx.media3.exoplayer.o00Oo0[] renderers,
            TrackGroupSet trackGroups,
            androidx.media3.exoplayer.source.o00O0O.OooO0O0 periodId,
            androidx.media3.common.OooOOOO playerId)
            throws ExoPlaybackException;

    public interface TrackListener {

        void onTrackSelectionsInvalidated();

        /**
         * The default is a no-op, so a listener needs to handle only invalidation.
         */
        default void onTrackSelectionsChanged(androidx.media3.exoplayer.o00O0O trackSelections) {
        }
    }
}
