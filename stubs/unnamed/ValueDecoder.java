// Stand-in for the payment SDK's JSON value decoder: turns a JSON value into an object of a type.
package unnamed;

import java.lang.reflect.Type;

public interface ValueDecoder {
    boolean supports(Class<?> type);

    Object deserialize(Object value, Type to);
}
