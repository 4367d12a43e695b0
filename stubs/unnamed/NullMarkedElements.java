// Stand-in for a library annotation saying that a type's elements are not null unless marked.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface NullMarkedElements {
}
