// Stand-in for the camera library's quirk type: a component that a ComponentRegistry holds.
package unnamed;

public interface Component {
}
