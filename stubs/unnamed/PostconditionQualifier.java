// Stand-in for the checker framework's meta-annotation naming the qualifier a postcondition annotation ensures.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface PostconditionQualifier {
    Class<? extends Annotation> qualifier();
}
