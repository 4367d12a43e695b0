// Stand-in for Play services' sign-in client options (play-services-base, an AAR), named only: sign-in is not part of this build.
package unnamed;

public final class SignInOptions {
	public static final SignInOptions DEFAULT = new SignInOptions();
}
