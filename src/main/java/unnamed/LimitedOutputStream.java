/*
 * Counts bytes sent to an abstract delegate stream and calls a subclass hook when a write would
 * take the count past a fixed limit. Each write checks the limit first, then forwards to
 * getDelegate(), then adds to bytesWritten. reset clears the count and re-arms the hook.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class LimitedOutputStream extends OutputStream {
    public final int limit;

    public long bytesWritten;

    public boolean limitReached;

    public LimitedOutputStream(int limit) {
        this.limit = limit;
    }

    public abstract void onLimitExceeded() throws IOException;

    public void setBytesWritten(long bytesWritten) {
        this.bytesWritten = bytesWritten;
    }

    /**
     * Fires at most once until reset. E.g. with limit 100 and 95 bytes written, a 10-byte write
     * gives 105 > 100, so the hook runs before the bytes go out; if the hook throws, the write is
     * skipped and the count is unchanged.
     */
    public void checkLimit(int bytesToWrite) throws IOException {
        if (!this.limitReached) {
            if (this.bytesWritten + bytesToWrite > this.limit) {
                this.limitReached = true;
                onLimitExceeded();
            }
        }
    }

    public abstract OutputStream getDelegate() throws IOException;

    public long getBytesWritten() {
        return this.bytesWritten;
    }

    public int getLimit() {
        return this.limit;
    }

    public boolean isOverLimit() {
        return (this.bytesWritten > this.limit);
    }

    public void reset() {
        this.limitReached = false;
        this.bytesWritten = 0L;
    }

    @Override
    public void close() throws IOException {
        try {
            // A failing flush is ignored so that the delegate is still closed.
            flush();
        } catch (IOException ignored) {
        }
        getDelegate().close();
    }

    @Override
    public void flush() throws IOException {
        getDelegate().flush();
    }

    @Override
    public void write(int b) throws IOException {
        checkLimit(1);
        getDelegate().write(b);
        this.bytesWritten++;
    }

    @Override
    public void write(byte[] b) throws IOException {
        checkLimit(b.length);
        getDelegate().write(b);
        this.bytesWritten += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        checkLimit(len);
        getDelegate().write(b, off, len);
        this.bytesWritten += len;
    }
}
