// Stand-in for media3's ExtractorInput: a stream read in order, with a peek position that can run ahead of the read position.
package unnamed;

import java.io.IOException;

/**
 * Unlike media3's ExtractorInput, this has no getPosition or getLength.
 */
public interface ExtractorInput {
    void readFully(byte[] target, int offset, int length) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();

    long getPeekPosition();
}
