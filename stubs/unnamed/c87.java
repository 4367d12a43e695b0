// Stand-in for a type-qualifier framework meta-annotation (checker-qual shape, renamed): the checker of a value qualifier.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface c87 {
    Class<?> value();
}
