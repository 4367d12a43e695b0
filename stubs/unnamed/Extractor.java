// Stand-in for media3's Extractor: reads a container stream and hands its tracks to an ExtractorOutput.
// read answers 0 to go on, 1 after setting a seek position, -1 at the end of the input; unwrap gives
// the extractor that a wrapper wraps (the extractor itself otherwise).
package unnamed;

import java.io.IOException;

/**
 * Unlike media3's Extractor, this declares no sniff method for checking whether input is in the
 * extractor's format.
 */
public interface Extractor {
    int RESULT_CONTINUE = 0;

    int RESULT_SEEK = 1;

    int RESULT_END_OF_INPUT = -1;

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void init(ExtractorOutput output);

    void seek(long position, long timeUs);

    void release();

    default Extractor unwrap() {
        return this;
    }
}
