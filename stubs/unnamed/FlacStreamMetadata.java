// Stand-in for media3's FlacStreamMetadata: a FLAC stream's STREAMINFO plus its seek table, Vorbis comments and pictures.
package unnamed;

import androidx.media3.extractor.metadata.flac.PictureFrame;
import java.util.Collections;
import java.util.List;

public final class FlacStreamMetadata {
    /** Seek points: the first sample number of each point and its byte offset from the first frame. */
    public static final class SeekTable {
        public final long[] pointSampleNumbers;
        public final long[] pointOffsets;

        public SeekTable(long[] pointSampleNumbers, long[] pointOffsets) {
            this.pointSampleNumbers = pointSampleNumbers;
            this.pointOffsets = pointOffsets;
        }
    }

    public final int minBlockSizeSamples;
    public final int maxBlockSizeSamples;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;
    public final SeekTable seekTable;
    public final List<String> vorbisComments;
    public final List<PictureFrame> pictureFrames;

    /** Parses the 34-byte STREAMINFO block body that starts at offset. */
    public FlacStreamMetadata(byte[] data, int offset) {
        ParsableBitArray bits = new ParsableBitArray(data);
        bits.skipBits(offset * 8);
        minBlockSizeSamples = bits.readBits(16);
        maxBlockSizeSamples = bits.readBits(16);
        minFrameSize = bits.readBits(24);
        maxFrameSize = bits.readBits(24);
        sampleRate = bits.readBits(20);
        channels = bits.readBits(3) + 1;
        bitsPerSample = bits.readBits(5) + 1;
        totalSamples = ((long) bits.readBits(4) << 32) | (bits.readBits(32) & 0xFFFFFFFFL);
        seekTable = null;
        vorbisComments = Collections.emptyList();
        pictureFrames = Collections.emptyList();
    }

    private FlacStreamMetadata(FlacStreamMetadata base, SeekTable seekTable, List<String> vorbisComments,
                               List<PictureFrame> pictureFrames) {
        minBlockSizeSamples = base.minBlockSizeSamples;
        maxBlockSizeSamples = base.maxBlockSizeSamples;
        minFrameSize = base.minFrameSize;
        maxFrameSize = base.maxFrameSize;
        sampleRate = base.sampleRate;
        channels = base.channels;
        bitsPerSample = base.bitsPerSample;
        totalSamples = base.totalSamples;
        this.seekTable = seekTable;
        this.vorbisComments = vorbisComments;
        this.pictureFrames = pictureFrames;
    }

    public FlacStreamMetadata withSeekTable(SeekTable seekTable) {
        return new FlacStreamMetadata(this, seekTable, vorbisComments, pictureFrames);
    }

    /**
     * Replaces any earlier comments and keeps them as raw strings, whereas media3 parses them and
     * appends them to its existing metadata; here, when there are several comment blocks, only the
     * last one stays.
     */
    public FlacStreamMetadata withVorbisComments(List<String> comments) {
        return new FlacStreamMetadata(this, seekTable, comments, pictureFrames);
    }

    /**
     * Pictures are also replaced rather than appended, unlike media3's copy with picture frames.
     */
    public FlacStreamMetadata withPictureFrames(List<PictureFrame> pictures) {
        return new FlacStreamMetadata(this, seekTable, vorbisComments, pictures);
    }
}
