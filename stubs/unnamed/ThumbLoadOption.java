// Stand-in for the photo_manager plugin's thumbnail options: size and video frame time.
package unnamed;

public final class ThumbLoadOption {
    private final int width;
    private final int height;
    private final long frameTime;

    public ThumbLoadOption(int width, int height, long frameTime) {
        this.width = width;
        this.height = height;
        this.frameTime = frameTime;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getFrameTime() {
        return frameTime;
    }
}
