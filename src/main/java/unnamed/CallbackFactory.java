/*
 * Builds per-session callbacks that report bytes received, percent available and completion.
 */
package unnamed;

@CallbackHolder2
public interface CallbackFactory {
  Callback createCallback(SessionKey key, String checksum, String sessionId);

  interface Callback {
    void onProgress(int bytesReceived, long percentAvailable);
    void onComplete();
  }
}
