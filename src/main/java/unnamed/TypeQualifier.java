/*
 * Runtime-retained annotation for type uses and type parameters, which TypeQualifierValidator ties
 * to NullableChecker; value() takes an optional list of classes, empty by default.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifierValidator(NullableChecker.class)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeQualifier {
    Class<?>[] value() default {};
}
