// Stand-in for media3's ExtractorOutput: hands out the TrackOutput of each track an extractor finds,
// is told when all tracks are known and receives the stream's seek map.
package unnamed;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
