// Stand-in for media3's TrackOutput: receives a track's format, sample data and sample metadata.
package unnamed;

import androidx.media3.common.Format;
import java.io.IOException;

public interface TrackOutput {
    void format(Format format);

    int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException;

    default int sampleData(DataReader input, int length, boolean allowEndOfInput) throws IOException {
        return sampleData(input, length, allowEndOfInput, 0);
    }

    void sampleData(ParsableByteArray data, int length, int sampleDataPart);

    default void sampleData(ParsableByteArray data, int length) {
        sampleData(data, length, 0);
    }

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    /** The encryption data of a sample. */
    final class CryptoData {
    }
}
