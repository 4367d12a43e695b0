/*
 * Groups three int kind constants numbered 0 to 2 with an annotation that is kept only in source
 * and limited to the library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RequiresApi(21)
public class CaptureModes {

    public static final int KIND_NONE = 0;
    public static final int KIND_PRIMARY = 1;
    public static final int KIND_SECONDARY = 2;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface RestrictScope {}
}
