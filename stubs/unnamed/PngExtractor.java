// Stand-in for media3's PNG image extractor: no container parser is part of this build, so it reads no sample
// (NoSampleExtractor).
package unnamed;

/**
 * media3's own outputs the whole PNG file as one image sample.
 */
public final class PngExtractor extends NoSampleExtractor {
    public PngExtractor() {
    }
}
