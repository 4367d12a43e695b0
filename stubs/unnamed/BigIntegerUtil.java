// Stand-in for Tink's big-integer helper as PemKeyReader calls it: a key component's big-endian
// two's-complement bytes as a protobuf byte string.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.math.BigInteger;

public final class BigIntegerUtil {
    private BigIntegerUtil() {
    }

    public static ByteString toByteString(BigInteger value) {
        return ByteString.copyFrom(value.toByteArray());
    }
}
