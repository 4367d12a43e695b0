// Stand-in for the checker framework's qualifier that ClassAnnotationTarget is a subtype of.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ClassBoundQualifier {
}
