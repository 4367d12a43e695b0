// Stand-in for the media library's speed provider: the playback speed at a position and where it next changes (an unset position, Long.MIN_VALUE + 1, when it never does).
package unnamed;

public interface SpeedProvider {
    float getSpeed(long positionMs);

    long getNextSpeedChangePosition(long positionMs);
}
