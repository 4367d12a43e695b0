// Stand-in for media3's ID3 decoder: reads the frames of an ID3v2 tag, keeping those a filter accepts.
package unnamed;

import androidx.media3.common.Metadata;
import java.util.ArrayList;
import java.util.List;

public final class Id3Decoder {
    /** Says whether a frame, by tag major version and frame id characters, is decoded. */
    public interface FrameFilter {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** Keeps every frame but the comment (COMM/COM) and picture (APIC/PIC) frames. */
    public static final FrameFilter ID3_FRAME_FILTER = (majorVersion, id0, id1, id2, id3) -> {
        String id = majorVersion == 2
                ? "" + (char) id0 + (char) id1 + (char) id2
                : "" + (char) id0 + (char) id1 + (char) id2 + (char) id3;
        return !(id.equals("COMM") || id.equals("COM") || id.equals("APIC") || id.equals("PIC"));
    };

    /** A frame kept as its id and raw body. */
    public static final class Frame implements Metadata.Entry {
        public final String id;
        public final byte[] data;

        Frame(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }
    }

    private Id3Decoder() {
    }

    /**
     * Decodes the tag body (after the 10-byte header) of an ID3v2 tag with the given major version;
     * a null filter keeps every frame.
     */
    public static List<Metadata.Entry> decodeFrames(byte[] body, int majorVersion, FrameFilter filter) {
        List<Metadata.Entry> frames = new ArrayList<>();
        int idLength = majorVersion == 2 ? 3 : 4;
        int headerLength = majorVersion == 2 ? 6 : 10;
        int position = 0;
        while (body.length - position >= headerLength && body[position] != 0) {
            int size;
            if (majorVersion == 2) {
                size = (body[position + 3] & 0xFF) << 16 | (body[position + 4] & 0xFF) << 8 | (body[position + 5] & 0xFF);
            } else if (majorVersion == 4) {
                size = synchsafe(body, position + 4);
            } else {
                size = (body[position + 4] & 0xFF) << 24 | (body[position + 5] & 0xFF) << 16
                        | (body[position + 6] & 0xFF) << 8 | (body[position + 7] & 0xFF);
            }
            int start = position + headerLength;
            if (size < 0 || size > body.length - start) {
                break;
            }
            int id3 = idLength == 4 ? body[position + 3] & 0xFF : 0;
            if (filter == null || filter.evaluate(majorVersion, body[position] & 0xFF, body[position + 1] & 0xFF,
                    body[position + 2] & 0xFF, id3)) {
                String id = new String(body, position, idLength, java.nio.charset.StandardCharsets.ISO_8859_1);
                byte[] data = new byte[size];
                System.arraycopy(body, start, data, 0, size);
                // Every kept frame stays a raw id and body here, and the flag bytes of the frame
                // header are never read; media3's decoder turns known frames into typed entries
                // and acts on those flags, skipping compressed or encrypted frames.
                frames.add(new Frame(id, data));
            }
            position = start + size;
        }
        return frames;
    }

    static int synchsafe(byte[] bytes, int offset) {
        return (bytes[offset] & 0x7F) << 21 | (bytes[offset + 1] & 0x7F) << 14
                | (bytes[offset + 2] & 0x7F) << 7 | (bytes[offset + 3] & 0x7F);
    }
}
