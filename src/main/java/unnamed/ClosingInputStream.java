/*
 * Input stream wrapper that closes its underlying stream when checkRead gets -1, and also on close
 * and finalization.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

//close自身与自身正在使用的input stream
//当读取到-1时，自身会被关闭
public class ClosingInputStream extends ReadCheckingInputStream {
    public ClosingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public void checkRead(int check) throws IOException {
        if (check == -1) {
            close();
        }
    }

    @Override
    public void close() throws IOException {
        // Afterwards, later reads and the second close from finalize go to the EmptyInputStream,
        // not to the closed stream.
        this.in.close();
        //傀儡
        this.in = new EmptyInputStream();
    }

    @Override
    public void finalize() throws Throwable {
        close();
        super.finalize();
    }
}
