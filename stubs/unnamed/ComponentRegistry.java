// Stand-in for the camera library's quirk list: the components that apply, looked up by class.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistry {
    private final List<Component> components;

    public ComponentRegistry(List<Component> components) {
        this.components = new ArrayList<>(components);
    }

    /** The first component of the class, or null when none applies. */
    public <T extends Component> T get(Class<T> clazz) {
        for (Component component : components) {
            if (clazz.isInstance(component)) {
                return clazz.cast(component);
            }
        }
        return null;
    }

    public <T extends Component> List<T> getAll(Class<T> clazz) {
        List<T> result = new ArrayList<>();
        for (Component component : components) {
            if (clazz.isInstance(component)) {
                result.add(clazz.cast(component));
            }
        }
        return result;
    }
}
