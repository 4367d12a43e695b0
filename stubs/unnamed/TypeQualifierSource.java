// Stand-in for a type-qualifier meta-annotation naming the annotation that defines the qualifier.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeQualifierSource {
    Class<?> value();
}
