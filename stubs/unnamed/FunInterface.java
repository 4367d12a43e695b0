// Stand-in for the marker of a Kotlin functional (single abstract method) interface.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface FunInterface {
}
