/*
 * Declares callbacks for capture start and stop, now marked deprecated.
 */
package unnamed;

@Deprecated
public interface CaptureListener {
    void onCaptureStarted();

    void onCaptureStopped();
}
