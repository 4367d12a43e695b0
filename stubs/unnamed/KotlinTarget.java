// Stand-in for Kotlin's @Target meta-annotation: the Kotlin element kinds an annotation applies to.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

@Target(ElementType.ANNOTATION_TYPE)
public @interface KotlinTarget {
    AnnotationTarget[] allowedTargets();
}
