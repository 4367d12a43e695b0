/*
 * A Source that also reports a timestamp and a frame index.
 */
package unnamed;

public interface FrameSource extends Source {

    long getTimestamp();

    int getFrameIndex();
}
