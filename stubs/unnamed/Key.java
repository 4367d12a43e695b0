// Stand-in for the image loader's cache key of a loaded resource.
package unnamed;

public interface Key {
}
