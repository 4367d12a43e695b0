// Stand-in for a library annotation setting the default nullness of a type's members.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface DefaultNullness {
}
