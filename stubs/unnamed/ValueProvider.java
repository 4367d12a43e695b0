// Stand-in for the dependency-injection library's Provider: gives an instance on each get().
package unnamed;

public interface ValueProvider<T> {
    T get();
}
