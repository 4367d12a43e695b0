package unnamed;

import java.lang.annotation.ElementType;

/**
 * CLASS retention keeps the annotation in class files but hides it from runtime reflection.
 */
@java.lang.annotation.Retention(value = java.lang.annotation.RetentionPolicy.CLASS)
@unnamed.Retention(value = AnnotationRetention.BINARY)
@java.lang.annotation.Documented()
@unnamed.MustBeDocumented()
@java.lang.annotation.Target(value = ElementType.METHOD)
@unnamed.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER})
public @interface SuggestionHint {
    public java.lang.String suggest() default "";
}
