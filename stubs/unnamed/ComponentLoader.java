// Stand-in for the camera library's quirk loader: the components that apply to this device. The
// library's own quirk classes are not part of the project, so none applies.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComponentLoader {
    private ComponentLoader() {
    }

    public static List<Component> load() {
        return new ArrayList<>();
    }
}
