/*
 * Parses the start of a FLAC stream from an ExtractorInput: the stream marker, the metadata blocks
 * and the first frame's sync header. Callers check the marker, then call readMetadataBlock
 * repeatedly with one StreamMetadataHolder until it returns true. Each call consumes one block and
 * folds it into an updated FlacStreamMetadata. The peek methods reset the peek position before
 * looking, so earlier peeks do not shift what they see.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.Metadata;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.metadata.flac.PictureFrame;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@UnstableApi
public final class FlacUtil {
    /**
     * Compared against the first four bytes of the stream, read as an unsigned big-endian int.
     */
    public static final int FLAC_STREAM_MARKER = 1716281667;
    /**
     * Compared against the top 14 bits of a frame's first two bytes; the low 2 bits are ignored.
     */
    public static final int FLAC_SYNC_CODE = 16382;
    public static final int STREAM_INFO_LENGTH = 18;

    /**
     * Mutable box that lets successive readMetadataBlock calls replace the metadata; it must hold
     * stream info before any other block type is read.
     */
    public static final class StreamMetadataHolder {
        @Nullable2
        public FlacStreamMetadata metadata;

        public StreamMetadataHolder(@Nullable2 FlacStreamMetadata metadata) {
            this.metadata = metadata;
        }
    }

    public static void checkStreamMarker(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(4);
        input.readFully(scratch.getData(), 0, 4);
        if (scratch.readUnsignedInt() != FLAC_STREAM_MARKER) {
            throw ParserException.createForMalformedContainer("Failed to read FLAC stream marker.", null);
        }
    }

    /**
     * Peeks rather than reads, so the read position stays where it was whatever the result.
     */
    public static boolean peekStreamMarker(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(4);
        input.peekFully(scratch.getData(), 0, 4);
        if (scratch.readUnsignedInt() == FLAC_STREAM_MARKER) {
            return true;
        }
        return false;
    }

    /**
     * Returns the whole 16-bit value that holds the sync code; the peek position is reset on
     * success and on failure, so nothing stays peeked.
     */
    public static int peekFirstFrameHeader(ExtractorInput input) throws IOException {
        input.resetPeekPosition();
        ParsableByteArray scratch = new ParsableByteArray(2);
        input.peekFully(scratch.getData(), 0, 2);
        int frameStartMarker = scratch.readUnsignedShort();
        if (frameStartMarker >> 2 == FLAC_SYNC_CODE) {
            input.resetPeekPosition();
            return frameStartMarker;
        }
        input.resetPeekPosition();
        throw ParserException.createForMalformedContainer("First frame does not start with sync code.", null);
    }

    @Nullable2
    public static Metadata readMetadata(ExtractorInput input, boolean excludeCommentsAndPictures) throws IOException {
        Id3Decoder.FrameFilter frameFilter = excludeCommentsAndPictures ? Id3Decoder.ID3_FRAME_FILTER : null;
        FlacMetadataReader flacMetadataReader = new FlacMetadataReader();
        Metadata flacMetadata = flacMetadataReader.readMetadata(input, frameFilter);
        if (flacMetadata == null || flacMetadata.length() == 0) {
            return null;
        }
        return flacMetadata;
    }

    @Nullable2
    public static Metadata peekMetadata(ExtractorInput input, boolean excludeCommentsAndPictures) throws IOException {
        input.resetPeekPosition();
        long initialPeekPosition = input.getPeekPosition();
        Metadata metadata = readMetadata(input, excludeCommentsAndPictures);
        input.skipFully((int) (input.getPeekPosition() - initialPeekPosition));
        return metadata;
    }

    public static FlacStreamMetadata.SeekTable readSeekTable(ExtractorInput input, int length) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(length);
        input.readFully(scratch.getData(), 0, length);
        return parseSeekTable(scratch);
    }

    /**
     * The 4-byte header is only peeked, and each branch then reads or skips the whole block with
     * its header, so length is the 24-bit field plus 4.
     */
    public static boolean readMetadataBlock(ExtractorInput input, StreamMetadataHolder holder) throws IOException {
        input.resetPeekPosition();
        ParsableBitArray scratch = new ParsableBitArray(new byte[4]);
        input.peekFully(scratch.data, 0, 4);
        boolean isLastMetadataBlock = scratch.readBit();
        int blockType = scratch.readBits(7);
        int length = scratch.readBits(24) + 4;
        // Type 0 reads 38 bytes, header plus stream info, and parses them from offset 4. Every
        // other type needs stream info already in the holder, or it throws
        // IllegalArgumentException.
        if (blockType == 0) {
            holder.metadata = readStreamInfo(input);
        } else {
            FlacStreamMetadata flacStreamMetadata = holder.metadata;
            if (flacStreamMetadata == null) {
                throw new IllegalArgumentException();
            }
            if (blockType == 3) {
                holder.metadata = flacStreamMetadata.withSeekTable(readSeekTable(input, length));
            } else if (blockType == 4) {
                holder.metadata = flacStreamMetadata.withVorbisComments(readVorbisComments(input, length));
            } else if (blockType == 6) {
                // Reads header and body, then skips the 4 header bytes before decoding the
                // picture.
                ParsableByteArray scratch2 = new ParsableByteArray(length);
                input.readFully(scratch2.getData(), 0, length);
                scratch2.skipBytes(4);
                holder.metadata = flacStreamMetadata.withPictureFrames(ImmutableList.of(PictureFrame.fromPictureBlock(scratch2)));
            } else {
                // Unhandled block types are skipped whole, header included.
                input.skipFully(length);
            }
        }
        return isLastMetadataBlock;
    }

    /**
     * Expects the buffer to start at the block header. It skips the flags byte, reads the 24-bit
     * body length and treats each 18 bytes as one point: an 8-byte sample number, an 8-byte offset
     * and 2 skipped bytes. Example: length 40 gives 2 points, and the final skip drops the 4 bytes
     * left over.
     */
    public static FlacStreamMetadata.SeekTable parseSeekTable(ParsableByteArray scratch) {
        scratch.skipBytes(1);
        int length = scratch.readUnsignedInt24();
        long seekTableEndPosition = (long) scratch.getPosition() + length;
        int seekPointCount = length / 18;
        long[] pointSampleNumbers = new long[seekPointCount];
        long[] pointOffsets = new long[seekPointCount];
        for (int i = 0; i < seekPointCount; i++) {
            long sampleNumber = scratch.readLong();
            // A sample number of -1 marks a placeholder point and ends the table.
            if (sampleNumber == -1) {
                // Shrinks both arrays to the i points kept so far.
                pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, i);
                pointOffsets = Arrays.copyOf(pointOffsets, i);
                break;
            }
            pointSampleNumbers[i] = sampleNumber;
            pointOffsets[i] = scratch.readLong();
            scratch.skipBytes(2);
        }
        scratch.skipBytes((int) (seekTableEndPosition - scratch.getPosition()));
        return new FlacStreamMetadata.SeekTable(pointSampleNumbers, pointOffsets);
    }

    public static FlacStreamMetadata readStreamInfo(ExtractorInput input) throws IOException {
        byte[] streamInfoBytes = new byte[38];
        input.readFully(streamInfoBytes, 0, 38);
        return new FlacStreamMetadata(streamInfoBytes, 4);
    }

    public static List<String> readVorbisComments(ExtractorInput input, int length) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(length);
        input.readFully(scratch.getData(), 0, length);
        // Skips the 4 header bytes, then parses the comments with both boolean flags false.
        scratch.skipBytes(4);
        return Arrays.asList(VorbisCommentParser.parseVorbisComments(scratch, false, false).comments);
    }
}
