// Stand-in for play-services-location's ActivityTransitionRequest (an AAR), named only: the request is handed on to the location client, which is not part of this build.
package com.google.android.gms.location;

public final class ActivityTransitionRequest {
}
