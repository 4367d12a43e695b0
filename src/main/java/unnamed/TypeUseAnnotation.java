/*
 * Runtime-retained annotation for type uses and type parameters, linked to NullableChecker and
 * restricted by TypeUse to exception parameters and upper bounds.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * 可用于类型使用处和类型参数的类型注解。
 */
@NullabilityQualifier(NullableChecker.class)
@TypeQualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeUse({TypeUseLocation.EXCEPTION_PARAMETER, TypeUseLocation.UPPER_BOUND})

public @interface TypeUseAnnotation {
    // Optional strings; the array is empty when omitted.
    String[] value() default {};
}
