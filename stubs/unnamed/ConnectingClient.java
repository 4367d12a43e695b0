// Stand-in for Play services' sign-in client (play-services-base, an AAR) as a connecting GoogleApiClient uses it; the sign-in client is not part of this build, nothing implements it.
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface ConnectingClient extends Api.Client {
	void signIn(SignInCallbacks callbacks);

	void clearAccountState();

	void getAccountAccessor(IAccountAccessor accountAccessor, boolean saveDefaultAccount);
}
