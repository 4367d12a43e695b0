// Stand-in for the listener type a legacy GoogleApiClient registers and unregisters (play-services-base, an AAR), named only.
package unnamed;

public interface StatusCallback {
}
