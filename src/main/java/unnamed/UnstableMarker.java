/*
 * Empty marker interface carrying the media3 UnstableApi annotation.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface UnstableMarker {
}
