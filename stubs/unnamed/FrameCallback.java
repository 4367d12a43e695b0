// Stand-in for the sound plugin's recorder callback: receives recorded audio, raw or split by channel.
package unnamed;

import java.util.List;

public interface FrameCallback {
    void onAudioData(byte[] data);

    void onChannelData(List<byte[]> channelData);

    void onFloatChannelData(List<float[]> channelData);
}
