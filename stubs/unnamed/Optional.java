// Stand-in for CameraX's Optional: a value that may be present, with fallbacks when it is absent.
package unnamed;

import androidx.core.util.Supplier;
import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
    public abstract boolean isPresent();

    public abstract T get();

    public abstract T or(T defaultValue);

    public abstract Optional<T> or(Optional<? extends T> secondChoice);

    public abstract T or(Supplier<? extends T> supplier);

    public abstract T orNull();

    @Override
    public abstract boolean equals(Object object);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
