/*
 * A one-argument function type that maps a T to a U.
 */
package unnamed;

public interface Function<T, U>
{
    U apply(T t);
}
