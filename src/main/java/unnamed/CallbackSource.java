/*
 * Lets callbacks of type T be registered, and lets a given callback be notified with an error.
 */
package unnamed;

public interface CallbackSource<T> {
    void registerCallback(Callback<T> callback);
    void notifyCallback(Callback<T> callback, CallbackError error);
}
