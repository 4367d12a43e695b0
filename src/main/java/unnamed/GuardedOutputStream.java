/*
 * Wraps an output stream so that each write is bracketed by the overridable beforeWrite and
 * afterWrite hooks, which receive the byte count. Every IOException raised inside write, flush or
 * close goes to handleException, whose default rethrows it. Calls forward straight to the wrapped
 * stream out, and flush and close run without the hooks.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 带写入前后回调和异常处理的 {@link FilterOutputStream}。
 */
public class GuardedOutputStream
        extends FilterOutputStream {

    public GuardedOutputStream(OutputStream delegate) {
        super(delegate);
    }

    /**
     * 写入前回调
     * @param bytes 将要写入的字节数
     * @throws IOException IO异常
     */
    public void beforeWrite(int bytes)
            throws IOException {
    }

    /**
     * 写入后回调
     * @param bytes 已写入的字节数
     * @throws IOException IO异常
     */
    public void afterWrite(int bytes)
            throws IOException {
    }

    /**
     * 异常处理程序不做任何事情，只是重新抛出，子类可以重载这种方法。
     */
    public void handleException(IOException ioe)
            throws IOException {
        // The default rethrows; an override that returns normally makes the failing write, flush
        // or close return as if it had succeeded.
        throw ioe;
    }

    /*
     * (非 Javadoc)
     * @see java.io.FilterOutputStream#write(int)
     */
    @Override
    public void write(int b) throws IOException {
        try {
            beforeWrite(1);
            out.write(b);
            // Reached only when the forwarded write did not throw, so afterWrite never sees a
            // failed write.
            afterWrite(1);

        } catch (IOException ioe) {
            handleException(ioe);
        }
    }

    /*
     * (非 Javadoc)
     * @see java.io.FilterOutputStream#write(byte[])
     */
    @Override
    public void write(byte[] b) throws IOException {
        try {
            beforeWrite(b != null ? b.length :0);
            // Forwards to out.write(b) rather than to this class's three-argument write, so the
            // hooks fire once per call instead of twice.
            out.write(b);

            afterWrite(b != null ? b.length :0);

        } catch (IOException ioe) {
            handleException(ioe);
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see java.io.FilterOutputStream#write(byte[], int, int)
     */
    @Override
    public void write(byte[] b, int off, int len)
            throws IOException {
        try {
            beforeWrite(len);
            // Passes the whole slice in one call instead of using FilterOutputStream's default
            // byte-at-a-time loop.
            out.write(b, off, len);
            afterWrite(len);

        } catch (IOException ioe) {
            handleException(ioe);
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see java.io.FilterOutputStream#flush()
     */
    @Override
    public void flush() throws IOException {

        try {

            out.flush();
        } catch (IOException ioe) {
            handleException(ioe);
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see java.io.FilterOutputStream#close()
     */
    @Override
    public void close() throws IOException {
        try {
            out.close();
        } catch (IOException ioe) {
            handleException(ioe);
        }
    }
}
