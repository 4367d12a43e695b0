/*
 * Stores one fixed-size block of slots in a chain of semaphore segments, each slot an atomic
 * reference reached through get, set, getAndSet and compareAndSet wrappers. Both the array size
 * and getNumberOfSlots come from SemaphoreKt.getSegmentSize, so they agree.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.Segment;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.CoroutineContext;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import java.util.concurrent.atomic.AtomicReferenceArray;

@SourceDebugExtension("SMAP\nSemaphore.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Semaphore.kt\nkotlinx/coroutines/sync/SemaphoreSegment\n*L\n1#1,396:1\n370#1,2:397\n*S KotlinDebug\n*F\n+ 1 Semaphore.kt\nkotlinx/coroutines/sync/SemaphoreSegment\n*L\n383#1:397,2\n*E\n")
public final class SemaphoreSegment extends Segment<SemaphoreSegment> {

    public final AtomicReferenceArray slots;

    @Override
    public int getNumberOfSlots() {
        return SemaphoreKt.getSegmentSize();
    }

    public SemaphoreSegment(long id, @Nullable SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreKt.getSegmentSize());
    }

    @Override
    public void onCancellation(int i, @Nullable Throwable th, @NonNull CoroutineContext context) {
        Symbol cancelled = SemaphoreKt.getCancelledMarker();
        // A plain set, not a compare-and-set: whatever the slot held is replaced by the marker
        // before onSlotCleaned is reported to the base Segment.
        getSlots().set(i, cancelled);
        onSlotCleaned();
    }

    /**
     * Returns false and writes nothing when slot i does not hold obj, compared by reference
     * identity.
     */
    public final boolean casSlot(int i, @Nullable Object obj, @Nullable Object obj2) {
        return getSlots().compareAndSet(i, obj, obj2);
    }

    @Nullable
    public final Object getSlot(int i) {
        return getSlots().get(i);
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    @Nullable
    public final Object getAndSetSlot(int i, @Nullable Object obj) {
        return getSlots().getAndSet(i, obj);
    }

    public final void setSlot(int i, @Nullable Object obj) {
        getSlots().set(i, obj);
    }

    @Override
    @NonNull
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
