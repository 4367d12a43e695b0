// Stand-in for media3's ParsableBitArray: reads bit fields, most significant bit first, from a byte array.
package unnamed;

public final class ParsableBitArray {
    public byte[] data;
    private int byteOffset;
    private int bitOffset;
    private int byteLimit;

    public ParsableBitArray() {
        this(new byte[0]);
    }

    /** Reads the given bytes, from the first bit. */
    public ParsableBitArray(byte[] data) {
        this.data = data;
        this.byteLimit = data.length;
    }

    /** Reads the bytes of the given array from its current position to its limit. */
    public void reset(ParsableByteArray array) {
        data = array.getData();
        byteOffset = array.getPosition();
        bitOffset = 0;
        byteLimit = array.getPosition() + array.bytesLeft();
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("numBits " + numBits);
        }
        checkAvailable(numBits);
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            advance(1);
        }
        return value;
    }

    public void skipBits(int numBits) {
        checkAvailable(numBits);
        advance(numBits);
    }

    private void checkAvailable(int numBits) {
        if ((byteLimit - byteOffset) * 8 - bitOffset < numBits) {
            throw new IllegalStateException(numBits + " bits wanted past the end of the data");
        }
    }

    private void advance(int numBits) {
        int bits = bitOffset + numBits;
        byteOffset += bits / 8;
        bitOffset = bits % 8;
    }
}
