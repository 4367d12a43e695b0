// Stand-in for the download-session SDK's key that names a session to a CallbackFactory.
package unnamed;

public interface SessionKey {
}
