// Stand-in for media3-common's Format (an AAR): the description of a track's media format.
package androidx.media3.common;

public final class Format {
}
