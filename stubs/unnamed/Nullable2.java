// Stand-in for the nullability annotation (a library's @Nullable) that the renamed files name Nullable2.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Nullable2 {
}
