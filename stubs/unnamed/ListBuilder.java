// Stand-in for Kotlin's list builder (kotlin.collections.builders.ListBuilder), whose
// default-argument constructor is synthetic there and so can't be called from Java: a list that
// build() turns into a read-only copy.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListBuilder<E> extends ArrayList<E> {
    private static final int DEFAULT_CAPACITY = 10;

    public ListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    /** Bit 1 of the mask says that the capacity was left out, so the default one applies. */
    public ListBuilder(int initialCapacity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DEFAULT_CAPACITY : initialCapacity);
    }

    /**
     * Kotlin's build() freezes and returns the builder itself; this copies and leaves it mutable.
     */
    public List<E> build() {
        return Collections.unmodifiableList(new ArrayList<>(this));
    }
}
