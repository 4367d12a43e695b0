// Stand-in for Play services' transformed result (play-services-base, an AAR) as a GoogleApiClient cancels it.
package unnamed;

public interface TransformedResult {
	void cancel();
}
