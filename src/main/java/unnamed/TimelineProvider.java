package unnamed;

/**
 * Object which provides a {@link androidx.media3.common.Timeline}.
 */
public interface TimelineProvider {

  /**
   * Returns the timeline this object currently provides.
   */
  androidx.media3.common.Timeline getTimeline();

  Object getUid();
}
