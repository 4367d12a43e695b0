// Stand-in for Glide's Options: the decode options handed to decoders (none are read here).
package unnamed;

public final class DecodeOptions {
}
