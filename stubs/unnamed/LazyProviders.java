// Stand-in for the dependency-injection library's helper that wraps a provider into a lazy value.
package unnamed;

public final class LazyProviders {
    private LazyProviders() {
    }

    /** A lazy value that asks the provider once, on first use. */
    public static <T> LazyValue<T> lazy(ValueProvider<T> provider) {
        return new LazyValue<>(provider::get);
    }
}
