/*
 * Reads from a byte array under a nested limit: bufferEnd is cut back to the current limit, and
 * the bytes cut off are held in bufferSizeAfterLimit so popLimit can restore them.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzdn;

public final class ByteArrayCodedInput extends AbstractCodedInput {
    public int bufferSizeAfterLimit;
    public int currentLimit = Integer.MAX_VALUE;

    public int bufferPos;
    public int bufferEnd;
    public final byte[] buffer;

    public ByteArrayCodedInput(byte[] buffer, int off, int len, boolean immutable, ExtensionRegistry unused) {
        super(null);
        this.buffer = buffer;
        this.bufferPos = 0;
        this.bufferEnd = buffer.length;
    }

    @Override
    public final int popLimit(int oldLimit) throws zzdn {
        int oldLimit2 = this.currentLimit;
        this.currentLimit = oldLimit;
        this.bufferEnd += this.bufferSizeAfterLimit;
        if (this.bufferEnd > oldLimit) {
            this.bufferSizeAfterLimit = this.bufferEnd - oldLimit;
            this.bufferEnd = oldLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
        return oldLimit2;
    }
}
