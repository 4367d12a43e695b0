// Stand-in for androidx.core's Supplier (an AAR): gives a value on request.
package androidx.core.util;

public interface Supplier<T> {
    T get();
}
