// Stand-in for the library marker annotation (an API kept for the SDK's own use) that the renamed files name ExperimentalAnnotation.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalAnnotation {
}
