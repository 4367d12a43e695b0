/*
 * Annotation for other annotation types, kept in class files but not at runtime, that lists
 * modifiers through modifier(); the deprecated value() takes javax.lang.model modifiers instead.
 * Both default to empty.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ModifierSpec {
    com.google.errorprone.annotations.Modifier[] modifier() default {};

    @Deprecated
    Modifier[] value() default {};
}
