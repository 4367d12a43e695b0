// Stand-in for media3's subtitle extractor (a subtitle file read by its parser): no container parser is part of this build, so it reads no sample; it ends the
// tracks (none) and reports the end of the input.
package unnamed;

import androidx.media3.common.Format;

public final class TextSubtitleExtractor implements Extractor {
    public TextSubtitleExtractor(SubtitleParsing parser, Format format) {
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
