// Stand-in for an obfuscated media3-exoplayer class (a track selection), named only as a type.
package androidx.media3.exoplayer;

public class o00O0O {}
