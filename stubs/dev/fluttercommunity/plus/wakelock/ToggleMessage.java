// Stand-in for the bundled wakelock plugin's generated toggle message: whether to keep the screen on.
// On a channel it is the list of its fields, [enable].
package dev.fluttercommunity.plus.wakelock;

import java.util.List;

public final class ToggleMessage {
    public final Boolean enable;

    public ToggleMessage(Boolean enable) {
        this.enable = enable;
    }

    static ToggleMessage fromList(List<?> fields) {
        return new ToggleMessage((Boolean) fields.get(0));
    }
}
