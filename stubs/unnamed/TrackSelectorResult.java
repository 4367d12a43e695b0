// Stand-in for the media library's TrackSelectorResult type, named only as a type by the track selector.
package unnamed;

public class TrackSelectorResult {}
