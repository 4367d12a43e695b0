// Stand-in for an obfuscated media3-exoplayer source class and its nested media period id, named
// only as types.
package androidx.media3.exoplayer.source;

public class o00O0O {
    public static class OooO0O0 {}
}
