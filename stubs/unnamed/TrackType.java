// Stand-in for the media library's renderer capability kinds; the track selector's default is DEFAULT.
package unnamed;

public enum TrackType {
    DEFAULT
}
