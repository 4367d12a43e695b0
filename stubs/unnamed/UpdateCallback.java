// Stand-in for play-services-location's status callback (an AAR): hands the location client's Status to the operation that asked.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class UpdateCallback {
	private final ClientOperation operation;

	public UpdateCallback(ClientOperation operation) {
		this.operation = operation;
	}

	public void onResult(Status status) {
		operation.OooO00o(status);
	}
}
