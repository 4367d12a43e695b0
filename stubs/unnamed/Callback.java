// Stand-in for a library's generic callback type that a CallbackSource registers and notifies.
package unnamed;

public interface Callback<T> {
}
