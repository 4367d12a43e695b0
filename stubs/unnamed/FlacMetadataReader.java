// Stand-in for media3's ID3 peeker used by FLAC extraction: peeks the ID3v2 tags at the start of a stream.
package unnamed;

import androidx.media3.common.Metadata;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FlacMetadataReader {
    private static final int HEADER_LENGTH = 10;

    /**
     * Peeks the ID3v2 tags at the read position, leaving the peek position after them, and gives
     * their frames as metadata (null when no tag is there).
     */
    public Metadata readMetadata(ExtractorInput input, Id3Decoder.FrameFilter filter) throws IOException {
        List<Metadata.Entry> entries = new ArrayList<>();
        int tagBytes = 0;
        byte[] header = new byte[HEADER_LENGTH];
        while (true) {
            input.resetPeekPosition();
            input.advancePeekPosition(tagBytes);
            try {
                input.peekFully(header, 0, HEADER_LENGTH);
            } catch (EOFException e) {
                break;
            }
            if (header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
                break;
            }
            int majorVersion = header[3] & 0xFF;
            byte[] body = new byte[Id3Decoder.synchsafe(header, 6)];
            input.peekFully(body, 0, body.length);
            // Frames from every ID3 tag are merged here, whereas media3's ID3 peeker decodes only
            // the first tag and skips past the others.
            entries.addAll(Id3Decoder.decodeFrames(body, majorVersion, filter));
            tagBytes += HEADER_LENGTH + body.length;
        }
        input.resetPeekPosition();
        input.advancePeekPosition(tagBytes);
        return tagBytes == 0 ? null : new Metadata(entries);
    }
}
