// Stand-in for media3's RTP payload reader: turns the payloads of RTP packets into samples of a track.
package unnamed;

public interface RtpPayloadReader {
    void createTracks(ExtractorOutput extractorOutput, int trackId);

    /** Called when the first packet arrives. */
    void onReceivingFirstPacket(long timestamp, int sequenceNumber);

    void consume(ParsableByteArray data, long timestamp, int sequenceNumber, boolean rtpMarker);

    void seek(long nextRtpTimestamp, long timeUs);
}
