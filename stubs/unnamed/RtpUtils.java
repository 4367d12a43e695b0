// Stand-in for media3's RTP reader helper: the presentation time of a sample from its RTP timestamp.
package unnamed;

public final class RtpUtils {
    private RtpUtils() {
    }

    /** The offset plus the time between the first and this RTP timestamp, at the media clock rate. */
    public static long toSampleTimeUs(long startTimeOffsetUs, long rtpTimestamp, long firstReceivedRtpTimestamp,
                                      int mediaFrequency) {
        return startTimeOffsetUs + TimestampScaling.scaleLargeTimestamp(rtpTimestamp - firstReceivedRtpTimestamp, 1000000L, mediaFrequency);
    }
}
