/*
 * Declares a Checker Framework type qualifier, retained at runtime, for type uses and type
 * parameters; it sits at the top of its hierarchy, applies by default to unannotated types and is
 * hidden in checker output.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.InvisibleQualifier;

@SubtypeOf({})
@DefaultQualifierInHierarchy
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@InvisibleQualifier
public @interface Inheritable {
}
