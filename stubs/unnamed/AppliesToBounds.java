// Stand-in for the type-qualifier framework's meta-annotation listing where a qualifier may be written.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface AppliesToBounds {
    BoundKind[] value();
}
