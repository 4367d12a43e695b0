// Stand-in for the camera library's futures helper (obfuscated name): a future already done with a value.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class gv2 {
    private gv2() {
    }

    public static <V> ListenableFuture<V> OooO0oo(V value) {
        return Futures.immediateFuture(value);
    }
}
