// Stand-in for a library annotation marking a type as portable to other platforms (emulated or not).
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface PortableCode {
    boolean emulated() default false;
}
