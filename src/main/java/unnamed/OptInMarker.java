package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files only. The Kotlin-style targets and the Java targets are listed separately,
 * so change both lists together.
 */
@TargetSpec(allowedTargets = { TargetKind.CLASS, TargetKind.PROPERTY, TargetKind.LOCAL_VARIABLE, TargetKind.VALUE_PARAMETER, TargetKind.CONSTRUCTOR, TargetKind.FUNCTION, TargetKind.PROPERTY_GETTER, TargetKind.PROPERTY_SETTER, TargetKind.FILE, TargetKind.TYPEALIAS })
@DeprecatedApi(message = "This annotation has been replaced by `@OptIn`", replaceWith = @Replacement(expression = "OptIn", imports = "androidx.annotation.OptIn"))
@RetentionSpec(RetentionKind.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE})
public @interface OptInMarker {
    // The marker annotation classes that this use opts into.
    Class<? extends Annotation>[] markerClass();
}
