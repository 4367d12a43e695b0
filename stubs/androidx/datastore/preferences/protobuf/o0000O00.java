// Stand-in for datastore's shaded protobuf Internal (obfuscated name): its shared empty ByteBuffer.
package androidx.datastore.preferences.protobuf;

import java.nio.ByteBuffer;

public final class o0000O00 {
    public static final ByteBuffer OooO0o0 = ByteBuffer.wrap(new byte[0]);

    private o0000O00() {
    }
}
