package unnamed;

public interface Property<T, V> extends PropertyAccessor<T, V>, ValueAccessor<V> {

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
    interface Setter<T, V> extends ValueAccessor.Setter<V>, TriAction<T, V, Unit> {}
}
