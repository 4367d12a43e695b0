// Stand-in for a type-qualifier meta-annotation naming the checker class of a qualifier.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface NullabilityQualifier {
    Class<?> value();
}
