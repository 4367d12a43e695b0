/*
 * Contract for a recorder. startRecorder takes its numeric and flag settings as boxed types, which
 * may be null, plus a Frame.FrameType, an output path, an int source and a FrameCallback. pause
 * and resume report success as a boolean.
 */
package unnamed;

import java.io.IOException;

public interface RecorderEngine {
    double getMaxAmplitude();

    boolean resumeRecorder();

    boolean pauseRecorder();

    /**
     * Both stopRecorder and startRecorder can throw checked exceptions to the caller.
     */
    void stopRecorder() throws Exception;

    void startRecorder(Integer channels, Boolean rawOutput, Integer sampleRate, Integer minimalIntervalSec, Integer bufferSizeInBytes, Frame.FrameType format, String audioRecorderFilepath, int source, FrameCallback listener) throws IOException, Exception;
}
