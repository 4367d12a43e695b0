/*
 * Holds two int error codes: 33 for a closed session and 34 for a busy one.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class SurfaceErrorCodes {
    public static final int ERROR_SESSION_CLOSED = 33;

    public static final int ERROR_SESSION_BUSY = 34;
}
