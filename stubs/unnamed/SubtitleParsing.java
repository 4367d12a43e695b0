// Stand-in for media3's SubtitleParser (named only) and its Factory: which formats it parses, the cue
// replacement behaviour of a format and the parser of a format.
package unnamed;

import androidx.media3.common.Format;

public interface SubtitleParsing {
    interface Factory {
        boolean supportsFormat(Format format);

        int getCueReplacementBehavior(Format format);

        SubtitleParsing create(Format format);
    }
}
