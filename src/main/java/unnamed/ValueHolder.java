/*
 * Wraps one non-null HeldValue in a final field that @JvmField exposes without a getter.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmField;

public final class ValueHolder {
    @NonNull
    @JvmField
    public final HeldValue value;

    public ValueHolder(@NonNull final HeldValue value) {
        this.value = value;
    }
}
