// Stand-in for the IO library's closed stream: every read is at the end of the stream.
package unnamed;

import java.io.InputStream;

public class EmptyInputStream extends InputStream {
    @Override
    public int read() {
        return -1;
    }
}
