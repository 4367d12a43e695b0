// Stand-in for the security SDK's monitor context: the events reported against it are kept in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MonitorContext {
    public final List<String> events = new ArrayList<>();
}
