// Stand-in for a type-qualifier meta-annotation: a qualifier not shown in messages.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface HiddenQualifier {
}
