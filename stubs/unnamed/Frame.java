// Stand-in for the sound plugin's codec list; the order matches AudioRecorder's encoding-by-ordinal table.
package unnamed;

public final class Frame {
    public enum FrameType {
        defaultCodec, aacADTS, opusOGG, opusCAF, mp3, vorbisOGG, pcm16, pcm16WAV, pcm16AIFF, pcm16CAF,
        flac, aacMP4, amrNB, amrWB, pcm8, pcmFloat32, pcmWebM, opusWebM, vorbisWebM, pcmFloat32WAV
    }
}
