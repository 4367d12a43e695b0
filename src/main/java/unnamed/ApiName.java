/*
 * Annotation holding a string name for a method or constructor.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ApiName {
    String value();
}
