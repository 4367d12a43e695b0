/*
 * Extends the coroutine Job contract with a way to attach a child job; it is marked internal and
 * blocked from normal use by an error-level deprecation. The nested DefaultImpls gives Java
 * implementers static methods that forward the Job defaults, each taking the receiving element as
 * its first argument.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

/**
 * Internal extension of {@link Job}.
 */
@kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalApi
public interface JobContextElement extends Job {

    /**
     * Takes a non-null child, as the annotation requires; what attaching does is left to the
     * implementation.
     */
    @InternalApi
    void attachChild(@NonNull LinkedJob child);

    /**
     * Static forwarders to {@link Job.DefaultImpls}.
     */
    final class DefaultImpls {
        @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
        public static void cancel(JobContextElement this_) {
            // kotlinx hides Job.DefaultImpls.cancel(Job) from Java (synthetic); it is cancel(null).
            this_.cancel((CancellationException) null);
        }

        /**
         * Delegates to the Job default, which applies operation once to initial and this element.
         */
        public static <R> R fold(@NonNull JobContextElement this_, R initial, @NonNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return Job.DefaultImpls.fold(this_, initial, operation);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E get(@NonNull JobContextElement this_, @NonNull CoroutineContext.Key<E> key) {
            // Returns this element when key matches its own key, otherwise null.
            return Job.DefaultImpls.get(this_, key);
        }

        @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
        @NonNull
        public static Job plus(@NonNull JobContextElement this_, @NonNull Job other) {
            return Job.DefaultImpls.plus(this_, other);
        }

        @NonNull
        public static CoroutineContext getElement(@NonNull JobContextElement this_, @NonNull CoroutineContext.Key<?> key) {
            return Job.DefaultImpls.minusKey(this_, key);
        }

        @NonNull
        public static CoroutineContext plusElement(@NonNull JobContextElement this_, @NonNull CoroutineContext element) {
            // Adds a whole context to this element through the default Job plus.
            return Job.DefaultImpls.plus(this_, element);
        }
    }
}
