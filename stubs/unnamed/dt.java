// Stand-in for a library annotation (obfuscated name) that DataStore puts on its load method.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface dt {
}
