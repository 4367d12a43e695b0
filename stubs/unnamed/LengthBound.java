// Stand-in for the checker framework's index qualifier that ExpressionRule ensures.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface LengthBound {
}
