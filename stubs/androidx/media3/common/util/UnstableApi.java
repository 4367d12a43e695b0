// Stand-in for media3-common's @UnstableApi (an AAR): marks API that may change without notice.
package androidx.media3.common.util;

public @interface UnstableApi {
}
