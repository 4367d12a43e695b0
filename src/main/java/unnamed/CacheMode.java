/*
 * Lists three caching choices and makes HASH_MAP the default, available both as a static field and
 * through the Companion's getDefault.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public enum CacheMode {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    public static final Companion Companion = new Companion(null);

    /**
     * Default CacheMode.
     */
    @NotNull
    public static final CacheMode defaultMode = HASH_MAP;

    /**
     * Companion object for CacheMode.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Default CacheMode.
         */
        @NotNull
        public final CacheMode getDefault() {
            return defaultMode;
        }

        /**
         * Forwards to the no-argument constructor and ignores the marker, which lets the static
         * Companion field be built with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
