// Stand-in for the camera library's size selector interface that Api21SizeSelector extends.
package unnamed;

public interface SizeSelector {
}
