package unnamed;

/** Read access to buffered values by numeric index. */
public interface ReadableBuffer {

  /** Returns the boolean value at {@code index}. */
  public boolean getBoolean(int index);

  /** Returns the byte value at {@code index}. */
  public byte get(int index);

  /** Returns the short value at {@code index}. */
  public short getShort(int index);

  /** Returns the int value at {@code index}. */
  public int getInt(int index);

  /** Returns the long value at {@code index}. */
  public long getLong(int index);

  /** Returns the float value at {@code index}. */
  public float getFloat(int index);

  /** Returns the double value at {@code index}. */
  public double getDouble(int index);

  /** Returns the string stored in the given range of the buffer. */
  public String getString(int start, int length);

  /** Returns the bytes of this buffer. */
  public byte[] toByteArray();

  /** Returns the size of this buffer. */
  public int size();
}
