// Stand-in for the billing log's event-kind enum (protobuf-lite enum): its wire number.
package unnamed;

public interface EventKind {
    int getNumber();
}
