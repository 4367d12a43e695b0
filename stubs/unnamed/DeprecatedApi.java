// Stand-in for Kotlin's @Deprecated: a message, an optional replacement and the deprecation level.
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

public @interface DeprecatedApi {
    String message();

    ReplaceWith replaceWith() default @ReplaceWith(expression = "", imports = {});

    DeprecationLevel level() default DeprecationLevel.WARNING;
}
