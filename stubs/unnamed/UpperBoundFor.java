// Stand-in for a type-qualifier framework meta-annotation (checker-qual shape, renamed): the types whose upper bound a qualifier is.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface UpperBoundFor {
    TypeKind[] typeKinds() default {};

    Class<?>[] types() default {};
}
