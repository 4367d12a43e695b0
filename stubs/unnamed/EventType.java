// Stand-in for the billing log's event-type enum (protobuf-lite enum): its wire number.
package unnamed;

public interface EventType {
    int getNumber();
}
