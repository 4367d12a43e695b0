/*
 * Base for track selectors. init stores a TrackListener and a BandwidthMeter until reset clears
 * them, and the final invalidate methods forward to that listener only while one is set.
 * Subclasses must implement selectTracks and handleMessage. Every other hook has an inert default,
 * so overriding it is optional.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlaybackException;

@UnstableApi
public abstract class TrackSelector {

    /**
     * Null before init and after reset, which is why the invalidate methods check it first.
     */
    @Nullable
    public TrackListener listener;

    @Nullable
    public BandwidthMeter bandwidthMeter;

    /**
     * Valid only between init and reset, while the bandwidth meter is non-null.
     */
    public final BandwidthMeter getBandwidthMeter() {
        return Assertions.checkNotNull(bandwidthMeter);
    }

    public TrackType getCapabilities() {
        // Subclasses that don't override this report TrackType.DEFAULT.
        return TrackType.DEFAULT;
    }

    @Nullable
    public androidx.media3.exoplayer.RendererCapabilities.Listener getRendererCapabilitiesListener() {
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
     * Subclasses must call super so that the listener and bandwidth meter are set.
     */
    @CallSuper
    public void init(TrackListener listener, BandwidthMeter bandwidthMeter) {
        this.listener = listener;
        this.bandwidthMeter = bandwidthMeter;
    }

    public final void invalidateForRendererCapabilitiesChange(androidx.media3.exoplayer.Renderer renderer) {
        if (listener != null) {
            listener.onRendererCapabilitiesChanged(renderer);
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
        bandwidthMeter = null;
    }

    /**
     * The bodies are empty, so a subclass overrides only the notifications it uses.
     */
    public void onCapabilities(TrackType type) {
    }

    public void onFormat(FormatInfo formatInfo) {
    }

    public abstract void handleMessage(@Nullable Object object);

    /**
     * Declared to throw ExoPlaybackException, so a failed selection reaches the caller as a
     * checked exception.
     */
    public abstract TrackSelectorResult selectTracks(
            androidx.media3.exoplayer.RendererCapabilities[] rendererCapabilities,
            TrackGroupSet trackGroups,
            androidx.media3.exoplayer.source.MediaSource.MediaPeriodId periodId,
            androidx.media3.common.Timeline timeline)
            throws ExoPlaybackException;

    /**
     * In this class, its methods are called only from the two invalidate methods.
     */
    public interface TrackListener {

        void onTrackSelectionsInvalidated();

        /**
         * The default is a no-op, so a listener needs to handle only invalidation.
         */
        default void onRendererCapabilitiesChanged(androidx.media3.exoplayer.Renderer renderer) {
        }
    }
}
