// Stand-in for the camera library's surface output: its events carry a code and the output they
// concern.
package unnamed;

public interface SurfaceOutputRef {
    abstract class Event {
        public abstract int getEventCode();

        public abstract SurfaceOutputRef getSurfaceOutput();
    }
}
