/*
 * Represents the present state of Optional: isPresent is always true, and each or variant ignores
 * its fallback, returning the held reference or this. equals, hashCode and toString all work from
 * the held reference, calling methods on it directly.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.core.util.Preconditions;
import androidx.core.util.Supplier;

@ApiLevel(21)
public final class PresentOptional<T> extends Optional<T> {
    private static final long serialVersionUID = 0;
    private final T mReference;

    public PresentOptional(T reference) {
        mReference = reference;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (object instanceof PresentOptional) {
            var other = (PresentOptional<?>) object;
            // Equal only to another PresentOptional whose held reference is equal.
            return mReference.equals(other.mReference);
        }
        return false;
    }

    @Override
    @NotNull
    public T get() {
        return mReference;
    }

    @Override
    public int hashCode() {
        return 0x598df91c + mReference.hashCode();
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    @NotNull
    public T or(@NotNull T defaultValue) {
        // The fallback is still checked, so or(null) throws even though its value is never used.
        Preconditions.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
        return mReference;
    }

    @Override
    @NotNull
    public Optional<T> or(@NotNull Optional<? extends T> secondChoice) {
        Preconditions.checkNotNull(secondChoice);
        return this;
    }

    @Override
    @NotNull
    public T or(@NotNull Supplier<? extends T> supplier) {
        Preconditions.checkNotNull(supplier);
        return mReference;
    }

    @Override
    public T orNull() {
        return mReference;
    }

    @Override
    @NotNull
    public String toString() {
        return "Optional.of(" + mReference + ")";
    }
}
