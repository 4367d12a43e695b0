package unnamed;

import androidx.annotation.NonNull;

/**
 * A continuation that receives a {@link Result}.
 *
 * @param <TResult> The type of the received result
 * @param <TContinuationResult> The result type of the continuation
 */
public interface Continuation<TResult, TContinuationResult> {

  /** Runs the continuation. */
  TContinuationResult then(@NonNull Result<TResult> result) throws Exception;
}
