// Stand-in for media3's DiscardingTrackOutput: a TrackOutput that reads and drops all it is given.
package unnamed;

import androidx.media3.common.Format;
import java.io.EOFException;
import java.io.IOException;

public final class DiscardingTrackOutput implements TrackOutput {
    private final byte[] readBuffer = new byte[4096];

    @Override
    public void format(Format format) {
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart)
            throws IOException {
        int bytesToSkip = Math.min(readBuffer.length, length);
        int bytesSkipped = input.read(readBuffer, 0, bytesToSkip);
        if (bytesSkipped == DataReader.RESULT_END_OF_INPUT) {
            if (allowEndOfInput) {
                return DataReader.RESULT_END_OF_INPUT;
            }
            throw new EOFException();
        }
        return bytesSkipped;
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput) throws IOException {
        return sampleData(input, length, allowEndOfInput, 0);
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        data.skipBytes(length);
    }

    @Override
    public void sampleData(ParsableByteArray data, int length) {
        sampleData(data, length, 0);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
    }
}
