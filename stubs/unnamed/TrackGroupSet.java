// Stand-in for the media library's TrackGroupSet type, named only as a type by the track selector.
package unnamed;

public class TrackGroupSet {}
