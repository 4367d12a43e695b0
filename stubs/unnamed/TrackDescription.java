// Stand-in for the media library's track description (an mp4 track); named only as a type.
package unnamed;

public final class TrackDescription {}
