// Stand-in for media3's container extractor that ChunkExtractor picks for the MP4 family: no container parser is part of this build, so it reads no sample
// (NoSampleExtractor).
package unnamed;

public final class ContainerExtractor extends NoSampleExtractor {
    public ContainerExtractor(SubtitleParsing.Factory subtitleParserFactory, int flags) {
    }
}
