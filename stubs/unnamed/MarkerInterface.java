// Stand-in for the library's marker interface that EmptyMarker implements.
package unnamed;

public interface MarkerInterface {
}
