/*
 * Source-retained marker whose empty @Target forbids putting it on any declaration; it can only
 * serve as an annotation member type.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RegisteredBy(ServiceRegistry.class)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface InternalMarker {
}
