// Stand-in for Play services' per-API scope holder in ClientSettings (play-services-base, an AAR).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ScopeSet {
	public final Set scopes;

	public ScopeSet(Set scopes) {
		this.scopes = Collections.unmodifiableSet(scopes);
	}
}
