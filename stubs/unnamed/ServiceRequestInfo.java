// Stand-in for Play services' service binding request (play-services-basement, an AAR): action, package, bind flags and dynamic lookup.
package unnamed;

public final class ServiceRequestInfo {
	private final String action;
	private final String packageName;
	private final int flags;
	private final boolean dynamicLookup;

	public ServiceRequestInfo(String action, String packageName, int flags, boolean dynamicLookup) {
		this.action = action;
		this.packageName = packageName;
		this.flags = flags;
		this.dynamicLookup = dynamicLookup;
	}

	public String getAction() {
		return action;
	}

	public String getPackageName() {
		return packageName;
	}

	public int getFlags() {
		return flags;
	}

	public boolean useDynamicLookup() {
		return dynamicLookup;
	}
}
