// Stand-in for the FlatBuffers table base: reads fields of a table through its vtable, in a little-endian buffer.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class FlatTableBase {
    public ByteBuffer buffer;
    public int position;
    private int vtableStart;
    private int vtableSize;

    /** The absolute position that the relative offset stored at offset points to. */
    public static int indirect(int offset, ByteBuffer byteBuffer) {
        return offset + byteBuffer.getInt(offset);
    }

    public void reset(int offset, ByteBuffer byteBuffer) {
        buffer = byteBuffer;
        if (byteBuffer != null) {
            position = offset;
            vtableStart = position - byteBuffer.getInt(position);
            vtableSize = byteBuffer.getShort(vtableStart);
        } else {
            position = 0;
            vtableStart = 0;
            vtableSize = 0;
        }
    }

    /** The offset of a field from the table start, or 0 when the field is absent. */
    public int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }

    public int resolveIndirect(int offset) {
        return offset + buffer.getInt(offset);
    }

    /** The UTF-8 string whose relative offset is stored at offset. */
    public String readString(int offset) {
        int start = offset + buffer.getInt(offset);
        int length = buffer.getInt(start);
        byte[] bytes = new byte[length];
        ByteBuffer view = buffer.duplicate();
        view.position(start + 4);
        view.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public int vectorLength(int fieldOffset) {
        int offset = fieldOffset + position;
        offset += buffer.getInt(offset);
        return buffer.getInt(offset);
    }

    public int vectorStart(int fieldOffset) {
        int offset = fieldOffset + position;
        return offset + buffer.getInt(offset) + 4;
    }

    /** A view of a vector field's bytes, or null when the field is absent. */
    public ByteBuffer vectorAsByteBuffer(int vectorOffset, int elementSize) {
        int fieldOffset = offset(vectorOffset);
        if (fieldOffset == 0) {
            return null;
        }
        ByteBuffer view = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int start = vectorStart(fieldOffset);
        view.position(start);
        view.limit(start + vectorLength(fieldOffset) * elementSize);
        return view;
    }

    /** Points the given buffer at a vector field's bytes; null when the field is absent. */
    public ByteBuffer vectorInByteBuffer(ByteBuffer target, int vectorOffset, int elementSize) {
        int fieldOffset = offset(vectorOffset);
        if (fieldOffset == 0) {
            return null;
        }
        int start = vectorStart(fieldOffset);
        target.rewind();
        target.limit(start + vectorLength(fieldOffset) * elementSize);
        target.position(start);
        return target;
    }
}
