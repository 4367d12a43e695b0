/*
 * Holds one process-wide ComponentRegistry, built from ComponentLoader.load() when the class is
 * initialized, and forwards single and list lookups by class to it.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;

import java.util.List;

@RequiresApi(21)
public class ComponentHolder {

    @NotNull
    public static final ComponentRegistry registry;

    @CanBeNull
    public static <T extends Component> T getComponent(@NotNull final Class<T> clazz) {
        return registry.get(clazz);
    }

    @NotNull
    public static ComponentRegistry getRegistry() {
        return registry;
    }

    @NotNull
    public static <T extends Component> List<T> getComponents(@NotNull final Class<T> clazz) {
        return registry.getAll(clazz);
    }

    static {
        // Runs on first use of the class, so the first lookup also triggers loading.
        registry = new ComponentRegistry(ComponentLoader.load());
    }
}
