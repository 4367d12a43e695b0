// Stand-in for the media library's Timeline type, named only as a type by the track renderer.
package unnamed;

public class Timeline {}
