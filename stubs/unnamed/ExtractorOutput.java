// Stand-in for media3's ExtractorOutput: hands out the TrackOutput of each track an extractor finds.
package unnamed;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
