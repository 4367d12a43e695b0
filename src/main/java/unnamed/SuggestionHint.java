/*
 * Declares a method annotation that carries an optional suggestion string, with matching Java and
 * Kotlin meta-annotations so both languages apply the same rules.
 */
package unnamed;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import java.lang.annotation.ElementType;

/**
 * CLASS and BINARY retention keep the annotation in the class file but not visible through
 * run-time reflection.
 */
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.CLASS)
@kotlin.annotation.Retention(value = AnnotationRetention.BINARY)
@java.lang.annotation.Documented()
@kotlin.annotation.MustBeDocumented()
@java.lang.annotation.Target(value = ElementType.METHOD)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER})
public @interface SuggestionHint {
    // Empty when the annotation gives no value.
    public java.lang.String suggest() default "";
}
