package unnamed;

import java.io.IOException;

public interface FrameSink {
    double getRatio();

    boolean isClosed();

    boolean isReady();

    /**
     * Both flush and writeFrame can throw checked exceptions to the caller.
     */
    void flush() throws Exception;

    void writeFrame(Integer num, Boolean bool, Integer num2, Integer num3, Integer num4, Frame.FrameType frameType, String str, int i, FrameCallback frameCallback) throws IOException, Exception;
}
