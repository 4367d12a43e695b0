// Stand-in for media3's default subtitle parser factory: no subtitle parser is part of this build, so
// it supports no format and refuses to create one.
package unnamed;

import androidx.media3.common.Format;

public final class DefaultSubtitleParserFactory implements SubtitleParsing.Factory {
    @Override
    public boolean supportsFormat(Format format) {
        // Always false here, while media3's default factory supports WebVTT, SubRip and others.
        return false;
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        throw new IllegalArgumentException("Unsupported format: " + format.sampleMimeType);
    }

    @Override
    public SubtitleParsing create(Format format) {
        throw new IllegalArgumentException("Unsupported format: " + format.sampleMimeType);
    }
}
