/*
 * Output stream that discards everything written to it; each write overload returns at once
 * without throwing.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class NullOutputStream extends OutputStream {
    /**
     * Shared instance, usable because the stream holds no state.
     */
    public static final NullOutputStream INSTANCE = new NullOutputStream();
    
    @Override
    public void write(byte[] b) throws IOException {
    
    }
    
    @Override
    public void write(byte[] b, int off, int len) {
    
    }
    
    @Override
    public void write(final int b) {
        // 什么也不做
    }
}
