// Stand-in for a library marker annotation on callback interfaces.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface CallbackHolder2 {
}
