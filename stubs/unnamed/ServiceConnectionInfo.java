// Stand-in for Play services' resolved service info (play-services-basement, an AAR): the package and start action a client binds to.
package unnamed;

public final class ServiceConnectionInfo {
	private final String packageName;
	private final String startServiceAction;
	private final boolean dynamicLookup;
	private final int bindFlags;
	private final boolean telemetry;

	public ServiceConnectionInfo(String packageName, String startServiceAction, boolean dynamicLookup, int bindFlags, boolean telemetry) {
		this.packageName = packageName;
		this.startServiceAction = startServiceAction;
		this.dynamicLookup = dynamicLookup;
		this.bindFlags = bindFlags;
		this.telemetry = telemetry;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getStartServiceAction() {
		return startServiceAction;
	}

	public boolean useDynamicLookup() {
		return dynamicLookup;
	}
}
