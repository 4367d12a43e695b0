// Stand-in for the bundled wakelock plugin's generated is-enabled answer: whether the screen is kept
// on. On a channel it is the list of its fields, [enabled].
package unnamed;

import java.util.Collections;
import java.util.List;

public final class tp3 {
    public final Boolean enabled;

    public tp3(Boolean enabled) {
        this.enabled = enabled;
    }

    List<Object> toList() {
        return Collections.singletonList(enabled);
    }
}
