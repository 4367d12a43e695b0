// Stand-in for protobuf-lite's unknown-field set (UnknownFieldSetLite) as FieldSetSchema uses it: the
// fields a message's schema doesn't know, as (tag, value) pairs in arrival order. Its callers store
// varint fields (Long values), which it sizes and writes.
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldData {
    private static final UnknownFieldData DEFAULT_INSTANCE = new UnknownFieldData(0, new int[0], new Object[0], false);

    private int count;
    private int[] tags;
    private Object[] values;
    private int memoizedSerializedSize = -1;
    private boolean mutable;

    private UnknownFieldData(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldData newInstance() {
        return new UnknownFieldData(0, new int[8], new Object[8], true);
    }

    /** A new mutable set with first's fields, then second's. */
    public static UnknownFieldData mutableCopyOf(UnknownFieldData first, UnknownFieldData second) {
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldData(count, tags, values, true);
    }

    public void makeImmutable() {
        mutable = false;
    }

    public UnknownFieldData mergeFrom(UnknownFieldData other) {
        for (int i = 0; i < other.count; i++) {
            storeField(other.tags[i], other.values[i]);
        }
        return this;
    }

    public void storeField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int length = count < 4 ? 8 : count + (count >> 1);
            tags = Arrays.copyOf(tags, length);
            values = Arrays.copyOf(values, length);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
        memoizedSerializedSize = -1;
    }

    public void writeTo(ProtoWriter writer) throws IOException {
        for (int i = 0; i < count; i++) {
            int fieldNumber = tags[i] >>> 3;
            int wireType = tags[i] & 7;
            // Only varint fields are written, and any other wire type throws, whereas
            // protobuf-lite's set also writes fixed32, fixed64, length-delimited and group fields.
            if (wireType != 0) {
                throw new IllegalStateException("unsupported wire type " + wireType);
            }
            writer.writeInt64(fieldNumber, (Long) values[i]);
        }
    }

    public int getSerializedSize() {
        int size = 0;
        for (int i = 0; i < count; i++) {
            int wireType = tags[i] & 7;
            // As in writeTo, only varint fields are sized and any other wire type throws, whereas
            // protobuf-lite sizes every wire type.
            if (wireType != 0) {
                throw new IllegalStateException("unsupported wire type " + wireType);
            }
            size += varintSize(tags[i] & 0xFFFFFFFFL) + varintSize((Long) values[i]);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /** The size last computed, computing it first when no size is known. */
    public int getCachedSize() {
        int size = memoizedSerializedSize;
        return size == -1 ? getSerializedSize() : size;
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldData)) {
            return false;
        }
        UnknownFieldData that = (UnknownFieldData) other;
        return count == that.count
                && Arrays.equals(tags, 0, count, that.tags, 0, count)
                && Arrays.equals(values, 0, count, that.values, 0, count);
    }

    @Override
    public int hashCode() {
        int hash = 17 * 31 + count;
        for (int i = 0; i < count; i++) {
            hash = hash * 31 + tags[i];
            hash = hash * 31 + values[i].hashCode();
        }
        return hash;
    }
}
