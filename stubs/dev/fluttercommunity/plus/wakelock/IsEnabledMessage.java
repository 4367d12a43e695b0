// Stand-in for the bundled wakelock plugin's generated is-enabled answer: whether the screen is kept
// on. On a channel it is the list of its fields, [enabled].
package dev.fluttercommunity.plus.wakelock;

import java.util.Collections;
import java.util.List;

public final class IsEnabledMessage {
    public final Boolean enabled;

    public IsEnabledMessage(Boolean enabled) {
        this.enabled = enabled;
    }

    List<Object> toList() {
        return Collections.singletonList(enabled);
    }
}
