// Stand-in for a library annotation marking fields that are read from outside the class.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface ExposedField {
}
