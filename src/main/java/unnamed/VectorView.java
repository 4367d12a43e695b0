/*
 * Describes a length-prefixed vector of fixed-size elements inside a ByteBuffer, keeping where the
 * elements start, their count and the byte size of each.
 */
package unnamed;

import java.nio.ByteBuffer;

public class VectorView {
   public ByteBuffer buffer;
   public int elementSize;
   public int length;
   public int start;

   public int elementOffset(int j)
   {
      // For example, start 100, size 8 and j 2 give byte offset 116; j is not checked against
      // length.
      return this.start + j * this.elementSize;
   }

   public void init(int start, int size, ByteBuffer buffer) {
      this.buffer = buffer;
      if (buffer != null) {
         this.start = start;
         // The vector length is stored in the four bytes before its first element
         this.length = buffer.getInt(start - 4);
         this.elementSize = size;
      } else {
         this.start = 0;
         this.length = 0;
         this.elementSize = 0;
      }

   }

   public int getStart()
   {

      return start;
   }

   public int getLength()
   {

      return length;
   }
   public void clear() {
      init(0, 0, null);
   }
}
