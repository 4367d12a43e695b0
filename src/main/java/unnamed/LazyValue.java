/*
 * Computes a value on first request and keeps it, as a Kotlin Lazy. The sentinel
 * UninitializedValue.INSTANCE in _value marks "not yet computed", so a null result still counts as
 * computed. Serialization writes the computed value through a SerializedValue proxy, which forces
 * initialization first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable {

    @MaybeNull
    private Function0<? extends T> initializer;

    @MaybeNull
    private Object _value;

    public LazyValue(@NeverNull Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this._value = UninitializedValue.INSTANCE;
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Direct deserialization is refused; only the proxy written by writeReplace restores a
        // value.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new SerializedValue<>(this.getValue());
    }

    @Override // Lazy
    public T getValue() {
        if (_value == UninitializedValue.INSTANCE) {
            Function0<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            _value = initializer.invoke();
            // Dropping the initializer after use frees it. The sentinel check above stops it from
            // being invoked again.
            this.initializer = null;
        }
        return (T) _value;
    }

    @Override // Lazy
    public boolean isInitialized() {
        return _value != UninitializedValue.INSTANCE;
    }

    @Override // java.lang.Object
    @NeverNull
    public String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
