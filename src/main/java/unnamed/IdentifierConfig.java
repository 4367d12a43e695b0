/*
 * Holds fixed constants for a release, non-debug build with no flavor and version code 1.
 */
package unnamed;

public final class IdentifierConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_JAR_NAME = "1.0.0.1.jar";
    public static final String PACKAGE_NAME = "com.vivo.identifier";
    public static final int VERSION_CODE = 1;
}
