package unnamed;

import androidx.annotation.NonNull;
import kotlin.coroutines.Continuation;

import androidx.datastore.core.CorruptionException;

/**
 * Declared to return Object rather than T, alongside a continuation that takes a T result.
 */
public interface CorruptionHandler<T> {

    /**
     * Recovers from the given {@link CorruptionException} and returns the data to use instead.
     *
     * @param ex the CorruptionException
     * @param continuation the continuation receiving the result
     * @return the new data
     */
    @MaybeNull
    Object handleCorruption(@NonNull CorruptionException ex, @NonNull Continuation<? super T> continuation);
}
