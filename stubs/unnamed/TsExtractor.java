// Stand-in for media3's fragmented-stream extractor that ChunkExtractor picks by default: no container parser is part of this build, so it reads no sample; it ends the
// tracks (none) and reports the end of the input.
package unnamed;

import androidx.media3.common.Format;
import java.util.List;

public final class TsExtractor implements Extractor {
    public TsExtractor(SubtitleParsing.Factory subtitleParserFactory, int flags, Object timestampAdjuster, Object sideloadedTrack, List<Format> closedCaptionFormats, TrackOutput additionalEmsgTrackOutput) {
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
