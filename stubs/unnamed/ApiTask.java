// Stand-in for Play services' API call completing a task source (play-services-base, an AAR): a remote failure fails the task.
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiConnection;

public abstract class ApiTask extends FeatureCall {
	public final TaskSource taskSource;

	protected ApiTask(int state, TaskSource taskSource) {
		super(state);
		this.taskSource = taskSource;
	}

	public abstract void runTask(ApiConnection connection) throws RemoteException;

	@Override
	public final void run(ApiConnection connection) throws DeadObjectException {
		try {
			runTask(connection);
		} catch (DeadObjectException e) {
			failWithStatus(new Status(8, e.getLocalizedMessage()));
			throw e;
		} catch (RemoteException e) {
			failWithStatus(new Status(8, e.getLocalizedMessage()));
		} catch (RuntimeException e) {
			taskSource.trySetException(e);
		}
	}

	@Override
	public void failWithStatus(Status status) {
		taskSource.trySetException(new ApiException(status));
	}

	@Override
	public void failWithException(Exception exception) {
		taskSource.trySetException(exception);
	}
}
