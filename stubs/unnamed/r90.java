// Stand-in for a library method annotation (obfuscated name): the return value may be ignored.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface r90 {
}
