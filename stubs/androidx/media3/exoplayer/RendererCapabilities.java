// Stand-in for media3-exoplayer's RendererCapabilities (an AAR) and its nested listener, named only
// as types.
package androidx.media3.exoplayer;

public class RendererCapabilities {
    public static class Listener {}
}
