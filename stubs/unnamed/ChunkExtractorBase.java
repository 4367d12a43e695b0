// Stand-in for media3's ChunkExtractor interface (as ChunkExtractor implements it): extracts the
// samples and track formats of media chunks, its output provider and its factory.
package unnamed;

import androidx.media3.common.Format;
import java.io.IOException;
import java.util.List;

public interface ChunkExtractorBase {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(TrackOutputProvider trackOutputProvider, long startTimeUs, long endTimeUs);

    ChunkIndex getChunkIndex();

    Format[] getSampleFormats();

    void release();

    /** Gives the output of each track that a chunk holds. */
    interface TrackOutputProvider {
        TrackOutput track(int id, int type);
    }

    /** Makes chunk extractors for a representation's format. */
    interface Factory {
        Format adjustFormat(Format format);

        ChunkExtractorBase createExtractor(int trackType, Format representationFormat, boolean enableEventMessageTrack,
                List<Format> closedCaptionFormats, TrackOutput playerEmsgTrackOutput, SessionIdentity playerId);

        Factory setSubtitleParserFactory(SubtitleParsing.Factory subtitleParserFactory);

        Factory setParseSubtitles(boolean parseSubtitles);
    }
}
