/*
 * Declares a memberless marker annotation that is kept only in source and may be placed on Kotlin
 * files.
 */
package unnamed;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FILE)
@kotlin.annotation.MustBeDocumented
@Retention(RetentionPolicy.SOURCE)
@Documented
@Target({})
public @interface FileSourceAnnotation {
}
