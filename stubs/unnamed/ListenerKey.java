// Stand-in for the listener type a legacy GoogleApiClient takes in its sign-in check (play-services-base, an AAR), named only.
package unnamed;

public interface ListenerKey {
}
