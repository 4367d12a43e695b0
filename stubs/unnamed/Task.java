// Stand-in for Play services' Task (play-services-tasks, an AAR): an asynchronous result with listeners and continuations; ListenableTask implements it.
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class Task<TResult> implements Result<TResult> {
	/**
	 * Abstract here, so a subclass must implement it; in Play services this and the other cancel,
	 * complete and continuation methods have bodies that throw UnsupportedOperationException.
	 */
	public abstract Task<TResult> addOnCanceledListener(OnCanceledListener listener);

	public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

	public abstract Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener listener);

	public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

	public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

	public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);

	public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

	public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

	public abstract Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener);

	public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

	public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener);

	public abstract Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<TResult> listener);

	public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation);

	public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation);

	public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation);

	public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation);

	public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation);

	public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation);

	public abstract <E extends Throwable> TResult getResult(Class<E> exceptionType) throws E;
}
