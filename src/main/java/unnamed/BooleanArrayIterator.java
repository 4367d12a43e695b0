/*
 * Walks a boolean array from front to back as a Kotlin BooleanIterator, yielding unboxed values. A
 * single public index is shared by hasNext and nextBoolean.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.collections.BooleanIterator;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class BooleanArrayIterator extends BooleanIterator {
    public int index;
    @NonNull
    public final boolean[] array;

    public BooleanArrayIterator(@NonNull boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean nextBoolean() {
        try {
            boolean[] values = this.array;
            int current = this.index;
            this.index = current + 1;
            return values[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the increment so that a failed call leaves index as it was before the call, and
            // hasNext keeps returning false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
