// Stand-in for a library marker annotation for experimental types.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ExperimentalApi2 {
}
