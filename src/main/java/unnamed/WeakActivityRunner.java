/*
 * Posts runnables to a target activity that is held only weakly, so this runner does not keep the
 * activity alive. Once the activity has been collected, posting throws IllegalStateException.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import java.lang.ref.WeakReference;

/** Implementation of {@link TaskRunner} using a weak reference to a {@link TargetActivity}. */
public final class WeakActivityRunner extends TaskRunner {
  public final WeakReference<TargetActivity> activityRef;

  @VisibleForTesting(otherwise = 2)
  public WeakActivityRunner(TargetActivity activity) {
    activityRef = new WeakReference<TargetActivity>(activity);
  }

  @Override
  @CanIgnoreReturnValue
  public final TaskRunner post(Runnable r) {
    TargetActivity activity = activityRef.get();
    if (activity == null) {
      throw new IllegalStateException("The target activity has already been GC'd");
    } else {
      TargetActivity.enqueue(activity, r);
      // Returns itself so that posts can be chained; callers may ignore the result.
      return this;
    }
  }
}
