// Stand-in for a library annotation describing a method's contract.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface Contract {
}
