// Stand-in for a type-qualifier meta-annotation naming the checker class that validates the qualifier.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeQualifierValidator {
    Class<?> value();
}
