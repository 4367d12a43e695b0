// Stand-in for a library annotation marking a method of its public API.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface ApiMethod {
}
