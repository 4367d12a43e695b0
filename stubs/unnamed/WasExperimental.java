// Stand-in for Kotlin's @WasExperimental as the Kotlin-compiled files write it, with no marker
// classes (Kotlin's own requires them from Java).
package unnamed;

import java.lang.annotation.Annotation;

public @interface WasExperimental {
    Class<? extends Annotation>[] markerClass() default {};
}
