// Stand-in for the payment SDK's JSON value encoder: turns an object into a JSON value.
package unnamed;

public interface ValueEncoder {
    Object serialize(Object object);
}
