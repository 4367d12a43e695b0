/*
 * Settable asynchronous result that runs its registered listeners once it completes with a value,
 * an exception or a cancellation. All state sits behind lock, and the first of trySetResult,
 * trySetException or trySetCanceled wins; later calls change nothing. Listeners added before
 * completion are queued and run by notifyListeners, while those added afterwards run at once.
 * Continuations such as continueWith build a fresh task and complete it from a listener on this
 * one.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ListenableTask <TResult> extends Task<TResult> {
    /**
     * Monitor for every state field below, and the object that notifyAll wakes on completion.
     */
    public final Object lock;
    /**
     * Listeners queued before completion. It is set to null after they run, which is safe because
     * addListener stops adding once completed is true.
     */
    public List<CompletionListener<TResult>> listeners = new ArrayList<CompletionListener<TResult>>();
    /**
     * Set once by the first trySet* call and never cleared.
     */
    public boolean completed;
    /**
     * Volatile so that isCanceled can read it without taking lock.
     */
    public volatile boolean canceled;
    public TResult result;
    /**
     * A non-null exception marks failure; getResult rethrows it wrapped.
     */
    public Exception exception;
    
    public ListenableTask() {
        super();
        this.lock = new Object();
    }
    
    @Override
    public final Task<TResult> addOnFailureListener(final Activity activity, final OnFailureListener onFailureListener) {
        // The Activity variants dispatch on the main-thread executor and also register the
        // callback with ActivityCallbacks against the activity before queueing it.
        final FailureListenerCallback<TResult> failureListenerCallback = new FailureListenerCallback<TResult>(TaskExecutors.mainThread(), onFailureListener);
        ActivityCallbacks.register(activity, failureListenerCallback);
        // Returns this task, so registrations can be chained.
        return this.addListener(failureListenerCallback);
    }
    
    @Override
    public final Task<TResult> addOnCanceledListener(final Activity activity, final OnCanceledListener onCanceledListener) {
        final CancellableCompletionListener<TResult> cancellableCompletionListener = new CancellableCompletionListener<TResult>(TaskExecutors.mainThread(), onCanceledListener);
        ActivityCallbacks.register(activity, cancellableCompletionListener);
        return this.addListener(cancellableCompletionListener);
    }
    
    @Override
    public final Task<TResult> addOnCompleteListener(final Activity activity, final OnCompleteListener<TResult> onCompleteListener) {
        final CompleteListenerCallback<TResult> completeListenerCallback = new CompleteListenerCallback<TResult>(TaskExecutors.mainThread(), onCompleteListener);
        ActivityCallbacks.register(activity, completeListenerCallback);
        return this.addListener(completeListenerCallback);
    }
    
    @Override
    public final Task<TResult> addOnSuccessListener(final Activity activity, final OnSuccessListener<TResult> onSuccessListener) {
        final SuccessListenerCallback<TResult> successListenerCallback = new SuccessListenerCallback<TResult>(TaskExecutors.mainThread(), onSuccessListener);
        ActivityCallbacks.register(activity, successListenerCallback);
        return this.addListener(successListenerCallback);
    }
    
    @Override
    public final Task<TResult> addOnCanceledListener(final OnCanceledListener onCanceledListener) {
        // Overloads without an executor default to TaskExecutors.mainThread().
        return this.addOnCanceledListener(TaskExecutors.mainThread(), onCanceledListener);
    }
    
    @Override
    public final Task<TResult> addOnCanceledListener(final Executor executor, final OnCanceledListener onCanceledListener) {
        return this.addListener(new CancellableCompletionListener<TResult>(executor, onCanceledListener));
    }
    
    @Override
    public final Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> onCompleteListener) {
        return this.addOnCompleteListener(TaskExecutors.mainThread(), onCompleteListener);
    }
    
    @Override
    public final Task<TResult> addOnCompleteListener(final Executor executor, final OnCompleteListener<TResult> onCompleteListener) {
        return this.addListener(new CompleteListenerCallback<TResult>(executor, onCompleteListener));
    }
    
    @Override
    public final Task<TResult> addOnFailureListener(final OnFailureListener onFailureListener) {
        return this.addOnFailureListener(TaskExecutors.mainThread(), onFailureListener);
    }
    
    @Override
    public final Task<TResult> addOnFailureListener(final Executor executor, final OnFailureListener onFailureListener) {
        return this.addListener(new FailureListenerCallback<TResult>(executor, onFailureListener));
    }
    
    @Override
    public final Task<TResult> addOnSuccessListener(final OnSuccessListener<TResult> onSuccessListener) {
        return this.addOnSuccessListener(TaskExecutors.mainThread(), onSuccessListener);
    }
    
    @Override
    public final Task<TResult> addOnSuccessListener(final Executor executor, final OnSuccessListener<TResult> onSuccessListener) {
        return this.addListener(new SuccessListenerCallback<TResult>(executor, onSuccessListener));
    }
    
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(final Executor executor, final Continuation<TResult, TContinuationResult> continuation) {
        // Raw type, so the task can be completed with the continuation's result type; it is cast
        // back on return.
        final ListenableTask resultTask = new ListenableTask();
        this.addOnCompleteListener(executor, new OnCompleteListener<TResult>() {
            @Override
            public final void onComplete(final Task<TResult> task) {
                // A canceled source cancels the result without calling the continuation. A failed
                // source still reaches the continuation, which sees the failure through the task
                // it receives.
                if (task.isCanceled()) {
                    resultTask.trySetCanceled();
                    return;
                }
                try {
                    // For example, a continuation returning task.getResult() + 1 on a task holding
                    // 4 completes resultTask with 5; if the continuation throws, that exception
                    // becomes the result's failure.
                    resultTask.trySetResult(continuation.then(task));
                }
                catch (Exception exception) {
                    resultTask.trySetException(exception);
                }
            }
        });
        // The returned task completes only after this one completes and the continuation has run.
        return (Task<TContinuationResult>)resultTask;
    }
    
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(final Continuation<TResult, TContinuationResult> continuation) {
        return this.continueWith(TaskExecutors.mainThread(), continuation);
    }
    
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(final Continuation<TResult, Task<TContinuationResult>> continuation) {
        return this.continueWithTask(TaskExecutors.mainThread(), continuation);
    }
    
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(final Executor executor, final Continuation<TResult, Task<TContinuationResult>> continuation) {
        final ListenableTask resultTask = new ListenableTask();
        this.addOnCompleteListener(executor, new OnCompleteListener<TResult>() {
            @Override
            public final void onComplete(final Task<TResult> task) {
                Task task2;
                try {
                    // Unlike continueWith, both canceled and failed sources reach the
                    // continuation, which returns the task to follow.
                    task2 = continuation.then(task);
                }
                catch (Exception exception) {
                    resultTask.trySetException(exception);
                    return;
                }
                // A null task becomes a NullPointerException failure rather than leaving the
                // result pending.
                if (task2 == null) {
                    resultTask.trySetException(new NullPointerException("Continuation returned null"));
                    return;
                }
                // Registered without an executor, so the mirroring listener runs on the main
                // thread; the result copies the inner task's success value, cancellation or
                // exception.
                task2.addOnCompleteListener(new OnCompleteListener<TContinuationResult>() {
                    @Override
                    public final void onComplete(final Task<TContinuationResult> task) {
                        if (task.isSuccessful()) {
                            resultTask.trySetResult(task.getResult());
                        }
                        else if (task.isCanceled()) {
                            resultTask.trySetCanceled();
                        }
                        else {
                            resultTask.trySetException(task.getException());
                        }
                    }
                });
            }
        });
        return (Task<TContinuationResult>)resultTask;
    }
    
    @Override
    public final TResult getResult() {
        // Returns result without checking completion, so it is null before completion and after
        // cancellation.
        synchronized (this.lock) {
            if (this.exception != null) {
                // Failure surfaces as an unchecked wrapper whose cause is the stored exception.
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }
    
    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }
    
    @Override
    public final <E extends Throwable> TResult getResult(final Class<E> clazz) throws E {
        synchronized (this.lock) {
            // With clazz set to IOException.class and an IOException stored, that IOException is
            // thrown as is; other exceptions, or a null clazz, fall through to the wrapper.
            if (clazz != null && clazz.isInstance(this.exception)) {
                throw clazz.cast(this.exception);
            }
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }
    
    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(final Executor executor, final SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        final ListenableTask resultTask = new ListenableTask();
        // The success listener runs the continuation and mirrors the task it returns, as
        // continueWithTask does.
        this.addOnSuccessListener(executor, new OnSuccessListener<TResult>() {
            @Override
            public final void onSuccess(final TResult o) {
                Task then;
                try {
                    then = successContinuation.then(o);
                }
                catch (Exception exception) {
                    resultTask.trySetException(exception);
                    return;
                }
                if (then == null) {
                    resultTask.trySetException(new NullPointerException("SuccessContinuation returned null"));
                    return;
                }
                then.addOnCompleteListener(new OnCompleteListener<TContinuationResult>() {
                    @Override
                    public final void onComplete(final Task<TContinuationResult> task) {
                        if (task.isSuccessful()) {
                            resultTask.trySetResult(task.getResult());
                        }
                        else if (task.isCanceled()) {
                            resultTask.trySetCanceled();
                        }
                        else {
                            resultTask.trySetException(task.getException());
                        }
                    }
                });
            }
        });
        // Failure and cancellation of this task skip the continuation and are forwarded directly;
        // these two listeners use the main-thread executor, not executor.
        this.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(final Exception exception) {
                resultTask.trySetException(exception);
            }
        });
        this.addOnCanceledListener(new OnCanceledListener() {
            @Override
            public final void onCanceled() {
                resultTask.trySetCanceled();
            }
        });
        // Completes once this task fails or is canceled, or once the continuation's task
        // completes.
        return (Task<TContinuationResult>)resultTask;
    }
    
    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.completed;
        }
    }
    
    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }
    
    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            // A task completed by trySetException(null) keeps exception null, so it reports
            // success with a null result.
            return this.completed && !this.isCanceled() && this.exception == null;
        }
    }
    
    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(final SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        return this.onSuccessTask(TaskExecutors.mainThread(), successContinuation);
    }
    
    public final Task<TResult> addListener(final CompletionListener<TResult> completionListener) {
        boolean b;
        synchronized (this.lock) {
            // The completion check and the queueing happen under one lock, so a listener cannot be
            // added after notifyListeners has run and then be missed.
            b = this.isComplete();
            if (!b) {
                this.listeners.add(completionListener);
            }
        }
        if (b) {
            // The task is already complete, so the listener's onComplete is invoked here, outside
            // lock, instead of being queued.
            completionListener.onComplete(this);
        }
        return this;
    }
    
    public final void notifyListeners() {
        synchronized (this.lock) {
            // Runs with lock held, because every caller is a trySet* method inside
            // synchronized(lock); listeners therefore run while lock is held.
            for (final CompletionListener<TResult> completionListener : this.listeners) {
                try {
                    completionListener.onComplete(this);
                }
                catch (RuntimeException exception) {
                    // A listener's exception propagates to the trySet* caller, wrapped in
                    // RuntimeException if it is checked; by then the task's state is already
                    // final.
                    throw exception;
                }
                catch (Exception exception2) {
                    throw new RuntimeException(exception2);
                }
            }
            this.listeners = null;
        }
    }
    
    public final void trySetException(final Exception exception) {
        // Stores the exception, even a null one, and marks the task complete; see isSuccessful for
        // the null case.
        synchronized (this.lock) {
            if (!this.completed) {
                this.completed = true;
                this.exception = exception;
                // Wakes any thread waiting on lock before the listeners run.
                this.lock.notifyAll();
                this.notifyListeners();
            }
        }
    }
    
    public final void trySetResult(final TResult result) {
        synchronized (this.lock) {
            // Ignored when the task is already complete, so a late result cannot overwrite an
            // earlier outcome.
            if (!this.completed) {
                this.completed = true;
                this.result = result;
                this.lock.notifyAll();
                this.notifyListeners();
            }
        }
    }
    
    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.completed) {
                // Returns false when another outcome already won; it returns true only for the
                // call that cancels.
                return false;
            }
            else {
                this.completed = true;
                this.canceled = true;
                this.lock.notifyAll();
                this.notifyListeners();
                return true;
            }
        }
    }
}
