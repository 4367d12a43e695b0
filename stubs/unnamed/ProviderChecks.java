// Stand-in for the dependency-injection library's null check on providers.
package unnamed;

public final class ProviderChecks {
    private ProviderChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
