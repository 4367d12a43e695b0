// Stand-in for Play services' ApiKey (play-services-base, an AAR): identifies an API client by its Api, options and attribution tag.
package unnamed;

import com.google.android.gms.common.api.Api;

import java.util.Objects;

public final class ApiKey<O extends Api.ApiOptions> {
	private final Api<O> api;
	private final O options;
	private final String attributionTag;
	private final int hashCode;

	private ApiKey(Api<O> api, O options, String attributionTag) {
		this.api = api;
		this.options = options;
		this.attributionTag = attributionTag;
		this.hashCode = Objects.hash(api, options, attributionTag);
	}

	public static <O extends Api.ApiOptions> ApiKey<O> create(Api<O> api, O options, String attributionTag) {
		return new ApiKey<>(api, options, attributionTag);
	}

	public String getApiName() {
		return api.OooO0Oo();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ApiKey)) {
			return false;
		}
		ApiKey<?> that = (ApiKey<?>) other;
		return Objects.equals(api, that.api) && Objects.equals(options, that.options) && Objects.equals(attributionTag, that.attributionTag);
	}

	@Override
	public int hashCode() {
		return hashCode;
	}
}
