// Stand-in for Kotlin's serialized form of a lazy value: the value, already computed.
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class SerializedValue<T> implements Lazy<T>, Serializable {
    private final T value;

    public SerializedValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
