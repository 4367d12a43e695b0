// Stand-in for Play services' queued task call (play-services-base, an AAR): runs a RemoteCall against the connection's client; a failed Status becomes the mapper's exception.
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiConnection;

public final class TaskCallRunner extends FeatureCall {
	private final RemoteCall call;
	private final TaskSource source;
	private final StatusExceptionMapper mapper;

	public TaskCallRunner(int state, RemoteCall call, TaskSource source, StatusExceptionMapper mapper) {
		super(state);
		this.call = call;
		this.source = source;
		this.mapper = mapper;
		if (state == 2 && call.shouldAutoResolveMissingFeatures()) {
			throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
		}
	}

	@Override
	public void failWithStatus(Status status) {
		source.trySetException(mapper.getException(status));
	}

	@Override
	public void failWithException(Exception exception) {
		source.trySetException(exception);
	}

	@Override
	public void prepare(ConnectionLog log, boolean signInRequired) {
		log.trackTask(source, signInRequired);
	}

	@Override
	public void run(ApiConnection connection) throws DeadObjectException {
		try {
			call.doExecute(connection.OooOo0O(), source);
		} catch (DeadObjectException e) {
			throw e;
		} catch (RemoteException e) {
			failWithStatus(new Status(8, e.getLocalizedMessage()));
		} catch (RuntimeException e) {
			source.trySetException(e);
		}
	}

	@Override
	public Feature[] getRequiredFeatures(ApiConnection connection) {
		return call.getFeatures();
	}

	@Override
	public boolean canAutoResolve(ApiConnection connection) {
		return call.shouldAutoResolveMissingFeatures();
	}
}
