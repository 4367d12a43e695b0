// Stand-in for media3's ParsableByteArray: a byte array read from a moving position up to a limit.
package unnamed;

import java.nio.charset.Charset;

public final class ParsableByteArray {
    private final byte[] data;
    private int position;
    private final int limit;

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public byte[] getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    /** The number of bytes left to read. */
    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedShort() {
        return (int) readBigEndian(2);
    }

    public int readUnsignedInt24() {
        return (int) readBigEndian(3);
    }

    public long readUnsignedInt() {
        return readBigEndian(4);
    }

    public int readInt() {
        return (int) readBigEndian(4);
    }

    public long readLong() {
        long high = readBigEndian(4);
        return high << 32 | readBigEndian(4);
    }

    public long readLittleEndianUnsignedInt() {
        require(4);
        long value = (data[position] & 0xFFL) | (data[position + 1] & 0xFFL) << 8
                | (data[position + 2] & 0xFFL) << 16 | (data[position + 3] & 0xFFL) << 24;
        position += 4;
        return value;
    }

    public int readUnsignedByte() {
        require(1);
        return data[position++] & 0xFF;
    }

    public String readString(int length, Charset charset) {
        require(length);
        String value = new String(data, position, length, charset);
        position += length;
        return value;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        require(length);
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public void skipBytes(int bytes) {
        int newPosition = position + bytes;
        if (newPosition < 0 || newPosition > limit) {
            throw new IllegalArgumentException("position " + newPosition + " outside 0.." + limit);
        }
        position = newPosition;
    }

    private long readBigEndian(int bytes) {
        require(bytes);
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value = value << 8 | (data[position++] & 0xFF);
        }
        return value;
    }

    /**
     * Reads past the limit throw here, unlike media3's own reads, which do not check the limit and
     * only fail past the array's end.
     */
    private void require(int bytes) {
        if (bytes < 0 || bytes > limit - position) {
            throw new IndexOutOfBoundsException(bytes + " bytes wanted, " + (limit - position) + " left");
        }
    }
}
