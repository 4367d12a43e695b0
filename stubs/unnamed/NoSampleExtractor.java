// Stand-in base for media3's extractors that this build has no container parser for: reads no sample;
// it ends the tracks (none) and reports the end of the input.
package unnamed;

public abstract class NoSampleExtractor implements Extractor {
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
