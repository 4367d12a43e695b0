// Stand-in for a type-qualifier meta-annotation: the default qualifier of its hierarchy.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface HierarchyDefault {
}
