/*
 * Static wrappers that convert JSON text to an object of a given reflected Type and back,
 * delegating to GsonDeserializer and GsonSerializer.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class JsonUtil {

    public static final Object fromJson(String json, Type type) {
        return GsonDeserializer.deserialize(json, type);
    }

    public static String toJson(Object obj) {
        return GsonSerializer.serialize(obj);
    }
}
