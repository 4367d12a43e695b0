package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KMutableProperty;

public interface Property<T, V> extends PropertyAccessor<T, V>, KMutableProperty<V> {

    /**
     * A {@link Property.Setter} to set this {@link Property}.
     *
     * @return the {@link Property.Setter}
     */
    @NonNull
    Setter<T, V> getSetter();

    void set(T arg, V newVal);

    /**
     * Joins the value setter with a three-argument action whose result type is Unit.
     */
    interface Setter<T, V> extends KMutableProperty.Setter<V>, Function2<T, V, Unit> {}
}
