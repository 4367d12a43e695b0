// Stand-in for an obfuscated media3-exoplayer class (its renderer capabilities) and its nested
// track-selector result type, named only as types.
package androidx.media3.exoplayer;

public class o00Oo0 {
    public static class OooOO0 {}
}
