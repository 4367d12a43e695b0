// Stand-in for play-services-location's location client (an AAR). The location service lives in the Play services app, which is not part of this build: connecting reports the app's availability error (SERVICE_MISSING when it is absent, else API_UNAVAILABLE), so the client never connects and no location call reaches it.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class LocationClient implements Api.Client, TransitionClient {
	private final Context context;
	private String lastDisconnectMessage;

	public LocationClient(Context context) {
		this.context = context;
	}

	/** Connects: tells the callbacks why it cannot. */
	@Override
	public void OooO(RemoteServiceClient.ConnectionProgressCallbacks callbacks) {
		int status = AvailabilityChecker.getInstance().getAvailabilityStatus(context, OooOOo0());
		// A status of 0 becomes 16, so the callbacks always get a failure; the real client starts
		// binding to the Play services service here.
		callbacks.onProgress(new ConnectionResult(status != 0 ? status : 16, null, "The location service is not part of this build"));
	}

	/** Signed out: nothing was signed in. */
	@Override
	public void OooOOO(RemoteServiceClient.SignOutCallbacks callbacks) {
		callbacks.onSignOutComplete();
	}

	@Override
	public void OooOOO0(IAccountAccessor accountAccessor, Set<Scope> scopes) {
	}

	@Override
	public boolean OooO0OO() {
		return true;
	}

	@Override
	public boolean OooO0Oo() {
		return false;
	}

	@Override
	public String OooO0o() {
		throw new RuntimeException("Failed to connect when checking package");
	}

	@Override
	public void OooO0o0(String reason) {
		lastDisconnectMessage = reason;
	}

	@Override
	public Feature[] OooO0oO() {
		return RemoteServiceClient.EMPTY_FEATURES;
	}

	@Override
	public boolean OooO0oo() {
		return false;
	}

	@Override
	public boolean OooOO0() {
		return false;
	}

	@Override
	public IBinder OooOO0O() {
		return null;
	}

	@Override
	public Set<Scope> OooOO0o() {
		return Collections.emptySet();
	}

	@Override
	public void OooOOOo(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
		writer.append(prefix).println("mConnectState=DISCONNECTED");
	}

	@Override
	public Feature[] OooOOo() {
		return null;
	}

	@Override
	public int OooOOo0() {
		return AvailabilityChecker.CLIENT_VERSION;
	}

	@Override
	public Intent OooOo0() {
		throw new UnsupportedOperationException("Not a sign in API");
	}

	@Override
	public String OooOo00() {
		return lastDisconnectMessage;
	}

	/**
	 * Nothing is bound to release, as the client never connects; the real client unbinds from the
	 * Play services service here.
	 */
	@Override
	public void disconnect() {
	}

	@Override
	public boolean isConnected() {
		return false;
	}

	@Override
	public boolean isConnecting() {
		return false;
	}

	/**
	 * Every location request throws this; the real client forwards the request to the connected
	 * Play services service.
	 */
	private static RemoteException notConnected() {
		return new RemoteException("The location client is not connected");
	}

	@Override
	public void requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent intent, TaskCompletionCallback callback) throws RemoteException {
		throw notConnected();
	}

	@Override
	public void requestUpdates(LocationRequest request, ListenerHolder listener, UpdateCallback callback) throws RemoteException {
		throw notConnected();
	}

	@Override
	public void checkLocationSettings(LocationSettingsRequest request, LocationSettingsTask task) throws RemoteException {
		throw notConnected();
	}

	@Override
	public void checkLocationSettings(LocationSettingsRequest request, TaskSource<SettingsResult> source) throws RemoteException {
		throw notConnected();
	}
}
