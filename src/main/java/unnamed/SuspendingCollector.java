/*
 * Emits values through an abstract suspending emit, with bulk helpers that turn a sequence or
 * iterable into an iterator for the abstract emitAllIterator. Both helpers pass
 * COROUTINE_SUSPENDED back so the caller suspends, and turn any other result into Unit.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.Sequence;
import java.util.Collection;
import java.util.Iterator;

@ExperimentalFlow
@SinceKotlin(version = "1.3")
public abstract class SuspendingCollector<T> {
    @Nullable
    public abstract Object emit(T t, @NonNull Continuation<? super Unit> continuation);

    @Nullable
    public final Object emitAll(@NonNull Sequence<? extends T> sequence, @NonNull Continuation<? super Unit> continuation) {
        Object result = emitAllIterator(sequence.iterator(), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Nullable
    public final Object emitAllIterable(@NonNull Iterable<? extends T> iterable, @NonNull Continuation<? super Unit> continuation) {
        // An empty collection returns Unit without creating an iterator; an empty iterable that is
        // not a Collection still goes through emitAllIterator.
        if (iterable instanceof Collection && ((Collection<?>) iterable).isEmpty()) {
            return Unit.INSTANCE;
        }
        Object result = emitAllIterator(iterable.iterator(), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Nullable
    public abstract Object emitAllIterator(@NonNull Iterator<? extends T> it, @NonNull Continuation<? super Unit> continuation);
}
