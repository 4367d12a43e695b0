// Stand-in for a type-qualifier framework meta-annotation (checker-qual shape, renamed): the locations a qualifier is meant for.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.TypeUseLocation;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeUse {
    TypeUseLocation[] value();
}
