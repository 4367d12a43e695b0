// Stand-in for the concurrency library's future result that an AsyncFunction returns.
package unnamed;

public interface AsyncResult<V> {
}
