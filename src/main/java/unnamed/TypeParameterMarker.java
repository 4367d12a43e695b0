/*
 * Declares a runtime-retained annotation for type uses and type parameters that carries a
 * TypeQualifier annotation naming BaseQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifier(BaseQualifier.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeParameterMarker {}
