// Stand-in for the billing log's event-type enum verifier (protobuf-lite EnumVerifier), listed in a message info.
package unnamed;

public final class EventTypeVerifier {
    public static final EventTypeVerifier INSTANCE = new EventTypeVerifier();

    private EventTypeVerifier() {
    }
}
