// Stand-in for media3-exoplayer's Renderer (an AAR), named only as a type.
package androidx.media3.exoplayer;

public class Renderer {}
