package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;

/** Holder for a DRM session and a format. */
@ApiMarker
public final class DrmSessionHolder {
  @NullableRef
  public  DrmSession drmSession;

  @NullableRef
  public  androidx.media3.common.Format format;

  /** Clears the drm session and format references. */
  public void clear() {
    // Only drops both references; nothing is released here.
    drmSession = null;
    format = null;
  }
}
