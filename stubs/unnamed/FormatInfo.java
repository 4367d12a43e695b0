// Stand-in for the media library's FormatInfo type, named only as a type by the track selector.
package unnamed;

public class FormatInfo {}
