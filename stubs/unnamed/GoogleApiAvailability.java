// Stand-in for Play services' GoogleApiAvailability (play-services-base, an AAR): the availability check of the Play services app.
package unnamed;

public class GoogleApiAvailability extends AvailabilityChecker {
	private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

	public static GoogleApiAvailability getInstance() {
		return INSTANCE;
	}
}
