// Stand-in for a library meta-annotation naming the registry that handles the annotated annotation.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface RegisteredBy {
    Class<?> value();
}
