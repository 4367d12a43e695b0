package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class TaskCompletionCallback implements BaseImplementation.ResultHolder {
  public final TaskSource<Void> taskSource;

  public TaskCompletionCallback(TaskSource<Void> taskSource) {
    ApiPreconditions.checkNotNull(taskSource);
    this.taskSource = taskSource;
  }

  @Override
  public final void setResult(Object result) {
    // Any result other than a Status throws ClassCastException here.
    Status status = (Status)result;
    TaskUtils.completeWithStatus(status, null, taskSource);
  }

  @Override
  public final void setFailedResult(@Nullable Status status) {
    // A null status leaves the task uncompleted; nothing is reported.
    if (status == null) {
      return;
    }
    taskSource.setException((Exception)(new ApiException(status)));
  }
}
