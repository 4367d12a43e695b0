// Stand-in for media3-exoplayer's MediaSource (an AAR) and its nested media period id, named only
// as types.
package androidx.media3.exoplayer.source;

public class MediaSource {
    public static class MediaPeriodId {}
}
