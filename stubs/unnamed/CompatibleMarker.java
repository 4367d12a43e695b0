// Stand-in for a library annotation marking a type as compatible across platforms.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface CompatibleMarker {
}
