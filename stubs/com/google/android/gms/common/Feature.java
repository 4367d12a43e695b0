// Stand-in for Play services' Feature (play-services-basement, an AAR): a named, versioned capability of a Play services API.
package com.google.android.gms.common;

public final class Feature {
	private final String name;
	private final long version;

	public Feature(String name, long version) {
		this.name = name;
		this.version = version;
	}

	public String getName() {
		return name;
	}

	/**
	 * Play services' Feature returns its older int version when this one is -1.
	 */
	public long getVersion() {
		return version;
	}

	/** The name. */
	public String OooOO0() {
		return name;
	}

	/** The version. */
	public long OooOO0O() {
		return version;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Feature && name.equals(((Feature) other).name) && version == ((Feature) other).version;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(name, version);
	}

	@Override
	public String toString() {
		return name + "@" + version;
	}
}
