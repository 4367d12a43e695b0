// Stand-in for media3's container extractor that ChunkExtractor picks for the MP4 family: no container parser is part of this build, so it reads no sample; it ends the
// tracks (none) and reports the end of the input.
package unnamed;

public final class ContainerExtractor implements Extractor {
    public ContainerExtractor(SubtitleParsing.Factory subtitleParserFactory, int flags) {
    }

    private ExtractorOutput output;

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        if (output != null) {
            output.endTracks();
        }
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
        output = null;
    }
}
