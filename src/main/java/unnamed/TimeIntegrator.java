package unnamed;

import androidx.media3.common.util.UnstableApi;

/** Computes the duration of a time range once scaled by the speeds of a {@link SpeedProvider}. */
@UnstableApi
public class TimeIntegrator {

  /**
   * Returns the scaled duration of the range from zero to {@code windowDurationMs}.
   *
   * @param timeline The provider of the speeds.
   * @param windowDurationMs The end of the range.
   * @return The scaled duration.
   */
  public static long integrate(SpeedProvider timeline, long windowDurationMs) {
    double durationUs = 0.0;
    long periodStartWindowPositionMs = 0;
    while (periodStartWindowPositionMs < windowDurationMs) {
      long nextSpeedChangePositionUs =
          timeline.getNextSpeedChangePosition(periodStartWindowPositionMs);
      // An unset position means the speed does not change again.
      if (nextSpeedChangePositionUs == -9223372036854775807L) {
        nextSpeedChangePositionUs = Long.MAX_VALUE;
      }
      long periodEndWindowPositionMs = Math.min(nextSpeedChangePositionUs, windowDurationMs);
      // Each segment is divided by the speed at its start. For example, a length of 1000 at speed
      // 2 adds 500.
      durationUs +=
          (double) (periodEndWindowPositionMs - periodStartWindowPositionMs)
              / timeline.getSpeed(periodStartWindowPositionMs);
      periodStartWindowPositionMs = periodEndWindowPositionMs;
    }

    // Rounded to the nearest whole unit.
    return Math.round(durationUs);
  }
}
