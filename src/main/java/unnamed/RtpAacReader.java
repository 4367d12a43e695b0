/*
 * Turns RTP packets carrying AAC into samples on one audio track. The constructor reads the mode
 * parameter to fix the bit widths of each AU header. createTracks must run before consume, which
 * asserts that the track exists. onReceivingFirstPacket and seek set the timing base that consume
 * passes to RtpUtils.toSampleTimeUs.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import com.google.common.base.Ascii;

/** Extracts AAC audio data from RTP packets. */
public final class RtpAacReader implements RtpPayloadReader {
  public static final String TAG = "RtpAacReader";

  /** AAC modes read from the {@code mode} format parameter. */
  public static final String MODE_AAC_HBR = "AAC-hbr";
  public static final String MODE_AAC_LBR = "AAC-lbr";

  public final RtpPayloadFormat config;
  public final ParsableBitArray bitArray;
  public final int clockRate;
  public final int auSizeBits;
  public final int auIndexBits;
  public final int auHeaderLengthBits;

  public long playbackTimeUs;
  public long timeOffset;
  public TrackOutput trackOutput;

  public RtpAacReader(RtpPayloadFormat config) {
    this.config = config;
    bitArray = new ParsableBitArray();
    clockRate = config.clockRate;
    // A missing mode parameter fails here. AAC-hbr headers are 13+3=16 bits and AAC-lbr headers
    // are 6+2=8 bits, each matched ignoring case; any other mode is rejected.
    String mode = Assertions.checkNotNull(config.fmtpParameters.get("mode"));
    if (Ascii.equalsIgnoreCase(mode, MODE_AAC_HBR)) {
      auSizeBits = 13;
      auIndexBits = 3;
    } else if (Ascii.equalsIgnoreCase(mode, MODE_AAC_LBR)) {
      auSizeBits = 6;
      auIndexBits = 2;
    } else {
      throw new UnsupportedOperationException("AAC mode not supported");
    }
    auHeaderLengthBits = auSizeBits + auIndexBits;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, int trackId) {
    trackOutput = extractorOutput.track(trackId, /* trackType= */ 1);
    trackOutput.format(config.format);
  }

  @Override
  public void onReceivingFirstPacket(long timestamp, int nextRtpTimestamp) {
    playbackTimeUs = timestamp;
  }

  @Override
  public void consume(
      ParsableByteArray data, long timestamp, int sequenceNumber, boolean rtpMarker) {
    Assertions.checkNotNull(trackOutput);

    // Length of the AU headers in bits.
    int bufferLength = data.readUnsignedShort();
    // The AU count is the header bit total divided by one header's width, so 32 bits in hbr mode
    // gives 2 AUs and 8 bits gives 1.
    int numSamples = bufferLength / auHeaderLengthBits;
    long sampleTimeUs =
        RtpUtils.toSampleTimeUs(timeOffset, timestamp, playbackTimeUs, clockRate);
    bitArray.reset(data);

    // With one AU, the packet's remaining bytes are passed on as sample data, but metadata is only
    // written when the RTP marker is set.
    if (numSamples == 1) {
      int auSize = bitArray.readBits(auSizeBits);
      bitArray.skipBits(auIndexBits);
      trackOutput.sampleData(/* data= */ data, /* length= */ data.bytesLeft());

      if (rtpMarker) {
        outputSample(trackOutput, sampleTimeUs, auSize);
      }
      return;
    }

    // Rounds the header bits up to whole bytes so data points at the first AU payload; 16 bits
    // skip 2 bytes and 20 bits skip 3.
    data.skipBytes((bufferLength + 7) / 8);
    for (int i = 0; i < numSamples; i++) {
      int auSize = bitArray.readBits(auSizeBits);
      bitArray.skipBits(auIndexBits);
      trackOutput.sampleData(/* data= */ data, /* length= */ auSize);
      outputSample(trackOutput, sampleTimeUs, auSize);

      sampleTimeUs += TimestampScaling.scaleLargeTimestamp(numSamples, 1000000L, clockRate);
    }
  }

  @Override
  public void seek(long nextRtpTimestamp, long timeUs) {
    // Resets the timing base and offset that the next consume uses when converting RTP timestamps.
    this.playbackTimeUs = nextRtpTimestamp;
    this.timeOffset = timeUs;
  }

  /**
   * Records metadata for an AU of auSize bytes at sampleTimeUs; callers pass those bytes to
   * sampleData first.
   */
  public static void outputSample(TrackOutput trackOutput, long sampleTimeUs, int auSize) {
    trackOutput.sampleMetadata(
        sampleTimeUs, /* flags= */ 1, auSize, /* offset= */ 0, /* cryptoData= */ null);
  }
}
