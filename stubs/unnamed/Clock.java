// Stand-in for the billing library's shaded protobuf holder of the empty extension registry (named
// Clock here), which PlayBillingLogger passes to a parse.
package unnamed;

public final class Clock {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private Clock() {
    }

    public static ExtensionRegistry getInstance() {
        return EMPTY;
    }
}
