package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierParent(BoundedQualifier.class)
@TargetLocations({
        // The qualifier applies only to explicitly written lower and upper bounds.
        BoundKind.EXPLICIT_LOWER_BOUND,
        BoundKind.EXPLICIT_UPPER_BOUND
})
public @interface ExplicitBoundsAnnotation {
}
