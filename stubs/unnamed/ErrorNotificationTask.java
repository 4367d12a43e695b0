// Stand-in for Play services' client error callback (play-services-basement, an AAR): on the client's handler, tells the connection progress callbacks that connecting failed with a code.
package unnamed;

import android.os.Bundle;

public final class ErrorNotificationTask extends PendingCallback {
	private final int statusCode;
	private final Bundle bundle;

	public ErrorNotificationTask(RemoteServiceClient client, int statusCode, Bundle bundle) {
		super(client);
		this.statusCode = statusCode;
		this.bundle = bundle;
	}

	@Override
	protected void deliver() {
		failWithCode(statusCode, bundle);
	}
}
