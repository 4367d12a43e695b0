/*
 * Exposes the coroutine IO dispatcher as a static accessor whose Dispatchers receiver is ignored,
 * and names the system property kotlinx.coroutines reads to size IO parallelism.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.DeprecationLevel;
import androidx.annotation.NonNull;

public final class IoDispatchersKt {

    @NonNull
    public static final String IO_PARALLELISM_PROPERTY_NAME = "kotlinx.coroutines.io.parallelism";

    public static final CoroutineDispatcher getIO(final Dispatchers dispatchers) {
        return Dispatchers.getIO();
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Should not be used directly")
    public static void getIO$annotations(final Dispatchers dispatchers) {
    }
}
