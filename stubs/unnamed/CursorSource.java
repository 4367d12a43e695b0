// Stand-in for the library's source that a CursorHolder is made from.
package unnamed;

public interface CursorSource {
}
