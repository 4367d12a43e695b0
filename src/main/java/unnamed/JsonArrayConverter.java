/*
 * Converts between Java arrays and a JSON array class: deserialize builds a typed array by
 * decoding each element with GsonDeserializer against the component type, and serialize collects
 * GsonSerializer.toJson of each element into a List.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonArrayConverter implements ValueDecoder, ValueEncoder {

    @Override
    public boolean supports(Class<?> cls) {
        return cls.isArray();
    }

    @Override
    public Object deserialize(Object value, Type type) {
        Object newInstance = null;
        // Exact class comparison, so any other value, including a subclass, yields null rather
        // than an error.
        if (!value.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        org.json.alipay.a array = (org.json.alipay.a) value;
        Class<?> componentType;
        if (type instanceof GenericArrayType) {
            // Generic array types such as T[] are refused because they carry no concrete component
            // class.
            throw new IllegalArgumentException("Does not support generic array!");
        }
        componentType = ((Class<?>) type).getComponentType();
        int length = array.a();
        // Created at the JSON array's length, so an empty JSON array gives an empty typed array.
        newInstance = Array.newInstance(componentType, length);
        for (int i = 0; i < length; i++) {
            Object e = array.a(i);
            Array.set(newInstance, i, GsonDeserializer.deserialize(e, componentType));
        }
        return newInstance;
    }


    @Override
    public Object serialize(Object obj) {
        List arrayList = new ArrayList();
        for (int i = 0; i < Array.getLength(obj); i++) {
            arrayList.add(GsonSerializer.toJson(Array.get(obj, i)));
        }
        return arrayList;
    }
}
