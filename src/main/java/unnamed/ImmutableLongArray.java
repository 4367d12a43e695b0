/*
 * Holds an immutable run of primitive longs as the range [offset, end) of a backing array, so
 * subArray and Builder.build can share storage instead of copying. copyOf copies caller input and
 * returns the shared EMPTY for empty input, while Builder grows its own buffer and hands it over
 * as a view. AsList reads through the parent to present a List<Long>. Serialization first trims a
 * view into an exact-size array, because offset is transient.
 */
package unnamed;

import com.google.errorprone.annotations.Immutable;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.primitives.Longs;
import com.google.common.base.Preconditions;
import androidx.annotation.Keep;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

@ExperimentalApi2
@Immutable
@Keep
public final class ImmutableLongArray implements Serializable {

    public final static ImmutableLongArray EMPTY = new ImmutableLongArray(new long[0]);
    /**
     * Backing storage; only indices from offset up to end belong to this instance, and the array
     * may be longer or shared with other views.
     */
    private final long[] array;
    private final int end;

    public static final class Builder {
        /**
         * The first count slots hold added values; build passes this buffer to the result without
         * copying.
         */
        public long[] elements;
        public int count = 0;

        public Builder(int initialCapacity) {
            this.elements = new long[initialCapacity];
        }

        /**
         * Grows at most once per call, so bulk adds reserve room for the whole batch before
         * copying.
         */
        public final void ensureCapacity(int numberToAdd) {
            int minCapacity = this.count + numberToAdd;
            if (this.elements.length < minCapacity) this.elements = Arrays.copyOf(
                    this.elements,
                    growCapacity(this.elements.length, minCapacity)
            );
        }

        /**
         * Grows by half plus one, and if that is still too small jumps to the power of two at or
         * above minCapacity. E.g. old 10, min 11 gives 16; old 4, min 100 gives 7, then
         * highestOneBit(99) << 1 = 128.
         */
        public static int growCapacity(int oldCapacity, int minCapacity) {
            // A negative minCapacity means count plus the number being added overflowed int.
            if (minCapacity < 0) throw new AssertionError("cannot store more than MAX_VALUE elements");

            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            
            // The growth steps can overflow into a negative value; capacity is then clamped to
            // Integer.MAX_VALUE.
            if (newCapacity < 0) newCapacity = Integer.MAX_VALUE;
            return newCapacity;
        }

        @CanIgnoreReturnValue
        public Builder add(long value) {
            this.ensureCapacity(1);
            this.elements[this.count++] = value;
            return this;
        }

        @CanIgnoreReturnValue
        public Builder addAll(ImmutableLongArray values) {
            this.ensureCapacity(values.length());
            // Copies from the source's offset so that a sub-array adds only its visible elements.
            System.arraycopy(values.array, values.offset, this.elements, this.count, values.length());
            this.count += values.length();
            return this;
        }

        @CanIgnoreReturnValue
        public Builder addAll(Iterable<Long> values) {
            // Collections take the sized overload so capacity is reserved once rather than per
            // element; a null element fails when it is unboxed to long.
            if (values instanceof Collection) return this.addAll((Collection<Long>) values);

            for (long value : values) this.add(value);
            return this;
        }

        @CanIgnoreReturnValue
        public Builder addAll(Collection<Long> values) {
            this.ensureCapacity(values.size());

            for (long value : values) this.elements[this.count++] = value;
            return this;
        }

        public ImmutableLongArray build() {
            // An empty builder yields EMPTY; otherwise the result views the first count slots,
            // usually a partial view because the buffer has spare room.
            if (this.count == 0) return ImmutableLongArray.EMPTY;
            else return new ImmutableLongArray(this.elements, 0, this.count);
        }

        @CanIgnoreReturnValue
        public Builder addAll(long[] values) {
            this.ensureCapacity(values.length);
            System.arraycopy(values, 0, this.elements, this.count, values.length);
            this.count += values.length;
            return this;
        }
    }

    /**
     * Start index into array; because it is transient it reads 0 after deserialization, which
     * writeReplace allows for by trimming first.
     */
    public final transient int offset;

    public static Builder builder(int initialCapacity) {
        // Zero is allowed; a negative size fails here with IllegalArgumentException.
        Preconditions.checkArgument(initialCapacity >= 0, "Invalid initialCapacity: %s", initialCapacity);
        return new Builder(initialCapacity);
    }

    public static ImmutableLongArray copyOf(long[] values) {
        // Copies the argument, so later changes to the caller's array are not seen.
        if (values.length == 0) return EMPTY;
        else return new ImmutableLongArray(Arrays.copyOf(values, values.length));
    }

    /**
     * Stores the array as given, with no copy and no bounds check; callers must pass 0 <= offset
     * <= end <= array.length.
     */
    public ImmutableLongArray(long[] array, int offset, int end) {
        this.array = array;
        this.offset = offset;
        this.end = end;
    }

    public static ImmutableLongArray of() {
        return EMPTY;
    }

    public final boolean isPartialView() {
        // E.g. a builder result over a 10-slot buffer that holds 3 values has offset 0 and end 3,
        // so it counts as partial.
        return (this.offset > 0 || this.end < this.array.length);
    }

    public List<Long> asList() {
        return new AsList(this);
    }

    public boolean contains(long target) {
        return this.indexOf(target) >= 0;
    }

    /**
     * Compares values over the visible ranges only, so views over different backing arrays or
     * offsets are equal when their elements match.
     */
    @Override
    public boolean equals(@LazyInitField Object object) {
        if (object == this) return true;
        if (!(object instanceof ImmutableLongArray)) return false;

        ImmutableLongArray that = (ImmutableLongArray) object;
        if (this.length() != that.length()) return false;

        for (int i = 0; i < this.length(); ++i) {
            if (this.get(i) != that.get(i)) return false;
        }

        return true;
    }

    public long get(int index) {
        Preconditions.checkElementIndex(index, this.length());
        // The index is relative to the view and shifted by offset; e.g. with offset 2, get(1)
        // reads array[3].
        return this.array[this.offset + index];
    }

    @Override
    public int hashCode() {
        int hash = 1;

        // Follows the List.hashCode scheme, so the value matches an equal List<Long>; e.g. [1, 2]
        // gives 31 + 1 = 32, then 32 * 31 + 2 = 994.
        for (int i = this.offset; i < this.end; ++i) hash = hash * 31 + Longs.hashCode(this.array[i]);

        return hash;
    }

    public int indexOf(long target) {
        // Scans only the visible range and returns a position relative to offset, or -1.
        for (int i = this.offset; i < this.end; ++i) if (this.array[i] == target) return i - this.offset;

        return -1;
    }

    public boolean isEmpty() {
        return (this.end == this.offset);
    }

    public int lastIndexOf(long target) {
        for (int i = this.end - 1; i >= this.offset; --i) if (this.array[i] == target) return i - this.offset;

        return -1;
    }

    public int length() {
        return this.end - this.offset;
    }

    /**
     * Java serialization calls this after reading, so any empty result becomes the shared EMPTY.
     */
    public Object readResolve() {
        if (isEmpty()) return EMPTY;
        return this;
    }

    public ImmutableLongArray subArray(int startIndex, int endIndex) {
        // Bounds are relative to this view and must satisfy 0 <= startIndex <= endIndex <=
        // length().
        Preconditions.checkPositionIndexes(startIndex, endIndex, length());
        if (startIndex == endIndex) return EMPTY;
        // Shares the backing array; e.g. a view with offset 2 and subArray(1, 3) gets offset 3 and
        // end 5.
        return new ImmutableLongArray(this.array, this.offset + startIndex, this.offset + endIndex);
    }

    public long[] toArray() {
        return Arrays.copyOfRange(this.array, this.offset, this.end);
    }

    @Override
    public String toString() {
        if (isEmpty()) return "[]";

        StringBuilder builder = new StringBuilder(length() * 5);
        builder.append('[').append(this.array[this.offset]);

        for (int i = this.offset + 1; i < this.end; ++i) builder.append(", ").append(this.array[i]);
        return builder.append(']').toString();
    }

    public ImmutableLongArray trimmed() {
        // Copies only partial views, into an exact-size array with offset 0; a full view is
        // returned as is.
        return isPartialView() ? new ImmutableLongArray(toArray()) : this;
    }

    /**
     * Java serialization calls this before writing, so the stream never holds a nonzero offset
     * that the transient field would lose.
     */
    public Object writeReplace() {
        return trimmed();
    }

    public ImmutableLongArray(long[] array) {
        this(array, 0, array.length);
    }

    public static ImmutableLongArray of(long e0) {
        return new ImmutableLongArray(new long[]{e0});
    }

    public static Builder builder() {
        return new Builder(10);
    }

    public static ImmutableLongArray of(long e0, long e1) {
        return new ImmutableLongArray(new long[]{e0, e1});
    }

    public static ImmutableLongArray copyOf(Collection<Long> values) {
        if (values.isEmpty()) return EMPTY;
        return new ImmutableLongArray(Longs.toArray(values));
    }

    public static ImmutableLongArray of(long e0, long e1, long e2) {
        return new ImmutableLongArray(new long[]{e0, e1, e2});
    }

    public static ImmutableLongArray copyOf(Iterable<Long> values) {
        if (values instanceof Collection) return copyOf((Collection<Long>) values);
        // Other iterables have no size up front, so they are grown through a builder.
        return builder().addAll(values).build();
    }

    public static ImmutableLongArray of(long e0, long e1, long e2, long e3) {
        return new ImmutableLongArray(new long[]{e0, e1, e2, e3});
    }

    public static ImmutableLongArray of(long e0, long e1, long e2, long e3, long e4) {
        return new ImmutableLongArray(new long[]{e0, e1, e2, e3, e4});
    }

    public static ImmutableLongArray of(long e0, long e1, long e2, long e3, long e4, long e5) {
        return new ImmutableLongArray(new long[]{e0, e1, e2, e3, e4, e5});
    }

    public static ImmutableLongArray of(long first, long... rest) {
        // Keeps rest.length + 1 from overflowing int.
        Preconditions.checkArgument(rest.length <= Integer.MAX_VALUE - 1, "the total number of elements must fit in an int");
        long[] elements = new long[rest.length + 1];
        elements[0] = first;
        System.arraycopy(rest, 0, elements, 1, rest.length);
        return new ImmutableLongArray(elements);
    }

    /**
     * Read-only List view: AbstractList's add, set and remove throw UnsupportedOperationException
     * because they are not overridden here.
     */
    public static class AsList extends AbstractList<Long> implements RandomAccess, Serializable {
        private final ImmutableLongArray parent;

        public AsList(ImmutableLongArray parent) {
            this.parent = parent;
        }

        @Override
        public boolean contains(@LazyInitField Object target) {
            return (indexOf(target) >= 0);
        }

        @Override
        public boolean equals(@LazyInitField Object object) {
            if (object instanceof AsList) {
                AsList that = (AsList) object;
                return this.parent.equals(that.parent);
            }

            if (!(object instanceof List)) return false;
            List<?> that = (List<?>) object;

            if (size() != that.size()) return false;
            // Walks the parent's backing array from offset alongside the other list's iterator;
            // the sizes are already equal, so the index stays inside the view.
            int i = this.parent.offset;

            for (Object element : that) {
                // Any element that is not a Long, even an Integer of the same value, makes the
                // lists unequal.
                if (!(element instanceof Long) || this.parent.array[i++] != ((Long) element).longValue()) return false;
            }
            return true;
        }

        @Override
        public Long get(int index) {
            return this.parent.get(index);
        }

        @Override
        public int hashCode() {
            return this.parent.hashCode();
        }

        @Override
        public int indexOf(@LazyInitField Object target) {
            // Targets that are not Longs, such as an Integer 1 or null, are never found.
            return (target instanceof Long) ? this.parent.indexOf(((Long) target).longValue()) : -1;
        }

        @Override
        public int lastIndexOf(@LazyInitField Object target) {
            return (target instanceof Long) ? this.parent.lastIndexOf(((Long) target).longValue()) : -1;
        }

        @Override
        public int size() {
            return this.parent.length();
        }

        @Override
        public List<Long> subList(int fromIndex, int toIndex) {
            // The sublist shares the parent's backing array through subArray.
            return this.parent.subArray(fromIndex, toIndex).asList();
        }

        @Override
        public String toString() {
            return this.parent.toString();
        }
    }
}
