/*
 * Builds an Element from a string by delegating to ResultFactory.createById with the fixed id 1.
 */
package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

public final class ElementFactory {
    @CheckResult
    @NonNull
    @Keep
    public static final Element create(@NonNull String element) {
        return ResultFactory.createById(1, element);
    }
}
