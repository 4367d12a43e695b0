// Stand-in for the payment SDK's JSON reader: turns JSON text, or an already parsed JSON value, into a value of the given type.
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class GsonDeserializer {
    private GsonDeserializer() {
    }

    public static Object deserialize(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return deserialize(new JSONTokener(json).nextValue(), type);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object deserialize(Object value, Type type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            return plain(value);
        }
        if (raw == String.class || raw == CharSequence.class) {
            // Any JSON value, even an object or array, becomes its text here, whereas Gson rejects
            // a non-string value for a String.
            return value.toString();
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
        }
        if (raw == Character.class || raw == char.class) {
            return value.toString().charAt(0);
        }
        if (Number.class.isAssignableFrom(raw) || raw.isPrimitive()) {
            return number(value, raw);
        }
        if (raw.isEnum()) {
            // An unknown constant name throws here, whereas Gson's enum adapter gives null.
            return Enum.valueOf((Class<Enum>) raw, value.toString());
        }
        if (raw.isArray() || type instanceof GenericArrayType) {
            JSONArray array = (JSONArray) value;
            Type componentType = type instanceof GenericArrayType
                    ? ((GenericArrayType) type).getGenericComponentType() : raw.getComponentType();
            Object result = Array.newInstance(rawClass(componentType), array.length());
            for (int i = 0; i < array.length(); i++) {
                Array.set(result, i, deserialize(array.opt(i), componentType));
            }
            return result;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            JSONArray array = (JSONArray) value;
            Type itemType = typeArgument(type, 0);
            // Sets come back as a HashSet, which loses the JSON order that Gson keeps with its
            // LinkedHashSet.
            Collection result = Set.class.isAssignableFrom(raw) ? new HashSet() : new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                result.add(deserialize(array.opt(i), itemType));
            }
            return result;
        }
        JSONObject object = (JSONObject) value;
        if (Map.class.isAssignableFrom(raw)) {
            Type valueType = typeArgument(type, 1);
            Map result = new LinkedHashMap();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, deserialize(object.opt(key), valueType));
            }
            return result;
        }
        try {
            // A type without a no-argument constructor fails here with IllegalArgumentException,
            // whereas Gson falls back to allocating the instance without calling a constructor.
            java.lang.reflect.Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || !object.has(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(bean, deserialize(object.opt(field.getName()), field.getGenericType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot build " + raw.getName() + " from JSON", e);
        }
    }

    private static Object plain(Object value) {
        if (value instanceof JSONObject) {
            return deserialize(value, Map.class);
        }
        if (value instanceof JSONArray) {
            return deserialize(value, List.class);
        }
        return value;
    }

    private static Object number(Object value, Class<?> raw) {
        Number n = value instanceof Number ? (Number) value : Double.valueOf(value.toString());
        if (raw == Integer.class || raw == int.class) {
            // A fractional value is truncated here, whereas Gson's int and long adapters reject
            // it.
            return n.intValue();
        }
        if (raw == Long.class || raw == long.class) {
            return n.longValue();
        }
        if (raw == Short.class || raw == short.class) {
            return n.shortValue();
        }
        if (raw == Byte.class || raw == byte.class) {
            return n.byteValue();
        }
        if (raw == Float.class || raw == float.class) {
            return n.floatValue();
        }
        if (raw == Double.class || raw == double.class) {
            return n.doubleValue();
        }
        return n;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) {
                return args[index];
            }
        }
        return Object.class;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(rawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        return Object.class;
    }
}
