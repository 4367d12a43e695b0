// Stand-in for Play services' Result (play-services-basement, an AAR): the outcome type of a pending API call.
package com.google.android.gms.common.api;

public interface Result {
	Status getStatus();
}
