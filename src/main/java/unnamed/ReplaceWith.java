/*
 * Marks methods and constructors with replacement code plus the imports and static imports it
 * needs; both import lists default to empty.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
public @interface ReplaceWith {
    String replacement();

    String[] imports() default {};

    String[] staticImports() default {};
}
