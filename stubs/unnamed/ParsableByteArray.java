// Stand-in for media3's ParsableByteArray: a byte array read from a moving position.
package unnamed;

public final class ParsableByteArray {
    private final byte[] data;
    private int position;

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
    }

    public void skipBytes(int bytes) {
        int newPosition = position + bytes;
        if (newPosition < 0 || newPosition > data.length) {
            throw new IllegalArgumentException("position " + newPosition + " outside 0.." + data.length);
        }
        position = newPosition;
    }
}
