package unnamed;

/**
 * A continuation that receives a {@link Result}.
 *
 * @param <TResult> The type of the received result
 * @param <TContinuationResult> The result type of the continuation
 */
public interface Continuation<TResult, TContinuationResult> {

  /** Runs the continuation. */
  TContinuationResult apply(@NonNull Result<TResult> result) throws Exception;
}
