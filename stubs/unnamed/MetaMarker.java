// Stand-in for Kotlin's meta-annotation that puts an annotation into the generated documentation.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface MetaMarker {
}
