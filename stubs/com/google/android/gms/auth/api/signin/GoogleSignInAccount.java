// Stand-in for Play services' GoogleSignInAccount (play-services-auth, an AAR): the signed-in account, named only (sign-in is not part of this build).
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
}
