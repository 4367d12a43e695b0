// Stand-in for the camera library's quirk registry: the installed provider of a type, found with
// ServiceLoader, or null when none is installed.
package unnamed;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class Providers {
    private Providers() {}

    public static <T> T get(Class<T> type) {
        Iterator<T> found = ServiceLoader.load(type).iterator();
        return found.hasNext() ? found.next() : null;
    }
}
