package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a property of a receiver of type {@code T} with a value of type {@code V}.
 */
public interface PropertyAccessor<T, V> extends KProperty<V>, Function1<T, V> {
    /**
     * Returns the getter of this property.
     */
    @NotNull
    PropertyAccessor.Getter<T, V> getGetter();

    /**
     * Returns the value of the property for the given object.
     *
     */
    V get(T receiver);

    /**
     * Returns the delegate of this property for the given object.
     *
     */
    @Nullable
    @SinceVersion(version = "1.1")
    Object getDelegate(T receiver);

    interface Getter<T, V> extends KProperty.Getter<V>, Function1<T, V> {
   }
}
