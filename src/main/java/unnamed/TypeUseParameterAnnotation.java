/*
 * Declares a type qualifier for type uses and type parameters. It is kept at runtime and sits
 * directly below BaseQualifier in its checker hierarchy.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.SubtypeOf;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf(BaseQualifier.class)
public @interface TypeUseParameterAnnotation {
}
