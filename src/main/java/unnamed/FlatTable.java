/*
 * Builds and reads a FlatBuffers table with three slots: an int in slot 0, a vector of table
 * offsets in slot 1 and a string or byte vector in slot 2. The builder helpers run between
 * startTable and endTable on one FlatBufferBuilder, and child objects must be built first because
 * the builder rejects nested construction. Reading starts at getRootAs, and the getters resolve
 * slots against the shared buffer and position. TableVector and FlatTableView wrap nested tables
 * over that same buffer.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatTable extends FlatTableBase {

    public static int readOffset(int offset, ByteBuffer byteBuffer) {
        return FlatTableBase.indirect(offset, byteBuffer);
    }

    public static void initFramework() {
        FrameworkInit.init();
    }

    /**
     * FlatBuffers puts slot n at vtable offset 4 + 2n, so this slot 2 is what offset(8) reads in
     * getName and getBuffer; a value equal to the default 0 is omitted unless the builder forces
     * defaults.
     */
    public static void addShort(FlatBufferBuilder flatBufferBuilder, int shortBox) {
        flatBufferBuilder.addOffset(2, shortBox, 0);
    }

    public static void addByte(FlatBufferBuilder flatBufferBuilder, int byteBox) {
        flatBufferBuilder.addOffset(1, byteBox, 0);
    }

    /**
     * Slot 0 is read at offset(4) by getId; since 0 is the default, a stored 0 and a missing field
     * both read as 0.
     */
    public static void addBoolean(FlatBufferBuilder flatBufferBuilder, int booleanBox) {
        flatBufferBuilder.addInt(0, booleanBox, 0);
    }

    public static int createTable(FlatBufferBuilder flatBufferBuilder, int booleanBox, int byteBox, int shortBox) {
        flatBufferBuilder.startTable(3);
        addShort(flatBufferBuilder, shortBox);
        addByte(flatBufferBuilder, byteBox);
        addBoolean(flatBufferBuilder, booleanBox);
        return endTable(flatBufferBuilder);
    }

    /**
     * Elements are added last to first because the builder writes back to front: for {a, b, c} it
     * adds c, b, a, and a reader sees a, b, c.
     */
    public static int createVector(FlatBufferBuilder flatBufferBuilder, int[] intArr) {
        flatBufferBuilder.startVector(4, intArr.length, 4);
        for (int i = intArr.length - 1; i >= 0; i -= 1) {
            flatBufferBuilder.addOffset(intArr[i]);
        }
        return flatBufferBuilder.endVector();
    }

    public static int endTable(FlatBufferBuilder flatBufferBuilder) {
        return flatBufferBuilder.endTable();
    }

    public static void addOffset(FlatBufferBuilder flatBufferBuilder, int offset) {
        flatBufferBuilder.finish(offset);
    }

    /**
     * Like the finish in addOffset, but with a 4-byte size prefix that a reader must skip before
     * calling getRootAs.
     */
    public static void addReference(FlatBufferBuilder flatBufferBuilder, int reference) {
        flatBufferBuilder.finishSizePrefixed(reference);
    }

    public static FlatTable getRootAs(ByteBuffer byteBuffer) {
        return initialize(byteBuffer, new FlatTable());
    }

    /**
     * Switches the caller's buffer to little endian, the FlatBuffers byte order, then adds the
     * root offset stored at position to position: position 16 holding 12 puts the table at 28.
     */
    public static FlatTable initialize(ByteBuffer byteBuffer, FlatTable flatTable) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return flatTable.wrapAt(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public static void startTable(FlatBufferBuilder flatBufferBuilder) {
        flatBufferBuilder.startTable(3);
    }

    public static void startVector(FlatBufferBuilder flatBufferBuilder, int vectorNumElems) {
        flatBufferBuilder.startVector(4, vectorNumElems, 4);
    }

    public FlatTable wrapAt(int offset, ByteBuffer byteBuffer) {
        setPosition(offset, byteBuffer);
        return this;
    }

    public void setPosition(int offset, ByteBuffer byteBuffer) {
        reset(offset, byteBuffer);
    }

    public ByteBuffer getInlineBuffer(ByteBuffer byteBuffer) {
        return vectorInByteBuffer(byteBuffer, 8, 1);
    }

    public FlatTableView getEntry(int index) {
        return getEntryInto(new FlatTableView(), index);
    }

    /**
     * index is not checked, so callers must keep it below getCount(); elements are 4-byte offsets,
     * so index 3 sits 12 bytes into the vector and resolveIndirect follows it. Returns null when
     * slot 1 is absent.
     */
    public FlatTableView getEntryInto(FlatTableView FlatTableView, int index) {
        int fieldOffset = offset(6);
        if (0 != fieldOffset) {
            int sequenceHeaderIndex = index * 4;
            return FlatTableView.wrapAt(resolveIndirect(vectorStart(fieldOffset) + sequenceHeaderIndex), buffer);
        }
        return null;
    }

    public int getCount() {
        int fieldOffset = offset(6);
        if (0 != fieldOffset) {
            return vectorLength(fieldOffset);
        }
        return 0;
    }

    public FlatTableView.FlatVectorView getEntriesInto(FlatTableView.FlatVectorView flatVectorView) {
        int fieldOffset = offset(6);
        if (0 != fieldOffset) {
            return flatVectorView.initVector(vectorStart(fieldOffset), 4, buffer);
        }
        return null;
    }

    public FlatTableView.FlatVectorView getEntries() {
        return getEntriesInto(new FlatTableView.FlatVectorView());
    }

    public String getName() {
        int fieldOffset = offset(8);
        if (0 != fieldOffset) {
            return readString(fieldOffset + position);
        }
        return null;
    }

    public ByteBuffer getBuffer() {
        return vectorAsByteBuffer(8, 1);
    }

    public int getId() {
        int fieldOffset = offset(4);
        if (0 != fieldOffset) {
            return buffer.getInt(fieldOffset + position);
        }
        return 0;
    }

    public final static class TableVector extends VectorView {

        public TableVector initVector(int offset, int len, ByteBuffer byteBuffer) {
            init(offset, len, byteBuffer);
            return this;
        }

        public FlatTable getItem(int index) {
            return getItemInto(new FlatTable(), index);
        }

        public FlatTable getItemInto(FlatTable flatTable, int index) {
            return flatTable.wrapAt(FlatTable.readOffset(elementOffset(index), buffer), buffer);
        }
    }
}
