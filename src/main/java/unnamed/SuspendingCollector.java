package unnamed;

import java.util.Collection;
import java.util.Iterator;

@ExperimentalFlow
@SinceKotlin(version = "1.3")
public abstract class SuspendingCollector<T> {
    @MaybeNull
    public abstract Object emit(T t, @NonNull Continuation<? super Unit> continuation);

    @MaybeNull
    public final Object emitAll(@NonNull Sequence<? extends T> sequence, @NonNull Continuation<? super Unit> continuation) {
        Object result = emitAllIterator(sequence.iterator(), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result becomes
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @MaybeNull
    public final Object emitAllIterable(@NonNull Iterable<? extends T> iterable, @NonNull Continuation<? super Unit> continuation) {
        // An empty Collection returns at once without an iterator. Other empty Iterables still go
        // through emitAllIterator.
        if (iterable instanceof Collection && ((Collection<?>) iterable).isEmpty()) {
            return Unit.INSTANCE;
        }
        Object result = emitAllIterator(iterable.iterator(), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @MaybeNull
    public abstract Object emitAllIterator(@NonNull Iterator<? extends T> it, @NonNull Continuation<? super Unit> continuation);
}
