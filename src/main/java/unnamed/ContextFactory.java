/*
 * Single-method factory that builds a ContextDependent from an Android Context, and may throw.
 */
package unnamed;

import android.content.Context;

@FunctionalInterface
public interface ContextFactory {

    ContextDependent create(Context context) throws Exception;
}
