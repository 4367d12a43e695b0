// Stand-in for a type-qualifier meta-annotation listing the qualifiers a qualifier is a subtype of.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface QualifierParents {
    Class<?>[] value();
}
