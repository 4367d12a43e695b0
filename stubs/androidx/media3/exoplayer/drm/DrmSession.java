// Stand-in for media3's DrmSession (media3-exoplayer, an AAR): a session that decrypts protected media.
package androidx.media3.exoplayer.drm;

public interface DrmSession {
}
