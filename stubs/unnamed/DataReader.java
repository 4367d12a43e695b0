// Stand-in for media3's DataReader: reads up to length bytes into a buffer, or -1 at the end of the input.
package unnamed;

import java.io.IOException;

public interface DataReader {
    int RESULT_END_OF_INPUT = -1;

    int read(byte[] buffer, int offset, int length) throws IOException;
}
