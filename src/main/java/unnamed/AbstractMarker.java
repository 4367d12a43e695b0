/*
 * Empty abstract base class that only carries null-marking and GWT emulation annotations.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@NullMarkedElements
@GwtCompatible(
        emulated = true
)
public abstract class AbstractMarker {
}
