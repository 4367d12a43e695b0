// Stand-in for Play services' unsupported GoogleApiClient base (play-services-base, an AAR): every call fails with the given message unless a subclass supports it.
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class StubApiClient extends GoogleApiClient {
	private final String message;

	public StubApiClient(String message) {
		this.message = message;
	}

	@Override
	public Task<Status> OooO0o() {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public ConnectionResult OooO0Oo() {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public void OooO() {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public void OooO0oO() {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public ConnectionResult OooOOOo(Api<?> api) {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public boolean OooOo0() {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public boolean OooOo0O() {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public void OooOoOO() {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public void OooOoo0(ConnectionCallbacks callbacks) {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public void OooOO0(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public boolean OooOo(OnConnectionFailedListener listener) {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public boolean OooOo0o(ConnectionCallbacks callbacks) {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public boolean OooOo00(Api<?> api) {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public ConnectionResult OooO0o0(long timeout, TimeUnit timeUnit) {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public void OooOooO(FragmentActivity activity) {
		throw new UnsupportedOperationException(message);
	}

	@Override
	public void OooOooo(ConnectionCallbacks callbacks) {
		throw new UnsupportedOperationException(message);
	}
}
