/*
 * Adapts a result-holder callback onto a Void task source: a delivered result is cast to Status
 * and used to complete the task, while a failure Status is set on the task as an ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import androidx.annotation.Nullable;

public final class TaskCompletionCallback implements BaseImplementation.ResultHolder {
  public final TaskSource<Void> taskSource;

  public TaskCompletionCallback(TaskSource<Void> taskSource) {
    ApiPreconditions.checkNotNull(taskSource);
    this.taskSource = taskSource;
  }

  @Override
  public final void OooO00o(Object result) {
    Status status = (Status)result;
    TaskUtils.completeWithStatus(status, null, taskSource);
  }

  @Override
  public final void OooO0O0(@Nullable Status status) {
    // A null status is ignored and the task is left unchanged.
    if (status == null) {
      return;
    }
    taskSource.setException(new ApiException(status));
  }
}
