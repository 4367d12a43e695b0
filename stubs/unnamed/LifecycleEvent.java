// Stand-in for Play services' lifecycle event handed to each LifecycleCallback.
package unnamed;

public class LifecycleEvent {
}
