// Stand-in for a library annotation making a type's element types not null by default.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface NonNullByDefault {
}
