// Stand-in for Play services' sign-in API constants (play-services-base, an AAR): the sign-in Api and its default client builder; the sign-in client is not part of this build, so building one fails.
package unnamed;

import com.google.android.gms.common.api.Api;

public final class ApiConstants {
	public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
	public static final Api.ClientBuilder DEFAULT_CLIENT_BUILDER = new Api.ClientBuilder() {
	};
	public static final Api SIGN_IN_API = new Api("SignIn.API", DEFAULT_CLIENT_BUILDER, CLIENT_KEY);

	private ApiConstants() {
	}
}
