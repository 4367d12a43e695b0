/*
 * Annotation carrying an int unit code that defaults to UNIT_PIXELS (1), with the same codes
 * repeated as constants on a nested holder class. Class-file retention keeps it in compiled code
 * but does not expose it to runtime reflection.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.ANNOTATION_CLASS})
@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Documented
public @interface UnitDimension {
    int UNIT_PIXELS = 1;
    int UNIT_NONE = 0;
    int UNIT_DP = 2;
    @NonNull
    UnitConstants defaultUnit = UnitConstants.INSTANCE;

    // Meant to take one of the codes 0, 1 or 2; the annotation itself does not reject other ints.
    int unit() default UNIT_PIXELS;

    // Its constants match the annotation's codes one for one, and INSTANCE is the object exposed
    // as defaultUnit.
    final class UnitConstants {
        public static final int UNIT_NONE_VALUE = 0;
        public static final int UNIT_PIXELS_VALUE = 1;
        public static final int UNIT_DP_VALUE = 2;

        public static final UnitConstants INSTANCE = new UnitConstants();
    }
}
