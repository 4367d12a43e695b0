/*
 * Abstracts allocation of heap or direct ByteSlices, with one shared default that wraps a new byte
 * array or direct ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Allocates {@link ByteSlice}s.
 */
public abstract class BufferAllocator {
  public static final BufferAllocator DEFAULT =
      new BufferAllocator() {
        @Override
        public ByteSlice allocateDirect(int capacity) {
          return ByteSlice.wrapDirect(ByteBuffer.allocateDirect(capacity));
        }

        @Override
        public ByteSlice allocate(int capacity) {
          return ByteSlice.wrap(new byte[capacity]);
        }
      };

  /** A new {@link ByteSlice}. */
  public abstract ByteSlice allocateDirect(int capacity);

  public abstract ByteSlice allocate(int capacity);

  /**
   * Returns DEFAULT on every call, so all callers share that one stateless allocator.
   */
  public static BufferAllocator getInstance() {
    return DEFAULT;
  }
}
