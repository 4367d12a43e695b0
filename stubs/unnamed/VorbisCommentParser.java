// Stand-in for media3's Vorbis comment reader: the vendor string and the KEY=value comments of a comment header.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class VorbisCommentParser {
    /** A parsed comment header. */
    public static final class Comments {
        public final String vendor;
        public final String[] comments;

        Comments(String vendor, String[] comments) {
            this.vendor = vendor;
            this.comments = comments;
        }
    }

    private VorbisCommentParser() {
    }

    /**
     * Reads the little-endian length-prefixed vendor string and comments; with hasMetadataHeader the
     * Vorbis packet header (type 3 and "vorbis") comes first, with hasFramingBit a framing byte last.
     */
    public static Comments parseVorbisComments(ParsableByteArray data, boolean hasMetadataHeader, boolean hasFramingBit) {
        if (hasMetadataHeader) {
            int type = data.readUnsignedByte();
            String magic = data.readString(6, StandardCharsets.US_ASCII);
            // A wrong packet type or magic throws IllegalArgumentException here, where media3's
            // Vorbis reader throws its ParserException for a malformed container; the framing-bit
            // check below differs the same way.
            if (type != 3 || !"vorbis".equals(magic)) {
                throw new IllegalArgumentException("Not a Vorbis comment header");
            }
        }
        String vendor = data.readString((int) data.readLittleEndianUnsignedInt(), StandardCharsets.UTF_8);
        long count = data.readLittleEndianUnsignedInt();
        String[] comments = new String[(int) count];
        for (int i = 0; i < count; i++) {
            comments[i] = data.readString((int) data.readLittleEndianUnsignedInt(), StandardCharsets.UTF_8);
        }
        if (hasFramingBit && (data.readUnsignedByte() & 1) == 0) {
            throw new IllegalArgumentException("Framing bit expected to be set");
        }
        return new Comments(vendor, comments);
    }
}
