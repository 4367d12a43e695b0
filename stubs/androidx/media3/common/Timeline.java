// Stand-in for media3-common's Timeline (an AAR), named only as a type.
package androidx.media3.common;

public class Timeline {}
