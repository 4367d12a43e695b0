// Stand-in for the media library's renderer capability kinds; the track renderer's default is DEFAULT.
package unnamed;

public enum TrackType {
    DEFAULT
}
