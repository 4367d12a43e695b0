// Stand-in for Play services' UnsupportedApiCallException (play-services-basement, an AAR): a call needs a feature the service lacks.
package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

public final class UnsupportedApiCallException extends UnsupportedOperationException {
	private final Feature feature;

	public UnsupportedApiCallException(Feature feature) {
		super("Missing " + feature);
		this.feature = feature;
	}

	public Feature getFeature() {
		return feature;
	}
}
