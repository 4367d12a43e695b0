// Stand-in for Play services' SuccessContinuation (play-services-tasks, an AAR).
package unnamed;

public interface SuccessContinuation<TResult, TContinuationResult> {
	Task<TContinuationResult> then(TResult result) throws Exception;
}
