// Stand-in for the type-qualifier framework's qualifier that ExplicitBoundsAnnotation is a subtype of.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface BoundedQualifier {
}
