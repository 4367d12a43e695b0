// Stand-in for Glide's DecodeFormat: the bitmap format a decoder is asked for.
package unnamed;

public enum DecodeFormat {
    DEFAULT
}
