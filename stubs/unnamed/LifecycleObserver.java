// Stand-in for Glide's load target, which follows the lifecycle of the page it loads into.
package unnamed;

public interface LifecycleObserver<R> extends LifecycleCallbacks {
}
