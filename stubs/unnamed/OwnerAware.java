// Stand-in for Play services' per-API client callbacks as a client state attaches to them (play-services-base, an AAR).
package unnamed;

public interface OwnerAware {
	void setOwner(ClientCallbacks.Target owner);
}
