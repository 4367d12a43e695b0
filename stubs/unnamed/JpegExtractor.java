// Stand-in for media3's JPEG image extractor: no container parser is part of this build, so it reads no sample
// (NoSampleExtractor).
package unnamed;

public final class JpegExtractor extends NoSampleExtractor {
    public JpegExtractor(int flags) {
    }
}
