// Stand-in for the payment SDK's PackageUtils (the SDK can't be had): its entry for a wallet app,
// as AlipayPackageRegistry lists them.
package unnamed;

public final class PackageUtils {
    /** A wallet app: its package name, the lowest version code the SDK takes, its signing certificate (hex). */
    public static final class PackageInfo {
        public final String packageName;

        public final int minVersionCode;

        public final String certificate;

        public PackageInfo(String packageName, int minVersionCode, String certificate) {
            this.packageName = packageName;
            this.minVersionCode = minVersionCode;
            this.certificate = certificate;
        }
    }
}
