// Stand-in for media3-exoplayer's ExoPlaybackException (an AAR): a playback failure.
package androidx.media3.exoplayer;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
