// Stand-in for the billing library's build constants; PlayBillingLogger reads the version code into a
// local it doesn't use, and its value can't be told here.
package unnamed;

public final class BuildConstants {
    public static final int VERSION_CODE = 0;

    private BuildConstants() {
    }
}
