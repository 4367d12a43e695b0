// Stand-in for media3's MP3 seeker interface as ChunkSeekMap implements it: the stream's bitrate (getSegmentSize), where its data ends and the time at a byte position.
package unnamed;

public interface Seeker {
    int getSegmentSize();

    long getDataEndPosition();

    long getTimeUs(long position);
}
