// Stand-in for media3's extractor wrapper that decodes subtitles during extraction: with no subtitle
// parser in this build it hands everything to the wrapped extractor.
package unnamed;

import java.io.IOException;

public final class SubtitleDecodingExtractor implements Extractor {
    private final Extractor delegate;

    public SubtitleDecodingExtractor(Extractor delegate, SubtitleParsing.Factory subtitleParserFactory) {
        this.delegate = delegate;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return delegate.read(input, seekPosition);
    }

    @Override
    public void init(ExtractorOutput output) {
        // Passes output unwrapped; media3 wraps it so subtitle tracks are parsed by the factory.
        delegate.init(output);
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public Extractor unwrap() {
        return delegate;
    }
}
