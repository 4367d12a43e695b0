package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@OptInMarker
@KotlinRetention(AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@DeprecatedSince(level = DeprecatedSince.DeprecationLevel.WARNING)
@SinceVersion(version = "2.0")
public @interface ExperimentalApi3 {
}
