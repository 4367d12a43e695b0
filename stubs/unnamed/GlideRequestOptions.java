// Stand-in for Glide's RequestOptions (Glide is an AAR): the video frame time to decode (in
// microseconds, -1 when unset) and the request's priority.
package unnamed;

public class GlideRequestOptions {
    private long frame = -1;
    private Priority priority = Priority.NORMAL;

    public GlideRequestOptions frame(long frameTimeMicros) {
        this.frame = frameTimeMicros;
        return this;
    }

    public GlideRequestOptions priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public long getFrame() {
        return frame;
    }

    public Priority getPriority() {
        return priority;
    }
}
