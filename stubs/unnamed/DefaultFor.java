// Stand-in for a type-qualifier framework meta-annotation (checker-qual shape, renamed): where a qualifier applies by default.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.TypeUseLocation;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface DefaultFor {
    TypeUseLocation[] value() default {};

    TypeKind[] typeKinds() default {};

    Class<?>[] types() default {};
}
