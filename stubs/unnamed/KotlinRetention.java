// Stand-in for Kotlin's @Retention meta-annotation.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;

@Target(ElementType.ANNOTATION_TYPE)
public @interface KotlinRetention {
    AnnotationRetention value() default AnnotationRetention.RUNTIME;
}
