// Stand-in for media3's fragmented-stream extractor that ChunkExtractor picks by default: no container parser is part of this build, so it reads no sample
// (NoSampleExtractor).
package unnamed;

import androidx.media3.common.Format;
import java.util.List;

public final class TsExtractor extends NoSampleExtractor {
    /**
     * Every argument is ignored, unlike media3, which sets up its parsing from them.
     */
    public TsExtractor(SubtitleParsing.Factory subtitleParserFactory, int flags, Object timestampAdjuster, Object sideloadedTrack, List<Format> closedCaptionFormats, TrackOutput additionalEmsgTrackOutput) {
    }
}
