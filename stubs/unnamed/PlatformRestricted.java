// Stand-in for a library annotation marking a type as unavailable on some platforms.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface PlatformRestricted {
}
