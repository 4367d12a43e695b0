/*
 * Type qualifier that names methods through three arrays: method names, parameter counts and class
 * names.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.common.reflection.qual.UnknownMethod;

import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Sits below UnknownMethod in the qualifier hierarchy. It is kept at runtime and allowed only on
 * type uses and type parameters.
 */
@SubtypeOf(UnknownMethod.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface MethodVal {
    /**
     * 方法名
     */
    String[] methodName();

    /**
     * 参数个数
     */
    int[] params();

    /**
     * 类名
     */
    String[] className();

}
