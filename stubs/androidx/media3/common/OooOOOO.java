// Stand-in for an obfuscated media3-common class (its timeline), named only as a type.
package androidx.media3.common;

public class OooOOOO {}
