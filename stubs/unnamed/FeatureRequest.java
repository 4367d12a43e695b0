// Stand-in for Play services' missing-feature request (play-services-base, an AAR): an API key and the feature its calls wait for.
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Objects;

public final class FeatureRequest {
	private final ApiKey apiKey;
	private final Feature feature;

	public FeatureRequest(ApiKey apiKey, Feature feature, Object unused) {
		this.apiKey = apiKey;
		this.feature = feature;
	}

	public static Feature getFeature(FeatureRequest request) {
		return request.feature;
	}

	public static ApiKey apiKeyOf(FeatureRequest request) {
		return request.apiKey;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof FeatureRequest)) {
			return false;
		}
		FeatureRequest that = (FeatureRequest) other;
		return Objects.equals(apiKey, that.apiKey) && Objects.equals(feature, that.feature);
	}

	@Override
	public int hashCode() {
		return Objects.hash(apiKey, feature);
	}
}
