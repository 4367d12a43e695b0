// Stand-in for a type-qualifier meta-annotation naming the qualifier an annotation stands for.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface QualifierOf {
    Class<?> value();
}
