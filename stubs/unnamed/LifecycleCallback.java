// Stand-in for Play services' lifecycle callback: a prioritised action run on a lifecycle event.
package unnamed;

public interface LifecycleCallback {
    int getPriority();

    void onEvent(LifecycleEvent event);
}
