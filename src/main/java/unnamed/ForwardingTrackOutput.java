/*
 * Passes every TrackOutput call unchanged to a swappable delegate, so callers can hold one output
 * while the real target changes underneath; each of the five overrides returns or does exactly
 * what the delegate does.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.Format;
import java.io.IOException;

/** A {@link TrackOutput} that forwards to another {@link TrackOutput}. */
@Deprecated
@UnstableApi
public final class ForwardingTrackOutput implements TrackOutput{

  /**
   * Starts as a DiscardingTrackOutput so that calls made before any reassignment still have a
   * target; the field is public and can be replaced at any time.
   */
  public TrackOutput delegate = new DiscardingTrackOutput();

  @Override
  public void format(Format format) {
    delegate.format(format);
  }

  @Override
  public int sampleData(
      DataReader input, int length, boolean allowEndOfInput, int sampleDataPart)
      throws IOException {
    return delegate.sampleData(input, length, allowEndOfInput, sampleDataPart);
  }

  @Override
  public int sampleData(DataReader input, int length, boolean allowEndOfInput)
      throws IOException {
    return delegate.sampleData(input, length, allowEndOfInput);
  }

  @Override
  public void sampleData(
      ParsableByteArray buffer, int length, int sampleDataPart) {
    delegate.sampleData(buffer, length, sampleDataPart);
  }

  @Override
  public void sampleData(ParsableByteArray buffer, int length) {
    delegate.sampleData(buffer, length);
  }

  @Override
  public void sampleMetadata(
      long timeUs,
      int flags,
      int size,
      int offset,
      @MayBeNull CryptoData cryptoData) {
    delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
  }
}
