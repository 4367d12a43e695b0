package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WaveHeader {

// RIFF_HEADER      contains "RIFF"
// 4 bytes          unsigned int     chunk size
// WAVE_HEADER      contains "WAVE"
//
// FMT_HEADER       contains "fmt "
// 4 bytes          unsigned int     chunk size       16 for PCM
// 2 bytes          unsigned int     format code      1 for PCM
// 2 bytes          unsigned int     number of channels
// 4 bytes          unsigned int     sample rate
// 4 bytes          unsigned int     byte rate
// 2 bytes          unsigned int     block align
// 2 bytes          unsigned int     bits per sample
//
// DATA_HEADER      contains "data"
// 4 bytes          unsigned int     chunk size

  public static final int HEADER_LENGTH = 44;
  /**
   * readHeader stores whatever format code it finds; none of these constants is checked against
   * it.
   */
  public static final short FORMAT_PCM = 1;
  public static final short FORMAT_ALAW = 6;
  public static final short FORMAT_MULAW = 7;
  public static final String TAG = "WaveHeader";

  public short numChannels;
  public int sampleRate;
  public short bitsPerSample;
  public int numBytes;
  public short audioFormat;

  /**
   * Construct a WaveHeader, with fields initialized to {@code 0}.
   *
   * <p>A caller should populate this WaveHeader from an InputStream by invoking {@link
   * #readHeader(InputStream)}.
   *
   * <p>Use this WaveHeader to create an OutputStream by invoking {@link #writeHeader(OutputStream)}.
   */
  public WaveHeader() {}

  public WaveHeader(
      short format,
      short numChannels,
      int sampleRate,
      short bitsPerSample,
      int numBytes) {
    this.audioFormat = format;
    this.sampleRate = sampleRate;
    this.numChannels = numChannels;
    this.bitsPerSample = bitsPerSample;
    this.numBytes = numBytes;
  }

  public short getBitsPerSample() {
    return bitsPerSample;
  }

  public short getAudioFormat() {
    return audioFormat;
  }

  public int getNumBytes() {
    return this.numBytes;
  }

  public short getNumChannels() {
    return this.numChannels;
  }

  public int getSampleRate() {
    return this.sampleRate;
  }


  public static void expectTag(InputStream input, String tag) throws IOException {
    for (int i = 0; i < tag.length(); i++) {
      if (tag.charAt(i) != input.read()) {
        throw new IOException(tag + " tag not present");
      }
    }
  }

  public static int readInt(InputStream input) throws IOException {
    // Fields are little-endian, with the first byte read being the least significant; bytes 0x44
    // 0xAC 0x00 0x00 give 44100. A stream that ends inside the field throws.
    int b0 = input.read(), b1 = input.read(), b2 = input.read(), b3 = input.read();
    if ((b0 | b1 | b2 | b3) < 0) {
      throw new IOException("stream ends inside a field");
    }
    return (b0 << 0)
        | (b1 << 8)
        | (b2 << 16)
        | (b3 << 24);
  }

  public static short readShort(InputStream input) throws IOException {
    // Same little-endian order as readInt, two bytes wide.
    int b0 = input.read(), b1 = input.read();
    if ((b0 | b1) < 0) {
      throw new IOException("stream ends inside a field");
    }
    return (short) ((b0 << 0) | (b1 << 8));
  }

  // Expects an InputStream set to the beginning, which will be advanced as fields are read.
  // Returns the number of bytes consumed for the header; throws if a field is missing or inconsistent.
  public int readHeader(InputStream wavStream) throws IOException {
    // Read the RIFF header
    expectTag(wavStream, "RIFF");
    // The RIFF size is not checked against the actual stream length.
    readInt(wavStream); // Read and ignore the "size" field.
    expectTag(wavStream, "WAVE");

    // Read the fmt_ header
    expectTag(wavStream, "fmt ");
    int fmtSize = readInt(wavStream);
    // Only a 16-byte fmt chunk is accepted; a longer chunk carrying extension bytes is rejected,
    // not skipped.
    if (16 != fmtSize) {
      throw new IOException("fmt chunk length not 16");
    }

    audioFormat = readShort(wavStream);
    numChannels = readShort(wavStream);
    sampleRate = readInt(wavStream);
    int byteRate = readInt(wavStream);
    short blockAlign = readShort(wavStream);
    bitsPerSample = readShort(wavStream);

    // Validate ByteRate and BlockAlign fields
    if (byteRate != (sampleRate * numChannels * bitsPerSample) / 8) {
      throw new IOException("fmt.ByteRate field inconsistent");
    }
    // Bytes per sample frame, e.g. 2 channels * 16 bits / 8 = 4.
    if (blockAlign != (numChannels * bitsPerSample) / 8) {
      throw new IOException("fmt.BlockAlign field inconsistent");
    }

    // Read the data header
    expectTag(wavStream, "data");
    numBytes = readInt(wavStream);

    // Assumes "data" directly follows a 16-byte fmt chunk, so the header is always 44 bytes.
    return HEADER_LENGTH;
  }

  public static void writeTag(OutputStream output, String tag) throws IOException {
    for (int i = 0; i < tag.length(); i++) {
      output.write(tag.charAt(i));
    }
  }

  public static void writeInt(OutputStream output, int val) throws IOException {
    // write(int) keeps only the low 8 bits, so each shift emits one byte, least significant first.
    output.write(val >> 0);
    output.write(val >> 8);
    output.write(val >> 16);
    output.write(val >> 24);
  }

  public static void writeShort(OutputStream output, short val) throws IOException {
    output.write(val >> 0);
    output.write(val >> 8);
  }

  public WaveHeader setAudioFormat(short audioFormat) {
    this.audioFormat = audioFormat;
    return this;
  }

  public WaveHeader setBitsPerSample(short bitsPerSample) {
    this.bitsPerSample = bitsPerSample;
    return this;
  }

  public WaveHeader setNumBytes(int numBytes) {
    this.numBytes = numBytes;
    return this;
  }

  public WaveHeader setSampleRate(int sampleRate) {
    this.sampleRate = sampleRate;
    return this;
  }

  public WaveHeader setNumChannels(short numChannels) {
    this.numChannels = numChannels;
    return this;
  }

  public int writeHeader(OutputStream output) throws IOException {

    writeTag(output, "RIFF");
    // The RIFF size counts everything after this field: the 36 remaining header bytes plus the
    // data, e.g. 1000 data bytes give 1036.
    writeInt(output, 36 + this.numBytes);
    writeTag(output, "WAVE");
    writeTag(output, "fmt ");
    writeInt(output, 16); // Sub-chunk size, 16 for PCM
    writeShort(output, this.audioFormat); // AudioFormat, 1 for PCM
    writeShort(output, this.numChannels);// Number of channels, 1 for mono, 2 for stereo
    writeInt(output, this.sampleRate); // Sample rate
    // Byte rate and block align are derived from the fields, so a written header always passes the
    // consistency checks in readHeader.
    writeInt(output, this.numChannels * this.sampleRate * this.bitsPerSample / 8); // Byte rate
    writeShort(output, (short) (this.numChannels * this.bitsPerSample / 8)); // Block align
    writeShort(output, this.bitsPerSample); // Bits per sample
    writeTag(output, "data");
    writeInt(output, this.numBytes);
    return HEADER_LENGTH;
  }

  @Override
  public String toString() {
    return String.format(
        "%s format=%d numChannels=%d sampleRate=%d bitsPerSample=%d numBytes=%d",
        TAG, audioFormat, numChannels, sampleRate, bitsPerSample, numBytes);
  }
}
