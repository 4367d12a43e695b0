/*
 * Declares an opt-in marker annotation: Kotlin callers of marked APIs get a warning unless they
 * opt in, and the marker is kept in class files but not at runtime.
 */
package unnamed;

import kotlin.annotation.AnnotationRetention;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.RequiresOptIn(level = kotlin.RequiresOptIn.Level.WARNING)
@SinceVersion(version = "2.0")
public @interface ExperimentalApi3 {
}
