/*
 * Marker annotation for Kotlin expressions only; it is kept in source and never reaches class
 * files.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Target(allowedTargets = AnnotationTarget.EXPRESSION)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target({})
@SinceKotlin(version = "1.8")
public @interface ExpressionMarker {
}
