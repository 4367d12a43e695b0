/*
 * Declares a runtime-retained qualifier annotation for type uses and type parameters, tied by
 * QualifierFor to QualifiedType.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierFor(QualifiedType.class)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface QualifiedTypeQualifier {}
