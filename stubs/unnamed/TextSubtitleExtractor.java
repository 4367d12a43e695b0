// Stand-in for media3's subtitle extractor (a subtitle file read by its parser): no container parser is part of this build, so it reads no sample
// (NoSampleExtractor).
package unnamed;

import androidx.media3.common.Format;

public final class TextSubtitleExtractor extends NoSampleExtractor {
    /**
     * Both arguments are ignored, unlike media3, which reads the subtitle file with them.
     */
    public TextSubtitleExtractor(SubtitleParsing parser, Format format) {
    }
}
