/*
 * Writes shorts and ints to the wrapped stream in a byte order that setByteOrder can change
 * between writes; single bytes and byte arrays pass straight through.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

@RequiresApi(21)
public class EndianOutputStream extends FilterOutputStream {
    public final OutputStream out;
    /**
     * Read on every multi-byte write, so a change applies from the next value; any value other
     * than the two ByteOrder constants makes those writes emit nothing.
     */
    public ByteOrder byteOrder;
    
    public EndianOutputStream(OutputStream out, ByteOrder byteOrder) {
        super(out);
        this.out = out;
        this.byteOrder = byteOrder;
    }
    
    public void setByteOrder(ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }
    
    public void writeByte(int v) throws IOException {
        this.out.write(v);
    }
    
    public void writeInt(int v) throws IOException {
        // Each byte is shifted with >>> and masked, so 0x12345678 goes out as 78 56 34 12
        // little-endian and as 12 34 56 78 big-endian.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write(v & 0xFF);
            out.write((v >>> 8) & 0xFF);
            out.write((v >>> 16) & 0xFF);
            out.write((v >>> 24) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((v >>> 24) & 0xFF);
            out.write((v >>> 16) & 0xFF);
            out.write((v >>> 8) & 0xFF);
            out.write(v & 0xFF);
        }
    }
    
    /**
     * The short widens with sign extension before shifting, and the mask keeps only the wanted
     * byte: 0xABCD becomes 0xFFFFABCD, and (>>> 8) & 0xFF still gives AB.
     */
    public void writeShort(short s) throws IOException {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write(s & 0xFF);
            out.write((s >>> 8) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((s >>> 8) & 0xFF);
            out.write(s & 0xFF);
        }
    }
    
    public void writeLong(long l) throws IOException {
        // Only the low 32 bits of l reach writeInt, which writes four bytes in the current order.
        writeInt((int)l);
    }
    
    public void writeShortValue(int s) throws IOException {
        writeShort((short)s);
    }
    
    @Override
    public void write(byte[] b) throws IOException {
        out.write(b);
    }
    
    @Override
    public void write(byte[] b, int offset, int length) throws IOException {
        out.write(b, offset, length);
    }
    
}
