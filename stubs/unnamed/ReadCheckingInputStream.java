// Stand-in for the IO library's proxy stream: reads pass through to a replaceable `in`, and
// checkRead sees each read's count (-1 at the end of the stream).
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ReadCheckingInputStream extends FilterInputStream {
    public ReadCheckingInputStream(InputStream in) {
        super(in);
    }

    public void checkRead(int count) throws IOException {
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        checkRead(b == -1 ? -1 : 1);
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count = in.read(buffer, offset, length);
        checkRead(count);
        return count;
    }
}
