// Stand-in for the library's event type handed to listeners and batched in ResultItems.
package unnamed;

public interface Event {
}
