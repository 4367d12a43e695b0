// Stand-in for the library's tag that identifies a recorded segment.
package unnamed;

public interface SegmentTag {
}
