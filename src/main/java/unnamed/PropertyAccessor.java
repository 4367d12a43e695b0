package unnamed;

/**
 * Represents a property of a receiver of type {@code T} with a value of type {@code V}.
 */
public interface PropertyAccessor<T, V> extends Property<V>, ReceiverProperty<T, V> {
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

    interface Getter<T, V> extends Property.Accessor<V>, ReceiverProperty<T, V> {
   }
}
