// Stand-in for media3's ParsableByteArray: a byte array read from a moving position up to a limit.
package unnamed;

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

    /** The number of bytes left to read (bytesLeft in media3). */
    public int OooO00o() {
        return limit - position;
    }

    /** Reads the next two bytes as an unsigned big-endian short (readUnsignedShort in media3). */
    public int Oooo00o() {
        if (OooO00o() < 2) {
            throw new IndexOutOfBoundsException("2 bytes wanted, " + OooO00o() + " left");
        }
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }

    public void skipBytes(int bytes) {
        int newPosition = position + bytes;
        if (newPosition < 0 || newPosition > limit) {
            throw new IllegalArgumentException("position " + newPosition + " outside 0.." + limit);
        }
        position = newPosition;
    }
}
