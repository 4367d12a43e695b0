// Stand-in for the top qualifier of the numeric type-use hierarchy that NumericTypeUseMarker is a subtype of.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NumericTypeUseMarkerTop {
}
