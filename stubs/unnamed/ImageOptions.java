// Stand-in for Play services' image display options (play-services-base, an AAR): passed along, no member is read.
package unnamed;

public final class ImageOptions {
}
