// Stand-in for the bundled wakelock plugin's generated toggle message: whether to keep the screen on.
// On a channel it is the list of its fields, [enable].
package unnamed;

import java.util.List;

public final class vl7 {
    public final Boolean enable;

    public vl7(Boolean enable) {
        this.enable = enable;
    }

    static vl7 fromList(List<?> fields) {
        return new vl7((Boolean) fields.get(0));
    }
}
