// Stand-in for the library's registry class named by InternalMarker's @RegisteredBy.
package unnamed;

public final class ServiceRegistry {
}
