package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Empty Target bars use on Java declarations; source retention drops it when compiling.
 */
@RetentionLevel(RetentionScope.SOURCE)
@AllowedTargets(allowedTargets = TargetKind.FILE)
@MetaMarker
@Retention(RetentionPolicy.SOURCE)
@Documented
@Target({})
public @interface FileSourceAnnotation {
}
