// Stand-in for CameraX's Config (camera-core, not served): options are named, typed keys.
package androidx.camera.core.impl;

/**
 * Declares no methods, unlike CameraX's Config, which can check, read and list option values.
 */
public interface Config {
    interface Option<T> {
        String getId();

        Class<T> getValueClass();

        static <T> Option<T> create(String id, Class<?> valueClass) {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) valueClass;
            return new Option<T>() {
                @Override
                public String getId() {
                    return id;
                }

                @Override
                public Class<T> getValueClass() {
                    return type;
                }
            };
        }
    }
}
